/*
 * Hooks ReloadCardFragment into Hilt. The first attach creates a FragmentContextWrapper over the
 * host context, and a lazily built FragmentComponentManager supplies the component. getContext(),
 * onGetLayoutInflater and getDefaultViewModelProviderFactory then all go through that wrapper or
 * component. On first attach the component is cast to ReloadCardFragment_GeneratedInjector and
 * this instance to ReloadCardFragment. Either cast fails with ClassCastException if the types do
 * not match.
 */
package com.a2a.bsombanking.card.prepaid;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.a2a.bsombanking.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_ReloadCardFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Built once by inject() on attach. It is never reset, so later calls to getContext() return
     * the same object.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * If true, getContext() still hands out the wrapper after the base fragment has lost its
     * context.
     */
    public boolean disableGetContextFix;
    /**
     * Written under componentLock and read without it; the volatile modifier makes that unlocked
     * read see a complete object.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ReloadCardFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking on every call, and the inner check under the lock makes
        // sure only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Does nothing once the wrapper exists. Calling super.getContext() avoids recursing through
     * this class's own getContext().
     */
    public final void inject() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails fast if this fragment is attached again to a different activity while still
        // holding a wrapper built for the previous one.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Guarded by the flag so the component is fetched and cast only on the first of possibly
        // several onAttach calls.
        if (!injected) {
            injected = true;
            // Ensures the component implements the injector and this is a ReloadCardFragment.
            ReloadCardFragment_GeneratedInjector injector = (ReloadCardFragment_GeneratedInjector) generatedComponent();
            ReloadCardFragment fragment = (ReloadCardFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment-bound wrapper, so views inflated here resolve
        // their context through this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            // Ensures the component implements the injector and this is a ReloadCardFragment.
            ReloadCardFragment_GeneratedInjector injector = (ReloadCardFragment_GeneratedInjector) generatedComponent();
            ReloadCardFragment fragment = (ReloadCardFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once detached, matching the base Fragment. This happens only when the fix
        // flag was read as false.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        inject();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory handles ViewModels it knows about and delegates any others to
        // the default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
