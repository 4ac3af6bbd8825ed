/*
 * Hilt base class for the certified-statement fragment. It lazily builds one
 * FragmentComponentManager per instance and wraps both the host context and the layout inflater in
 * Hilt fragment context wrappers. It also sends default ViewModel creation through Hilt's factory.
 * Each onAttach overload creates the cached wrapper before the one-time component lookup, and
 * getContext hands back that same wrapper.
 */
package com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui;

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

public abstract class Hilt_RequestCertifiedAccountStatementFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
   /**
    * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
    * another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Hilt's get-context-fix flag, read with the wrapper; when true, getContext keeps returning the
    * wrapper after super.getContext() becomes null.
    */
   public boolean contextAllowed;
   /**
    * Set on the first attach so the component lookup runs once per instance, even if both onAttach
    * overloads run.
    */
   public boolean injected = false;
   public final Object componentManagerLock = new Object();

   public Hilt_RequestCertifiedAccountStatementFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBinding) {
      super(viewBinding);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once a manager exists, and the
      // inner one stops two racing threads from each creating one.
      if (componentManager == null) {
         Object lock = componentManagerLock;
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public final void initializeContextWrapper() {
      if (contextWrapper == null) {
         contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A later attach to an activity other than the one already wrapped fails checkState with an
      // IllegalStateException; the first attach, with no wrapper yet, passes.
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeContextWrapper();
      if (!injected) {
         injected = true;
         // Nothing to inject; only the component and fragment types are checked.
         CertifiedStatementComponent component = (CertifiedStatementComponent) generatedComponent();
         RequestCertifiedAccountStatementFragment fragment = (RequestCertifiedAccountStatementFragment) this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A fresh wrapper is built around the inflater on each call, not the cached contextWrapper,
      // so views inflated here see the Hilt-wrapped context.
      LayoutInflater clonedInflater = inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
      return clonedInflater;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeContextWrapper();
      if (!injected) {
         injected = true;
         // Nothing to inject; only the component and fragment types are checked.
         CertifiedStatementComponent component = (CertifiedStatementComponent) generatedComponent();
         RequestCertifiedAccountStatementFragment fragment = (RequestCertifiedAccountStatementFragment) this;
         component.getClass();
      }
   }

   @Override
   public final Context getContext() {
      Context context;
      // Detached with the flag off gives null, as a plain fragment would; otherwise the wrapper is
      // created if needed and returned.
      if (super.getContext() == null && !contextAllowed) {
         context = null;
      } else {
         this.initializeContextWrapper();
         context = contextWrapper;
      }
      return context;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the inherited default, so ViewModels requested without an
      // explicit factory go through Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
