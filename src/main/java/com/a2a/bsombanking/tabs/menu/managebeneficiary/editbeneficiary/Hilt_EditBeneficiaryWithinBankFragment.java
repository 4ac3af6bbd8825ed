/*
 * Hilt base for the fragment that edits a beneficiary within the bank. A single
 * FragmentComponentManager is created lazily. The host context is wrapped in a
 * FragmentContextWrapper, which then serves getContext, the layout inflater and the default
 * ViewModel factory. Because the wrapper is built in onAttach, none of these see it before
 * attachment.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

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

public abstract class Hilt_EditBeneficiaryWithinBankFragment<VB extends ViewDataBinding> extends BaseFragment<VB>
  implements GeneratedComponentManager
{
  /**
   * Set on the first attach and kept afterwards; onAttach(Activity) compares against it and
   * getContext returns it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextReady;
  /**
   * Volatile so a manager created under the lock is fully visible to threads that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Stops the component lookup from repeating when both onAttach overloads fire.
   */
  public boolean injected = false;

  public Hilt_EditBeneficiaryWithinBankFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> _inflater) {
    super(_inflater);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // A second null check under the lock means concurrent callers still produce one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = DisableFragmentGetContextFixFlag.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // If the fragment is attached again to another activity, the kept wrapper would point at the
    // old one, so checkState throws.
    Preconditions.checkState(wrapper == null ||
                FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();

    if (!injected) {
      injected = true;
      // The component declares no members to inject into this fragment.
      EditBeneficiaryWithinBankFragmentComponent component = (EditBeneficiaryWithinBankFragmentComponent) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the Hilt wrapper context into every view inflated for this
    // fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }


  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The component declares no members to inject into this fragment.
      EditBeneficiaryWithinBankFragmentComponent component = (EditBeneficiaryWithinBankFragmentComponent) generatedComponent();
    }
  }

  @Override
  public final Context getContext() {
    // Null comes back before attach, or after detach if the stored flag is false; with the flag
    // true, the old wrapper is still returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory wraps the platform default, so ViewModels from it can receive Hilt-provided
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
