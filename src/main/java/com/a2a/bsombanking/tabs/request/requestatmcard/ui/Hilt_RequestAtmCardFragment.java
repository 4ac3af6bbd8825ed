/*
 * Gives a BaseFragment data-binding screen Hilt injection support. The fragment's component comes
 * lazily from a FragmentComponentManager. When the fragment attaches, it builds a context wrapper
 * around the host context and, only the first time, casts the component to
 * RequestAtmCardFragmentEntryPoint, guarded by the injected flag. From then on, getContext returns
 * that wrapper and layout inflation runs through it. View models are obtained from Hilt's factory
 * layered over the superclass default.
 */
package com.a2a.bsombanking.tabs.request.requestatmcard.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function3;

public abstract class Hilt_RequestAtmCardFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements
        GeneratedComponentManager {
    /**
     * Double-checked locking creates this at most once. Volatile makes the published reference
     * safe to read without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the entry-point lookup so it runs only on the first attach, whichever overload that
     * is.
     */
    public boolean injected = false;

    public Hilt_RequestAtmCardFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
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
     * Created on the first initComponentContext call and never replaced, because of the null check
     * there.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds false until initComponentContext reads the flag from the base context at the time the
     * wrapper is built.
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
        // A retained fragment reattached to a new activity trips this check, because the existing
        // wrapper still resolves to the old activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        if (!injected) {
            injected = true;
            // Both casts must hold: the component has to implement this entry point, and this
            // instance has to be a RequestAtmCardFragment.
            RequestAtmCardFragmentEntryPoint entryPoint = (RequestAtmCardFragmentEntryPoint)
                    generatedComponent();
            RequestAtmCardFragment fragment = (RequestAtmCardFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a Hilt-wrapped clone lets views created by this fragment resolve its
        // component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            RequestAtmCardFragmentEntryPoint entryPoint = (RequestAtmCardFragmentEntryPoint)
                    generatedComponent();
            RequestAtmCardFragment fragment = (RequestAtmCardFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the fix is disabled; in that case the
        // previously created wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the superclass factory, which remains the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
