/*
 * Hooks FilterTransactionsFragment into Hilt dependency injection on top of BaseFragment's
 * view-binding setup. On attach, inject() wraps the host context once in a component context, and
 * the first attach fetches the fragment component, which generatedComponent() creates lazily under
 * a lock. getContext() and onGetLayoutInflater() return that wrapper, so callers and inflated
 * views resolve dependencies through the fragment's component. The default ViewModel factory is
 * routed through Hilt too. The componentContext and injected fields let every later attach reuse
 * the first wrapper and skip fetching the component again.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.filter.ui;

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

public abstract class Hilt_FilterTransactionsFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Created lazily by generatedComponent(). It is volatile so that the unlocked null check in
     * the double-checked lock never sees a partly built instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context inside inject(). When true, getContext() still returns the
     * wrapper after the base context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Shared by both onAttach overloads, so only the first attach of either kind fetches the
     * component.
     */
    public boolean injected;
    public final Object componentManagerLock;

    public Hilt_FilterTransactionsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Wrapper around the context seen at first attach and kept afterwards; onAttach(Activity)
     * compares against it to catch a move to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check keeps two racing threads from both creating one.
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
     * Creates the component context wrapper on first use.
     */
    public final void inject() {
        // Runs only while no wrapper exists, so later attaches keep the first context. It reads
        // super.getContext(), which is why callers invoke it only after super.onAttach.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called when the fragment is attached to an activity; a retained fragment moved to
     * another activity is rejected.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // Example: attached first to activity A, the fragment keeps a wrapper around A; a later
        // attach to activity B makes findActivity return A instead of B, and checkArgument throws
        // IllegalArgumentException.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            // The component has no members to inject into this fragment.
            FilterTransactionsFragmentComponent component = (FilterTransactionsFragmentComponent) generatedComponent();
            FilterTransactionsFragment fragment = (FilterTransactionsFragment) this;
        }
    }

    /**
     * Clones the inflater so that inflated views get the fragment's component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Called when the fragment is attached to a context.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path reuses the wrapper without checking which
        // activity it belongs to.
        inject();
        if (!injected) {
            injected = true;
            // The component has no members to inject into this fragment.
            FilterTransactionsFragmentComponent component = (FilterTransactionsFragmentComponent) generatedComponent();
            FilterTransactionsFragment fragment = (FilterTransactionsFragment) this;
        }
    }

    /**
     * Returns the component context, or null while detached unless the get-context fix is disabled.
     */
    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null, so this returns null while the flag
        // is false; with the flag true the wrapper built earlier is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        inject();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to DefaultViewModelFactories as its delegate, so view models can
        // be supplied through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
