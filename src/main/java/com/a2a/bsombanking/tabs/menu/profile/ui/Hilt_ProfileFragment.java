/*
 * Hilt base for the profile fragment. It creates a fragment component on demand, hands out a
 * context wrapper tied to that component from getContext() and the layout inflater, and wraps the
 * default ViewModel factory. Attaching runs in a fixed order: the superclass attaches, the wrapper
 * is built from its context, and then the component is obtained once. The profile component has no
 * inject method, so obtaining it is the whole injection step.
 */
package com.a2a.bsombanking.tabs.menu.profile.ui;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.a2a.bsombanking.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ProfileFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Lazily created and never cleared here; getContext returns it, and reattaching through the
     * Activity overload must match its activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile because generatedComponent reads it outside the lock in its fast path.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Taken from the attached context when the wrapper is built; decides whether getContext may
     * return the wrapper once the fragment is detached.
     */
    public boolean disableGetContextFix;
    public boolean injected;

    public Hilt_ProfileFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking gives every caller the same manager, with the lock taken only
        // while the manager is still missing.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Must run after super.onAttach, because both the wrapper and the flag read
        // super.getContext().
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means first attach; otherwise the wrapper must belong to this activity,
        // so a retained fragment moved to a new activity fails this state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; it is only checked to be present.
            ProfileFragmentComponent component = (ProfileFragmentComponent) generatedComponent();
            ProfileFragment fragment = (ProfileFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag set here also guards the Activity overload, so the component is fetched only
        // once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            ProfileFragmentComponent component = (ProfileFragmentComponent) generatedComponent();
            ProfileFragment fragment = (ProfileFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the fix is enabled; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views created through it see the fragment
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory serves its ViewModels and delegates others to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
