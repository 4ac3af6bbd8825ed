/*
 * Supplies the update-email fragment with its Hilt wiring: a lazily built fragment component, a
 * context wrapper bound to it, and a Hilt-backed view-model factory. Either onAttach overload
 * creates the wrapper and then runs the injection step once. getContext and onGetLayoutInflater
 * return that wrapper instead of the raw host context. A single component manager is built under a
 * lock and reused by later calls.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.ui;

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

public abstract class Hilt_UpdateEmailFragment<VB extends ViewDataBinding>
    extends BaseFragment<VB> implements GeneratedComponentManager {
  /**
   * Set once by initializeComponentContext from the host context; it is what getContext hands
   * back.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; if true, getContext skips its
   * null-context early return.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that threads passing the unlocked check in generatedComponent see the fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the injection block so that attaching through both overloads injects only once.
   */
  public boolean injected = false;

  public Hilt_UpdateEmailFragment(Function3<? super LayoutInflater, ? super ViewGroup, ?super Boolean, ? extends VB> viewBindingInflater) {
    super(viewBindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      Object localComponentManagerLock = componentManagerLock;
      synchronized (localComponentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper currentContext = componentContext;
    // A second attach must target the same activity the stored wrapper wraps; a different activity
    // fails here.
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The injector has no members to inject; only the component and fragment types are checked.
      UpdateEmailFragmentInjector injector = (UpdateEmailFragmentInjector) generatedComponent();
      UpdateEmailFragment fragment = (UpdateEmailFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper makes inflated views resolve the fragment's component
    // context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      UpdateEmailFragmentInjector injector = (UpdateEmailFragmentInjector) generatedComponent();
      UpdateEmailFragment fragment = (UpdateEmailFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // A null base context means not attached; null is returned then unless the fix flag is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed through as the fallback for view models not supplied by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
