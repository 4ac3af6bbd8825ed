/*
 * Hilt base for the card details data-binding fragment. It lazily builds a fragment component,
 * wraps the host context on the first attach, and serves that wrapper from getContext and to the
 * cloned layout inflater. On attach it only fetches the component and casts it to
 * CardDetailsFragmentComponent; no members are injected. The injected flag limits that step to
 * whichever onAttach overload runs first.
 */
package com.a2a.bsombanking.card.details.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.a2a.bsombanking.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.fragment.DisableFragmentGetContextFixFlag;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CardDetailsFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Volatile, so with the lock below a manager created inside the lock is seen by threads that
     * read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public Hilt_CardDetailsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        // Built once and then kept; the get-context flag is read from the same unwrapped context
        // at that moment.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper context = this.componentContext;
        // With a wrapper already present, attaching to a different activity makes checkState throw
        // IllegalStateException. A first attach has no wrapper and always passes.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        if (!this.injected) {
            this.injected = true;
            // Fetching and casting the component throws ClassCastException if the generated
            // component does not implement CardDetailsFragmentComponent.
            CardDetailsFragmentComponent component = (CardDetailsFragmentComponent) this.generatedComponent();
            CardDetailsFragment fragment = (CardDetailsFragment) this;
            // The component has nothing to inject into this fragment.
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get the component's wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        // The same once-only guard as the Activity overload, so a repeated attach does not redo
        // the step.
        if (!this.injected) {
            this.injected = true;
            CardDetailsFragmentComponent component = (CardDetailsFragmentComponent) this.generatedComponent();
            CardDetailsFragment fragment = (CardDetailsFragment) this;
            // The component has nothing to inject into this fragment.
            component.getClass();
        }

    }

    @Override
    public final Context getContext() {
        // Reports null while detached unless the flag disables that; otherwise inject makes sure
        // the wrapper exists before it is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.inject();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models from this
        // fragment's default provider can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
