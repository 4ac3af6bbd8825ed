/*
 * Connects the add-bill fragment to Hilt while BaseFragment keeps binding inflation.
 * generatedComponent creates the component manager on first use, and onAttach queries it once.
 * initContextWrapper wraps the host context once, and getContext serves that wrapper. Inflaters
 * and the default ViewModel factory are rebound to the Hilt scope.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.a2a.bsombanking.base.BaseFragment;

import app.fragment.DisableFragmentGetContextFixFlag;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AddBillFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Created once by initContextWrapper and returned from getContext. It is also used to reject
     * an attach to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, which the lock-free read in generatedComponent relies on.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from the context-fix flag; when true, getContext keeps returning the wrapper after the
     * host context is gone.
     */
    public boolean hasHostContext;
    public boolean injected = false;

    public Hilt_AddBillFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        // First check skips the lock once set; the second, under componentLock, stops a duplicate
        // manager.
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
        if (contextWrapper == null) {
            // Must read the raw host context via super, since this class's getContext calls this
            // method.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHostContext = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = contextWrapper;
        // Throws if a wrapper already exists and belongs to another activity.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component has no members to inject; the cast only checks its type
            AddBillFragment_GeneratedInjector component = (AddBillFragment_GeneratedInjector) generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built per call from the inflater's context and is not cached.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Runs the component lookup once, whichever onAttach overload comes first.
        if (!injected) {
            injected = true;
            // The component has no members to inject; the cast only checks its type
            AddBillFragment_GeneratedInjector component = (AddBillFragment_GeneratedInjector) generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the flag keeps the stale wrapper.
        if (super.getContext() == null && !hasHostContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
