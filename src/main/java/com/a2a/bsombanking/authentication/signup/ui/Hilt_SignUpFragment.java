/*
 * Adds Hilt injection to a data-binding fragment. On the first attach it wraps the host context,
 * lazily builds the fragment component and injects the concrete SignUpFragment through
 * SignUpFragmentInjector. The same wrapper is what getContext returns and what the layout inflater
 * is cloned into, so views and view models work against the component's context. The injected flag
 * keeps injection to once per instance, even when both onAttach overloads run.
 */
package com.a2a.bsombanking.authentication.signup.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.a2a.bsombanking.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.fragment.DisableFragmentGetContextFixFlag;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SignUpFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation in generatedComponent makes a manager built under
     * the lock visible to threads that read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public Hilt_SignUpFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so two racing threads still create only one manager.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        // Only the first call builds the wrapper; later calls keep it, so the flag below is also
        // read just once.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper context = this.componentContext;
        // A fragment kept across a new activity finds a different activity here, and the
        // checkState below then throws IllegalStateException.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        // Stops a second injection when the Activity and Context overloads of onAttach both run
        // for one attach.
        if (!this.injected) {
            this.injected = true;
            ((SignUpFragmentInjector)this.generatedComponent()).injectSignUpFragment((SignUpFragment)this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component's context wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((SignUpFragmentInjector)this.generatedComponent()).injectSignUpFragment((SignUpFragment)this);
        }

    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag read in inject turned this off; otherwise
        // inject runs so the wrapper exists before it is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.inject();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
