/*
 * Base for the QR scanner fragment that ties it to a Hilt component and a component-aware context.
 * generatedComponent lazily builds a single FragmentComponentManager under a lock. The attach
 * callbacks first build the wrapped context and then fetch the component once, guarded by
 * fragmentInjected. getContext and onGetLayoutInflater then hand out that wrapped context, and
 * view models are created through Hilt's fragment factory.
 */
package com.a2a.bsombanking.scanner;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.a2a.bsombanking.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_QRScannerFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has finished building.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    public boolean fragmentInjected = false;
    public boolean contextIsHilt;

    public Hilt_QRScannerFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only once, from the base context at that moment; contextIsHilt is set in
     * the same step, so it stays false until a wrapper exists.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // the very same instance, or the state check below throws.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The flag limits the component lookup to one run, because both attach overloads reach
        // this step; the Context overload's super call can also invoke the Activity overload.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // The component has no members to inject; only the types are checked.
            QRScannerFragmentComponent component = (QRScannerFragmentComponent) this.generatedComponent();
            QRScannerFragment fragment = (QRScannerFragment) this;
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper, so views inflated through it get
        // that context rather than the plain host context.
        Context wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            QRScannerFragmentComponent component = (QRScannerFragmentComponent) this.generatedComponent();
            QRScannerFragment fragment = (QRScannerFragment) this;
            component.getClass();
        }

    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null; the flag only becomes true
        // once a wrapper is built, so a fragment that was never attached also gets null.
        if (super.getContext() == null && !this.contextIsHilt) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
