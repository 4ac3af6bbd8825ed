/*
 * Adds Hilt injection support to a data-binding fragment derived from BaseFragment. Its component
 * comes from a FragmentComponentManager created on first request. Attaching wraps the host context
 * and, on the first attach only, casts the component to RequestFragmentEntryPoint. The resulting
 * wrapper is exposed through getContext and is also the context for inflated layouts. The default
 * view-model factory is replaced by a Hilt-aware one built around the superclass factory.
 */
package com.a2a.bsombanking.tabs.request.home.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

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

public abstract class Hilt_RequestFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements
        GeneratedComponentManager {
    /**
     * Built lazily under double-checked locking. The volatile modifier guarantees that a non-null
     * read sees a fully initialized manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before the entry point is obtained, so only the first of the two onAttach
     * overloads goes through the injection branch.
     */
    public boolean injected = false;

    public Hilt_RequestFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Assigned once in initComponentContext. The null guard there keeps the first wrapper for the
     * fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * False by default. It is read from the base context only when the wrapper is first built.
     */
    public boolean disableGetContextFix;

    public final void initComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Once a wrapper exists, attaching to an activity other than the one it wraps fails this
        // state check with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        if (!injected) {
            injected = true;
            // Fails with ClassCastException if the component lacks this entry point or if this
            // instance is not a RequestFragment.
            RequestFragmentEntryPoint entryPoint = (RequestFragmentEntryPoint)
                    generatedComponent();
            RequestFragment fragment = (RequestFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a Hilt wrapper, so views inflated here can obtain dependencies
        // from this fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            RequestFragmentEntryPoint entryPoint = (RequestFragmentEntryPoint)
                    generatedComponent();
            RequestFragment fragment = (RequestFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // A null base context yields null unless the fix is disabled, in which case the wrapper
        // built earlier is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-provided view models are created first, with the
        // original factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
