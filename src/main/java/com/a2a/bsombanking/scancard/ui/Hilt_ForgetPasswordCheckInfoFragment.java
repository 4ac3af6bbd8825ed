/*
 * Base class for ForgetPasswordCheckInfoFragment that hooks Hilt's fragment component into the
 * fragment lifecycle, with BaseFragment supplying view binding. Attaching creates a context
 * wrapper and a one-time get-context fix flag, then fetches the component from a
 * FragmentComponentManager built lazily under a lock. From then on getContext returns the wrapper,
 * and onGetLayoutInflater clones the inflater around a wrapper. View model creation goes through
 * Hilt's default factories. The context wrapper exists only after the first onAttach, and any
 * later attach must use that activity.
 */
package com.a2a.bsombanking.scancard.ui;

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

public abstract class Hilt_ForgetPasswordCheckInfoFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Null before the first attach; once set it is never cleared here, so it outlives a detach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Default false, so until the wrapper exists getContext mirrors a null host context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the lock-free read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the component block in both onAttach overloads so it runs once per instance.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public Hilt_ForgetPasswordCheckInfoFragment (Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Fast path skips the lock after creation; the repeated check inside the lock keeps a
        // single manager when two threads race.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call delegates to the same manager.
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Both values come from the host context at first attach; later calls return early and
            // keep them.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // If a wrapper exists from an earlier attach, its activity must be the one attaching now,
        // or checkState throws IllegalStateException.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // Marked before the cast, so a failed cast is not retried on a later attach.
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types
            ForgetPasswordComponent component = (ForgetPasswordComponent) generatedComponent();
            ForgetPasswordCheckInfoFragment fragment = (ForgetPasswordCheckInfoFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The wrapper around the inflater lets views inflated for this fragment reach its
        // component context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creates the wrapper if onAttach(Activity) has not already done so; the guard inside
        // makes a second call do nothing.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types
            ForgetPasswordComponent component = (ForgetPasswordComponent) generatedComponent();
            ForgetPasswordCheckInfoFragment fragment = (ForgetPasswordCheckInfoFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the fix is not disabled; otherwise
        // it initializes if needed and returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories, and the factory it builds
        // is what this fragment's view models use.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
