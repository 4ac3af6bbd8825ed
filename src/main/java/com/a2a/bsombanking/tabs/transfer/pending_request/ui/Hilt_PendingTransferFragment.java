/*
 * Wires the pending-transfer list fragment into Hilt. It creates one FragmentComponentManager when
 * the component is first needed, wraps the host context and the layout inflater so lookups from
 * this fragment reach its component, and routes default ViewModel creation through Hilt's fragment
 * factory. Setup happens on attach: the wrapper is built and the injection step runs once under
 * the injected flag. From then on, getContext yields the wrapper instead of the plain host
 * context. These methods share the wrapper, contextReady, the lazily created manager and injected.
 */
package com.a2a.bsombanking.tabs.transfer.pending_request.ui;

import dagger.hilt.internal.Preconditions;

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

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PendingTransferFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Built on first need and kept, so every getContext after that returns this one instance.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Records whether the get-context fix flag is disabled for the host context; if so, getContext
     * keeps returning the wrapper even when the fragment's own context is null.
     */
    public boolean contextReady;
    /**
     * Written under componentLock and read without it; volatile makes that unlocked read see a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the injection block in onAttach to a single run per instance across both overloads.
     */
    public boolean injected = false;

    public Hilt_PendingTransferFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner one decides, under the
        // lock, which single thread creates it.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // Delegates to the one manager, which holds this fragment's component.
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Wraps super.getContext(), the unwrapped host context; calling this class's override
            // here would recurse.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, the attaching activity must be the one it was built from,
        // or IllegalStateException is thrown.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            // Set first so that a second attach does not repeat the component lookup.
            this.injected = true;
            // The entry point declares no members; only the type casts remain.
            PendingTransferFragmentComponent component = (PendingTransferFragmentComponent) this.generatedComponent();
            PendingTransferFragment fragment = (PendingTransferFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Mirrors the Activity overload's wrapper and one-time injection steps, skipping its
        // activity check.
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PendingTransferFragmentComponent component = (PendingTransferFragmentComponent) this.generatedComponent();
            PendingTransferFragment fragment = (PendingTransferFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rebinds the inflater to a wrapper made around it, so views this fragment inflates carry
        // a fragment-aware context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Yields null only with no host context and the fix flag not disabled; every other case
        // creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from BaseFragment is passed as the fallback that Hilt's fragment factory
        // wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
