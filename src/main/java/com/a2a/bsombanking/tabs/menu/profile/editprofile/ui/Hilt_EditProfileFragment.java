/*
 * Hilt base for the edit-profile fragment. It lazily builds a fragment component, wraps the host
 * context so that getContext() and inflated views see that component, and routes default ViewModel
 * creation through Hilt's factory. On attach, BaseFragment attaches first, then the wrapper is
 * built from the now-attached context, then the component is fetched once. The edit-profile
 * component declares no inject method, so attaching only forces the component to be built.
 */
package com.a2a.bsombanking.tabs.menu.profile.editprofile.ui;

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

public abstract class Hilt_EditProfileFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Built once by initializeComponentContext and returned by getContext from then on; the
     * Activity overload of onAttach also uses it to check which activity the fragment is on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked lock in generatedComponent hands other threads a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set from the attached context; when true, getContext keeps returning the wrapper after the
     * base context becomes null.
     */
    public boolean disableGetContextFix;
    public boolean injected;

    public Hilt_EditProfileFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager exists, and the inner test stops two
        // racing threads from each creating one.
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
        // A wrapper that already exists is kept, even after detach, so only the first call with a
        // context builds it.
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
        // On first attach the wrapper is null and the check passes; on later attaches the
        // wrapper's activity must be this one, so reusing the fragment under a different activity
        // fails at once.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; it is only checked to be present.
            EditProfileFragmentComponent component = (EditProfileFragmentComponent) generatedComponent();
            EditProfileFragment fragment = (EditProfileFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Shares the injected flag with the Activity overload, so whichever overload runs first
        // does the component step.
        if (!this.injected) {
            this.injected = true;
            EditProfileFragmentComponent component = (EditProfileFragmentComponent) generatedComponent();
            EditProfileFragment fragment = (EditProfileFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Example: when detached with the fix enabled, it returns null as the base Fragment would;
        // when detached with the fix disabled, it returns the wrapper built earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper context so that views inflated for this fragment can
        // reach its Hilt component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates its own ViewModels and falls back to the wrapped
        // superclass factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
