/*
 * Base class that connects ContactUsFragment, a BaseFragment, to Hilt. It lazily builds a
 * FragmentComponentManager, wraps the host context so lookups resolve through the fragment's
 * component, and swaps in Hilt's ViewModel factory. Both onAttach overloads follow one path:
 * create the context wrapper once, then resolve the component a single time, guarded by the
 * injected flag. getContext and onGetLayoutInflater hand out that wrapper instead of the raw host
 * context, so callers and inflated views see the same context.
 */
package com.a2a.bsombanking.tabs.menu.contactus.ui;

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

// hilt — ContactUsFragment
public abstract class Hilt_ContactUsFragment<VB extends ViewDataBinding>
        extends BaseFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only to serialize creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Built by initContextWrapper on first attach or getContext, then reused.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when the getContext fix is disabled for the host context. getContext then skips its
     * early null return.
     */
    public boolean contextChecked;
    /**
     * Set on the first onAttach, so the component lookup runs once even if both onAttach overloads
     * fire.
     */
    public boolean injected = false;

    public Hilt_ContactUsFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The fast path skips the lock once the manager exists. The second
        // check inside the lock stops two threads that both passed the first check from building
        // two managers.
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
        // Only the first call builds the wrapper and reads the flag. This method never replaces an
        // existing wrapper, so later calls keep the original host.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
        // different one throws IllegalStateException rather than reusing a stale context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Runs once per instance. The cast throws ClassCastException if generatedComponent()
        // returns something other than a ContactUsFragmentComponent.
        if (!injected) {
            injected = true;
            // the fragment has no injected members
            ContactUsFragmentComponent component = ((ContactUsFragmentComponent) generatedComponent());
            ContactUsFragment fragment = (ContactUsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper built from it, so views inflated for this fragment
        // get a context that resolves through the fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Same path as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ContactUsFragmentComponent component = ((ContactUsFragmentComponent) generatedComponent());
            ContactUsFragment fragment = (ContactUsFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null like a detached fragment.
        // Otherwise it builds the wrapper if needed and returns it in place of the raw context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply ViewModels, with the original factory as
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
