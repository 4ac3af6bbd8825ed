/*
 * Hilt base class for TransfersFragment that gives BaseFragment a lazily created Hilt component
 * and a Hilt-wrapped Context. generatedComponent builds the FragmentComponentManager at most once
 * under componentLock, and ensureContextWrapper builds the wrapper on first use. The two onAttach
 * overloads share the injected flag, so injection runs once per instance, and the Activity
 * overload first checks that the fragment is not being reattached to a different activity.
 * onGetLayoutInflater and getDefaultViewModelProviderFactory route inflation and view models
 * through Hilt.
 */
package com.a2a.bsombanking.tabs.transfer.home.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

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

import kotlin.jvm.functions.Function3;

public abstract class Hilt_TransfersFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads and set before the casts below, so the injection block
     * never runs twice for one instance.
     */
    public boolean injected = false;

    public Hilt_TransfersFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Lazily wraps the host context so that Hilt can resolve fragment bindings.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is needed here because this class's getContext calls back into
            // this method and would recurse while the wrapper is null.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Example: the wrapper was built while attached to activity A; onAttach(B) then sees A !=
        // B, and checkState fails with the message below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TransfersFragmentComponent component = (TransfersFragmentComponent) generatedComponent();
            // Casting this needs the concrete subclass to be TransfersFragment;
            // component.getClass() throws NullPointerException if the component is null.
            TransfersFragment fragment = (TransfersFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TransfersFragmentComponent component = (TransfersFragmentComponent) generatedComponent();
            TransfersFragment fragment = (TransfersFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, as before the first attach, this returns null
        // instead of creating a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
