/*
 * Attaches the currency-rate fragment to Hilt while BaseFragment handles binding inflation. The
 * component manager is created lazily under a lock and queried once, on the first onAttach.
 * initContextWrapper wraps the host context once, and getContext returns that wrapper. Layout
 * inflaters and the default ViewModel factory are rebound so that views and view models see Hilt's
 * fragment scope.
 */
package com.a2a.bsombanking.tabs.menu.rate.ui;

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

public abstract class Hilt_CurrencyRateFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Set only by initContextWrapper. onAttach(Activity) compares its activity against a new one
     * to catch reattachment elsewhere.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the lock-free first read in generatedComponent is published correctly.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds the context-fix flag; when true, getContext returns the wrapper even after the host
     * context becomes null.
     */
    public boolean hasHostContext;
    public boolean injected = false;

    public Hilt_CurrencyRateFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the thread that finds the manager still null inside the
        // lock creates one.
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
            // Reads super.getContext() because calling the overridden getContext from here would
            // loop back into this method.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHostContext = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = contextWrapper;
        // Passes on the first attach (no wrapper yet) or when the wrapper's activity equals the
        // new one; otherwise it throws.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component has no members to inject; the cast only checks its type
            CurrencyRateFragmentComponent component = (CurrencyRateFragmentComponent) generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of the inflater bound to a new fragment wrapper; the wrapper is not
        // cached.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag keeps the component lookup to one, whichever onAttach overload runs first.
        if (!injected) {
            injected = true;
            // The component has no members to inject; the cast only checks its type
            CurrencyRateFragmentComponent component = (CurrencyRateFragmentComponent) generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports null unless the flag allows the stale wrapper.
        if (super.getContext() == null && !hasHostContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
