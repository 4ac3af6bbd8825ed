/*
 * Hilt base class for the statement-request fragment. It creates a FragmentComponentManager on
 * first use and caches a Hilt context wrapper around the host context. Each inflater it hands out
 * is cloned into a new wrapper, and the default ViewModel factory is wrapped by Hilt's. The
 * component lookup runs once, on whichever onAttach overload comes first, after the wrapper has
 * been created.
 */
package com.a2a.bsombanking.tabs.request.statement.ui;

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

public abstract class Hilt_StatementRequestFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
   /**
    * Published through volatile writes so threads that skip the lock in generatedComponent never
    * see a half-built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextAllowed;
   /**
    * Guards the one-time component lookup shared by both onAttach overloads.
    */
   public boolean injected = false;
   public final Object componentManagerLock = new Object();

   /**
    * The three-argument inflate function (inflater, parent, Boolean) is passed unchanged to
    * BaseFragment.
    */
   public Hilt_StatementRequestFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBinding) {
      super(viewBinding);
   }

   @Override
   public final Object generatedComponent() {
      // Only the first caller that finds the field null under the lock creates the manager; every
      // later call returns the same manager's component.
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
      // Wrapper and flag are set together, once, from the same super.getContext(); later calls
      // leave both unchanged.
      if (contextWrapper == null) {
         contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // When a wrapper already exists, it must belong to this same activity; otherwise checkState
      // throws with the message below.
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
         StatementRequestComponent component = (StatementRequestComponent) generatedComponent();
         StatementRequestFragment fragment = (StatementRequestFragment) this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a new Hilt wrapper over the inflater's context, so inflated
      // views see the wrapped context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeContextWrapper();
      if (!injected) {
         injected = true;
         // Nothing to inject; only the component and fragment types are checked.
         StatementRequestComponent component = (StatementRequestComponent) generatedComponent();
         StatementRequestFragment fragment = (StatementRequestFragment) this;
         component.getClass();
      }
   }

   @Override
   public final Context getContext() {
      Context context;
      // With no host context and the flag false, null is returned; in every other case the cached
      // wrapper is created on demand and returned.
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
      // Wraps the inherited default factory with Hilt's, so ViewModels requested without an
      // explicit factory are created through Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
