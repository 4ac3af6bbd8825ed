/*
 * Adds Hilt wiring to BaseFragment: a component manager created lazily under a lock, one context
 * wrapper built on first attach and returned by getContext, inflaters cloned into fresh wrappers,
 * and Hilt's view model factory over the default one. Each onAttach overload calls super first so
 * the host context exists, then builds the wrapper, then fetches the component once as a
 * ChangeCardLimitComponent.
 */
package com.a2a.bsombanking.tabs.request.changecardlimit.ui;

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

public abstract class Hilt_ChangeCardLimitFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Volatile so a thread that sees it non-null at the first check also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the component lookup runs once per instance across
     * repeat attaches.
     */
    public boolean injected = false;

    public Hilt_ChangeCardLimitFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) { super(inflater); }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads that pass the first check don't both
                // create managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag through
        // DisableFragmentGetContextFixFlag; later calls keep both even if the host context
        // changed, which is why onAttach(Activity) checks the activity.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach the existing wrapper must belong to this same activity; otherwise the
        // state check fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component declares no injection methods for this fragment.
            ChangeCardLimitComponent component = (ChangeCardLimitComponent) generatedComponent();
            // Throws ClassCastException unless this instance is a ChangeCardLimitFragment.
            ChangeCardLimitFragment fragment = (ChangeCardLimitFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component declares no injection methods for this fragment.
            ChangeCardLimitComponent component = (ChangeCardLimitComponent) generatedComponent();
            ChangeCardLimitFragment fragment = (ChangeCardLimitFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater in a new wrapper on every call instead of reusing contextWrapper,
        // then clones the inflater into it.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Keeps returning null once detached unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            // Example: before the first attach the flag is still false and the host context is
            // null, so this returns null.
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
