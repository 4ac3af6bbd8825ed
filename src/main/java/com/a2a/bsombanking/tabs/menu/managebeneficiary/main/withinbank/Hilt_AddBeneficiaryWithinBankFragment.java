/*
 * Base class that connects the add-beneficiary fragment to Hilt's fragment component. It builds
 * that component lazily and wraps the fragment's context and layout inflater so views inflated
 * here resolve through it. ViewModel creation goes through Hilt's default factory. Both onAttach
 * overloads build the wrapper and trigger the one-time injection step guarded by the injected
 * flag. Reattaching to a different activity is rejected.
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

public abstract class Hilt_AddBeneficiaryWithinBankFragment<VB extends ViewDataBinding>
        extends BaseFragment<VB> implements GeneratedComponentManager {

    /**
     * This wrapper around the host context is built once by initContextWrapper and then reused. It
     * stays null until that first call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Set from the getContext fix flag. When it is true, getContext keeps returning the wrapper
     * even after the base context is gone.
     */
    public boolean contextInjected;

    /**
     * The volatile field and the lock below give double-checked locking, so concurrent callers
     * create only one component manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_AddBeneficiaryWithinBankFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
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
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one now attaching.
        Preconditions.checkState(componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // The flag limits the injection step to a single run, even if both onAttach overloads fire
        // for the same attach.
        if (!injected) {
            injected = true;
            // Member injection is empty; only the type checks remain.
            AddBeneficiaryWithinBankFragmentInjector injector = (AddBeneficiaryWithinBankFragmentInjector) generatedComponent();
            // This cast throws ClassCastException unless the runtime instance is an
            // AddBeneficiaryWithinBankFragment.
            AddBeneficiaryWithinBankFragment fragment = (AddBeneficiaryWithinBankFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper context means views inflated by this fragment
        // receive the Hilt-aware context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            AddBeneficiaryWithinBankFragmentInjector injector = (AddBeneficiaryWithinBankFragmentInjector) generatedComponent();
            AddBeneficiaryWithinBankFragment fragment = (AddBeneficiaryWithinBankFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is not disabled.
        // Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so ViewModels annotated for Hilt get their dependencies. The base
        // factory still handles all other ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
