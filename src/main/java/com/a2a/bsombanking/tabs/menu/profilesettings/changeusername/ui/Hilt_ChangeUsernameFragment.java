/*
 * Base for ChangeUsernameFragment that routes its context, inflater and ViewModel factory through
 * a fragment-scoped component. Attaching builds the context wrapper, lazily creates the component
 * manager, and then calls ChangeUsernameFragmentInjector.inject on this fragment once. The
 * injected flag and the null check in inject() make repeated attach calls do that work only once.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.DisableFragmentGetContextFixFlag;

import com.a2a.bsombanking.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ChangeUsernameFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Stays null until generatedComponent() is first called; volatile makes the lock-free read in
     * that method see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextDisabled;
    public boolean injected = false;

    public Hilt_ChangeUsernameFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        // Two null tests: the first skips the lock on the fast path, the second prevents a
        // duplicate manager when threads race past the first.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        // Only the first call builds the wrapper, so later host contexts are ignored.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and contextDisabled is false, so the
        // result is null rather than a wrapper.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        } else {
            this.inject();
            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper already bound to a different activity throws IllegalStateException, so the
        // same instance cannot be moved between activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((ChangeUsernameFragmentInjector)this.generatedComponent()).inject((ChangeUsernameFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper so views inflated for this fragment resolve to the
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((ChangeUsernameFragmentInjector)this.generatedComponent()).inject((ChangeUsernameFragment) this);
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
