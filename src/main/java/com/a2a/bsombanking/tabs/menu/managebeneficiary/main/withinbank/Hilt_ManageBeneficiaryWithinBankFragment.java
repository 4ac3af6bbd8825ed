/*
 * Hilt base class for the manage-beneficiary fragment, with the same component and context
 * handling as the add-beneficiary base. generatedComponent creates the fragment component manager
 * on first use. initContextWrapper wraps the host context once, and the layout inflater is cloned
 * with that wrapper. Each onAttach overload runs the wrapper setup plus a single injection step
 * guarded by the injected flag. ViewModels are created through Hilt's default factory.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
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

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_ManageBeneficiaryWithinBankFragment<VB extends ViewDataBinding>
        extends BaseFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Holds the context wrapper that getContext hands out. It stays null until initContextWrapper
     * first runs.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Mirrors the getContext fix flag. When it is true, getContext returns the wrapper even
     * without a base context.
     */
    public boolean contextInjected;

    /**
     * Together with the lock, this volatile field lets generatedComponent build exactly one
     * manager, even under concurrent calls.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ManageBeneficiaryWithinBankFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager ==  null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        final ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Rejects reattachment to another activity with IllegalStateException when a wrapper
        // already exists from an earlier attach.
        Preconditions.checkState(componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // This guard keeps the injection step to one run if both onAttach overloads are invoked
        // for the same attach.
        if (!injected) {
            injected = true;
            // Member injection is empty; only the type checks remain.
            ManageBeneficiaryWithinBankFragmentInjector injector = (ManageBeneficiaryWithinBankFragmentInjector) generatedComponent();
            // Fails with ClassCastException unless the runtime object is a
            // ManageBeneficiaryWithinBankFragment.
            ManageBeneficiaryWithinBankFragment fragment = (ManageBeneficiaryWithinBankFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this cloned inflater get the wrapper context instead of the plain
        // host context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ManageBeneficiaryWithinBankFragmentInjector injector = (ManageBeneficiaryWithinBankFragmentInjector) generatedComponent();
            ManageBeneficiaryWithinBankFragment fragment = (ManageBeneficiaryWithinBankFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the fragment has no base context and the fix flag is not
        // disabled. In every other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory handles Hilt-annotated ViewModels and defers to the base factory
        // for the rest.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
