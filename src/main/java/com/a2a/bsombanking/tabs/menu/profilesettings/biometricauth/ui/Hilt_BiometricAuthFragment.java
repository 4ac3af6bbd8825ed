/*
 * Hilt base for the biometric-auth fragment. It creates its component on first request, provides a
 * context wrapper bound to that component through getContext() and the inflater, and wraps the
 * default ViewModel factory. Attaching runs in order: the superclass attaches, the wrapper is
 * built from its context, and then the component injects the fragment's members. Injection runs
 * once per instance because the injected flag is shared by both onAttach overloads.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.ui;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.a2a.bsombanking.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BiometricAuthFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Built on first need and then reused; getContext returns it, and the Activity overload of
     * onAttach checks its activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked read in generatedComponent sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * When true, getContext keeps returning the wrapper after the fragment loses its base context.
     */
    public boolean disableGetContextFix;
    public boolean injected;

    public Hilt_BiometricAuthFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the second test inside it makes sure
        // concurrent callers share a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Depends on super.onAttach having run, since the wrapper and the flag both come from
        // super.getContext().
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes when no wrapper exists yet; after that, the attaching activity must be the
        // wrapper's own, so reusing the fragment under another activity fails at once.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before inject runs, so a later attach through either overload skips
        // injection, even if the first inject threw.
        if (!this.injected) {
            this.injected = true;
            ((BiometricAuthFragmentComponent) generatedComponent()).inject((BiometricAuthFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same once-only guard as the Activity overload, which shares this flag.
        if (!this.injected) {
            this.injected = true;
            ((BiometricAuthFragmentComponent) generatedComponent()).inject((BiometricAuthFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Example: once detached, it returns null if the fix is enabled; if the fix is disabled,
        // it returns the wrapper built earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get the wrapper as their context and so can
        // reach this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates Hilt ViewModels and hands other ViewModel types to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
