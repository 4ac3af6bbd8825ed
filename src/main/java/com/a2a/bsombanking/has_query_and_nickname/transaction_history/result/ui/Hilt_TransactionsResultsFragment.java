/*
 * Hooks the transactions-results fragment into Hilt. Attaching builds a context wrapper and looks
 * up the fragment component, which generatedComponent creates lazily. getContext,
 * onGetLayoutInflater and the view-model factory then pass that wrapper and component on to
 * callers, inflated views and view models. All of this state belongs to one instance and is tied
 * to the first activity the fragment attaches to.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.result.ui;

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

public abstract class Hilt_TransactionsResultsFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

   /**
    * Null until the first injectIfNecessary call. getContext returns it, and onAttach compares its
    * activity with the newly attached one.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Built at most once under componentLock. It is volatile so that another thread reading it
    * outside the lock sees the finished manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean disableGetContextFix;
   /**
    * Keeps the component lookup to one run per instance, even though both onAttach overloads can
    * run for a single attach.
    */
   public boolean injected;

   public Hilt_TransactionsResultsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
      super(inflate);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Only the first call builds the wrapper, so later calls keep the context from the first
    * attach. Callers run it after super.onAttach so that the host context already exists.
    */
   public final void injectIfNecessary() {
      if(this.componentContext == null) {
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // A detached fragment reports no context unless disableGetContextFix is set; in that case
      // the wrapper kept from the earlier attach is returned.
      if(super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.injectIfNecessary();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Context contextWrapper = this.componentContext;
      boolean sameActivity;
      // A wrapper from an earlier attach must belong to this same activity. A retained fragment
      // re-attached elsewhere makes checkState throw IllegalStateException.
      if(contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNecessary();
      if(!this.injected) {
         this.injected = true;
         // Only checks that the component exists; there is nothing to inject.
         ((TransactionsResultsFragmentComponent)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNecessary();
      if(!this.injected) {
         this.injected = true;
         ((TransactionsResultsFragmentComponent)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapper built around it lets views inflated by this fragment
      // reach the fragment's component.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
