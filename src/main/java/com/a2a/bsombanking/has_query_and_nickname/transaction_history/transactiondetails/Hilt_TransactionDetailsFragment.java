/*
 * Connects the transaction-details fragment to Hilt. On attach it lazily wraps the host context,
 * then fetches the fragment component once per instance and casts it to
 * TransactionDetailsFragmentComponent. getContext returns that same wrapper, and the cloned layout
 * inflater uses it too. The default view-model factory is replaced by Hilt's factory.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.transactiondetails;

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

public abstract class Hilt_TransactionDetailsFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

   public ViewComponentManager.FragmentContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   /**
    * Used only by generatedComponent, to serialize creation of componentManager.
    */
   public final Object componentLock;
   /**
    * Read from the host context when the wrapper is built. When true, getContext keeps returning
    * the wrapper after the fragment detaches.
    */
   public boolean disableGetContextFix;
   public boolean injected;

   public Hilt_TransactionDetailsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
      super(inflate);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Builds the wrapper on the first call only, so later attaches keep the original context.
    * onAttach runs it after super.onAttach so that the host context is already set.
    */
   public final void injectIfNecessary() {
      if(this.componentContext == null) {
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // The unlocked read skips the lock once the manager exists. The second check stops two
      // threads that both saw null from each creating a manager.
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
      if(super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.injectIfNecessary();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory takes the framework default as its delegate for the view models Hilt itself
      // does not handle.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Context contextWrapper = this.componentContext;
      boolean sameActivity;
      // A wrapper from an earlier attach that points at a different activity makes checkState
      // throw IllegalStateException, as happens for a retained fragment re-attached to a new
      // activity.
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
         ((TransactionDetailsFragmentComponent)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNecessary();
      // The injected flag makes this lookup run once, even though both onAttach overloads can run
      // for a single attach.
      if(!this.injected) {
         this.injected = true;
         ((TransactionDetailsFragmentComponent)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
