/*
 * Adds Hilt component wiring on top of BaseFragment. generatedComponent builds the component
 * manager lazily under a lock, and injectIfNeeded wraps the base context once, so the first attach
 * fixes both for the life of the instance. Either onAttach overload then runs a one-time component
 * step guarded by injected, while getContext, onGetLayoutInflater and the ViewModel factory route
 * through Hilt's wrappers.
 */
package com.a2a.bsombanking.tabs.menu.accountstatement.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.DisableFragmentGetContextFixFlag;

import com.a2a.bsombanking.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_AccountStatementFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Set once by injectIfNeeded and never cleared here, so it keeps wrapping the first base
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread; componentLock guards the second check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the component step so it runs once per instance, whichever onAttach overload gets
     * there first.
     */
    public boolean injected = false;
    /**
     * Read only when the wrapper is made; it stays false before that, so getContext returns null
     * while detached.
     */
    public boolean disableGetContextFix;

    public Hilt_AccountStatementFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * A second attach must be to the activity the wrapper already holds: attach to A, detach, then
     * attach to B fails checkState, since the wrapper is never replaced.
     */
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component's type is checked.
            ((AccountStatementComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Clones the base inflater around a Hilt wrapper so views it inflates get a fragment-bound
     * context.
     */
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component's type is checked.
            ((AccountStatementComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Detached with the flag false gives null; detached with the flag true returns the old
     * wrapper, since injectIfNeeded keeps an existing one; attached gives the wrapper, made on
     * demand.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
