/*
 * Base class that connects MailDetailsFragment, a BaseFragment, to Hilt. It lazily creates a
 * FragmentComponentManager, wraps the host context so lookups resolve through the fragment's
 * component, and replaces the default ViewModel factory with Hilt's. Both onAttach overloads take
 * one route: create the context wrapper once, then resolve the component a single time behind the
 * injected flag. getContext and onGetLayoutInflater return the wrapper in place of the raw host
 * context, so callers and inflated views agree on one context.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import app.fragment.DisableFragmentGetContextFixFlag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

// hilt — MailDetailsFragment
public abstract class Hilt_MailDetailsFragment<VB extends ViewDataBinding>
        extends BaseFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Volatile so that the unsynchronized null test in generatedComponent sees a manager that
     * another thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only to serialize creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Created by initContextWrapper on the first attach or getContext call, then kept.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when the getContext fix is disabled for the host context, so getContext bypasses its
     * early null return.
     */
    public boolean contextChecked;
    /**
     * Set on the first onAttach, so the component lookup executes once even if both onAttach
     * overloads are called.
     */
    public boolean injected = false;

    public Hilt_MailDetailsFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. After the manager exists no lock is taken. The check inside the
        // lock keeps two threads that both saw null from each constructing a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and records the flag. This method never replaces
        // a wrapper once set, so the first host is retained.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Any wrapper from a previous attach must map to this same activity. A different activity
        // triggers IllegalStateException rather than reuse of a stale context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Runs once per instance. The cast throws ClassCastException unless generatedComponent()
        // returns a MailDetailsFragmentComponent.
        if (!injected) {
            injected = true;
            // the fragment has no injected members
            MailDetailsFragmentComponent component = ((MailDetailsFragmentComponent) generatedComponent());
            MailDetailsFragment fragment = (MailDetailsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper made from it, so views inflated for this fragment get
        // a context that resolves through the fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, without the same-activity check.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            MailDetailsFragmentComponent component = ((MailDetailsFragmentComponent) generatedComponent());
            MailDetailsFragment fragment = (MailDetailsFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null like a detached fragment.
        // Otherwise it ensures the wrapper exists and returns it instead of the raw context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can create ViewModels, with the original factory as
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
