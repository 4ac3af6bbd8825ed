/*
 * Hilt base class for the stop-ATM-card fragment. A FragmentComponentManager is created lazily
 * under a lock, and a Hilt context wrapper around the host context is cached on attach or on
 * getContext. Inflaters are cloned into fresh wrappers, and default ViewModels go through Hilt's
 * factory. On either onAttach overload, the wrapper is created before the single component lookup.
 */
package com.a2a.bsombanking.tabs.request.stopatmcard.ui;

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

public abstract class Hilt_StopAtmCardRequestFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
   /**
    * Volatile so the double-checked creation in generatedComponent publishes the manager safely
    * across threads.
    */
   public volatile FragmentComponentManager componentManager;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Captured alongside the wrapper; when true, getContext returns the cached wrapper even once
    * the fragment has no host context.
    */
   public boolean contextAllowed;
   /**
    * Ensures the generated component is fetched and cast only once per fragment instance.
    */
   public boolean injected = false;
   public final Object componentManagerLock = new Object();

   public Hilt_StopAtmCardRequestFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBinding) {
      super(viewBinding);
   }

   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         Object lock = componentManagerLock;
         synchronized (lock) {
            // Re-checked inside the lock because another thread may have created the manager
            // between the first check and acquiring the lock.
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
      // Compares the activity behind an existing wrapper with the new one; any mismatch makes
      // checkState throw an IllegalStateException.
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
         StopAtmCardComponent component = (StopAtmCardComponent) generatedComponent();
         StopAtmCardRequestFragment fragment = (StopAtmCardRequestFragment) this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is re-created over a fresh Hilt wrapper on every call, separate from the
      // cached contextWrapper.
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
         StopAtmCardComponent component = (StopAtmCardComponent) generatedComponent();
         StopAtmCardRequestFragment fragment = (StopAtmCardRequestFragment) this;
         component.getClass();
      }
   }

   @Override
   public final Context getContext() {
      Context context;
      // Null only when the host context is gone and the flag is off; otherwise the wrapper is
      // built if needed and returned.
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
      // Hilt's fragment factory wraps the inherited default factory, so plain ViewModel requests
      // are served through Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
