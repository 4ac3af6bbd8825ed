/*
 * Supplies the quick transfer fragment's dependency-injection plumbing. A lazily built
 * FragmentComponentManager provides the component. A context wrapper stands in for the fragment's
 * context and layout inflater, and the default ViewModel factory is wrapped the same way. Both
 * onAttach overloads build the wrapper before calling inject, and inject does its work at most
 * once per instance.
 */
package com.a2a.bsombanking.tabs.transfer.quicktransfer.ui;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;
import app.fragment.DisableFragmentGetContextFixFlag;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.a2a.bsombanking.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_QuickTransferFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile together with componentLock lets the double-checked locking in generatedComponent
     * publish a single manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from DisableFragmentGetContextFixFlag when the wrapper is built; when true,
     * getContext still returns the wrapper after super.getContext() has become null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Guards inject, since attaching can reach it through both onAttach overloads.
     */
    public boolean injected = false;

    public Hilt_QuickTransferFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once a manager exists, and the second, inside the lock,
        // stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper and contextReady are set only on the first call, and later calls keep the
        // existing wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach, the existing wrapper must resolve to the same activity; otherwise
        // the check fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context makes views inflated by this fragment see
        // the wrapper.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    private void inject() {
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException unless the manager's component implements
            // QuickTransferComponent and this instance is a QuickTransferFragment.
            QuickTransferComponent component = (QuickTransferComponent) generatedComponent();
            QuickTransferFragment fragment = (QuickTransferFragment) this;
            // Nothing is injected; the component is only checked for null.
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and contextReady is false; otherwise the wrapper
        // is built if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
