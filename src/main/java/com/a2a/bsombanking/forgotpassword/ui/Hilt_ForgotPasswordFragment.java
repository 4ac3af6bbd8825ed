/*
 * Hooks ForgotPasswordFragment into Hilt dependency injection on top of BaseFragment's
 * view-binding setup. On attach, inject() wraps the host context once in a component context, and
 * the first attach fetches the fragment component, which generatedComponent() creates lazily under
 * a lock. getContext() and onGetLayoutInflater() hand out that wrapper, so code and inflated views
 * resolve dependencies through the fragment's component. The default ViewModel factory is also
 * routed through Hilt. The componentContext and injected fields make later attaches reuse the
 * first wrapper and skip fetching the component again.
 */
package com.a2a.bsombanking.forgotpassword.ui;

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

public abstract class Hilt_ForgotPasswordFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Created lazily by generatedComponent(). It is volatile so that the unlocked null check in
     * the double-checked lock sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context in inject(). When true, getContext() keeps returning the wrapper
     * even after the base context has gone.
     */
    public boolean disableGetContextFix;
    /**
     * Shared by both onAttach overloads, so whichever runs first fetches the component and the
     * other skips it.
     */
    public boolean injected;
    public final Object componentManagerLock;

    public Hilt_ForgotPasswordFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Wrapper around the context seen at first attach, kept for the fragment's lifetime;
     * onAttach(Activity) relies on it to detect a move to another activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two racing threads from each creating one.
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
        // super.getContext(), so callers invoke it after super.onAttach.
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // Example: a fragment first attached to activity A holds a wrapper around A; attaching it
        // to activity B makes findActivity return A, not B, and checkArgument throws
        // IllegalArgumentException.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            // The component has no members to inject into this fragment.
            ForgotPasswordFragmentComponent component = (ForgotPasswordFragmentComponent) generatedComponent();
            ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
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
        // Unlike the Activity overload, this path does not compare activities before reusing the
        // wrapper.
        inject();
        if (!injected) {
            injected = true;
            // The component has no members to inject into this fragment.
            ForgotPasswordFragmentComponent component = (ForgotPasswordFragmentComponent) generatedComponent();
            ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
        }
    }

    /**
     * Returns the component context, or null while detached unless the get-context fix is disabled.
     */
    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null, so this returns null when the flag is
        // false; when the flag is true the wrapper built earlier is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        inject();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to DefaultViewModelFactories as its delegate, so view models can
        // be supplied through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
