/*
 * Base class for OtpFragment that connects Hilt's fragment component to the fragment lifecycle
 * while BaseFragment handles view binding. The first onAttach builds a context wrapper, stores the
 * get-context fix flag, and fetches the component from a lazily created FragmentComponentManager.
 * Later calls to getContext, onGetLayoutInflater and the view model factory all go through that
 * wrapper or through Hilt's default factories. A reattach must come from the same activity as the
 * wrapper's.
 */
package com.a2a.bsombanking.otp.ui;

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

public abstract class Hilt_OtpFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Built once by initializeComponentContext and kept across detach, which lets
     * onAttach(Activity) compare the old activity with the new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read by getContext before it is ever set, so it counts as false until the first attach.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile because generatedComponent reads it outside the lock on its fast path.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    /**
     * Final, so every thread synchronizes on the same monitor when creating the manager.
     */
    public final Object componentManagerLock = new Object();

    public Hilt_OtpFragment (Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        // The inflater function takes the LayoutInflater, the parent ViewGroup and an attach flag,
        // and builds VB; BaseFragment keeps it.
        super(viewBindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Only the first call creates the manager; the second null check inside the lock covers a
        // race between threads.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Guard makes this idempotent: later calls keep the first wrapper and the first flag
        // value.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, or
        // IllegalStateException is thrown.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before the cast, so even if the cast throws, a later attach does not
        // retry the block.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types
            OtpComponent component = (OtpComponent) generatedComponent();
            OtpFragment fragment = (OtpFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the fragment wrapper, so views it inflates see the
        // fragment-scoped context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types
            OtpComponent component = (OtpComponent) generatedComponent();
            OtpFragment fragment = (OtpFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // With the host context gone and the fix not disabled, null is returned instead of the
        // stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
