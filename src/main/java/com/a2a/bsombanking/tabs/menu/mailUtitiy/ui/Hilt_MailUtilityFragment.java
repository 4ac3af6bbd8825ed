/*
 * Base class that connects MailUtilityFragment, a BaseFragment, to Hilt. It lazily builds a
 * FragmentComponentManager, wraps the host context so lookups go through the fragment's component,
 * and installs Hilt's ViewModel factory. Both onAttach overloads run the same steps: make the
 * context wrapper once, then resolve the component a single time under the injected guard.
 * getContext and onGetLayoutInflater supply the wrapper instead of the raw host context, so
 * callers and inflated views share it.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import app.fragment.DisableFragmentGetContextFixFlag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.a2a.bsombanking.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

// hilt — MailUtilityFragment
public abstract class Hilt_MailUtilityFragment<VB extends ViewDataBinding>
        extends BaseFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Volatile so that the lock-free null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only to serialize creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Made by initContextWrapper on the first attach or getContext, then reused.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when the getContext fix is disabled for the host context, in which case getContext
     * skips its early null return.
     */
    public boolean contextChecked;
    /**
     * Set on the first onAttach, so the component lookup occurs once even when both onAttach
     * overloads fire.
     */
    public boolean injected = false;

    public Hilt_MailUtilityFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The fast path avoids the lock once the manager exists. The inner
        // check stops two threads that both passed the outer test from building separate managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper and reads the flag. This method never overwrites
        // an existing wrapper, so the first host stays bound.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity. Another activity
        // causes IllegalStateException instead of reuse of a stale context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Runs once per instance. The cast throws ClassCastException if generatedComponent() does
        // not return a MailNavDirections.
        if (!injected) {
            injected = true;
            // the fragment has no injected members
            MailNavDirections component = ((MailNavDirections) generatedComponent());
            MailUtilityFragment fragment = (MailUtilityFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper built from it, so views inflated for this fragment
        // get a context resolving through the fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Mirrors the Activity overload, minus the same-activity check.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            MailNavDirections component = ((MailNavDirections) generatedComponent());
            MailUtilityFragment fragment = (MailUtilityFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null as for a detached fragment.
        // Otherwise it creates the wrapper when absent and returns it rather than the raw context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can provide ViewModels, keeping the original
        // factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
