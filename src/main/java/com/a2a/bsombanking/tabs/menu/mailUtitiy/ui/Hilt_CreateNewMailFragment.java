/*
 * Base class that connects CreateNewMailFragment, a BaseFragment, to Hilt. It lazily creates a
 * FragmentComponentManager, wraps the host context so lookups go through the fragment's component,
 * and substitutes Hilt's ViewModel factory. Both onAttach overloads share one sequence: build the
 * context wrapper once, then resolve the component a single time, guarded by injected. getContext
 * and onGetLayoutInflater expose the wrapper rather than the raw host context, so callers and
 * inflated views share one context.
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

// hilt — CreateNewMailFragment
public abstract class Hilt_CreateNewMailFragment<VB extends ViewDataBinding>
        extends BaseFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Volatile so that the lock-free null check in generatedComponent observes a manager
     * completely published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only to serialize creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Built by initContextWrapper on the first attach or getContext, and reused after that.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when the getContext fix is disabled for the host context, in which case getContext
     * skips its early null return.
     */
    public boolean contextChecked;
    /**
     * Flipped on the first onAttach, so the component lookup happens once even when both onAttach
     * overloads run.
     */
    public boolean injected = false;

    public Hilt_CreateNewMailFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Once the manager exists the lock is skipped. The inner check
        // prevents two threads that both passed the outer check from each creating a manager.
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
        // an existing wrapper, so the original host is kept.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must resolve to this same activity. A different
        // activity raises IllegalStateException instead of reusing a stale context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Runs once per instance. The cast throws ClassCastException if generatedComponent() does
        // not return a CreateNewMailFragmentComponent.
        if (!injected) {
            injected = true;
            // the fragment has no injected members
            CreateNewMailFragmentComponent component = ((CreateNewMailFragmentComponent) generatedComponent());
            CreateNewMailFragment fragment = (CreateNewMailFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper derived from it, so views inflated for this fragment
        // receive a context resolving through the fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Follows the Activity overload, minus the same-activity check.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            CreateNewMailFragmentComponent component = ((CreateNewMailFragmentComponent) generatedComponent());
            CreateNewMailFragment fragment = (CreateNewMailFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null as a detached fragment
        // would. Otherwise it builds the wrapper when missing and returns it instead of the raw
        // context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt can provide ViewModels, keeping the original
        // factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
