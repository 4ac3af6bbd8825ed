/*
 * Base class that hooks MenuFragment into Hilt injection. On attach it wraps the host context in a
 * Hilt fragment context and, on the first attach only, builds the fragment's component and passes
 * this fragment to MenuFragmentInjector. The context and layout inflater it hands out use that
 * wrapper, and ViewModels come from Hilt's fragment factory layered over the default one. The
 * casts to MenuFragment require any concrete subclass to be a MenuFragment.
 */
package com.a2a.bsombanking.tabs.menu.main.ui;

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

public abstract class Hilt_MenuFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Created lazily in generatedComponent; volatile so the double-checked read sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean disableGetContext;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Shared by both onAttach overloads, so injection runs only once even if both are called.
     */
    public boolean injected;

    public Hilt_MenuFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked recheck stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Built once from the attached host context, so super.getContext() must be non-null on the
        // first call.
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different activity fails this check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // Set before injecting so that a repeated attach does not inject a second time.
            this.injected = true;
            ((MenuFragmentInjector) generatedComponent()).injectMenuFragment((MenuFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MenuFragmentInjector) generatedComponent()).injectMenuFragment((MenuFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the get-context fix flag is set, in which case
        // the wrapper is returned anyway.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapped by FragmentComponentManager rather than the
        // plain host context.
        return inflater
                .cloneInContext(
                        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
