/*
 * Base class that connects TrashFragment, a BaseFragment, to Hilt. It lazily builds a
 * FragmentComponentManager, wraps the host context so lookups resolve through the fragment's
 * component, and uses Hilt's ViewModel factory. Both onAttach overloads share one sequence: build
 * the context wrapper once, then resolve the component a single time, guarded by injected.
 * getContext and onGetLayoutInflater hand out the wrapper, not the raw host context, so callers
 * and inflated views use the same context.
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

// hilt — TrashFragment
public abstract class Hilt_TrashFragment<VB extends ViewDataBinding>
        extends BaseFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager completely
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only to serialize creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Built by initContextWrapper on the first attach or getContext, then reused.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when the getContext fix is disabled for the host context, letting getContext skip its
     * early null return.
     */
    public boolean contextChecked;
    /**
     * Set on the first onAttach, so the component lookup runs once even if both onAttach overloads
     * run.
     */
    public boolean injected = false;

    public Hilt_TrashFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Once the manager exists the lock is skipped. The second check
        // prevents two threads that both passed the first from creating two managers.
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
        // Only the first call builds the wrapper and reads the flag. This method never replaces an
        // existing wrapper, so the first host is kept.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must resolve to this same activity. A different one
        // throws IllegalStateException instead of reusing a stale context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Runs once per instance. The cast throws ClassCastException if generatedComponent()
        // returns anything but a TrashNavDirections.
        if (!injected) {
            injected = true;
            // the fragment has no injected members
            TrashNavDirections component = ((TrashNavDirections) generatedComponent());
            TrashFragment fragment = (TrashFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper built from it, so views inflated for this fragment
        // get a context that resolves through the fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, without the same-activity check.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            TrashNavDirections component = ((TrashNavDirections) generatedComponent());
            TrashFragment fragment = (TrashFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null like a detached fragment.
        // Otherwise it builds the wrapper if needed and returns it in place of the raw context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply ViewModels, with the original factory as
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
