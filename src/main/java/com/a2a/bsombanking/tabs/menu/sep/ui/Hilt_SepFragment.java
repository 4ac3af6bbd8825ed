/*
 * Abstract fragment base that ties a BaseFragment to Hilt's per-fragment component. It wraps the
 * host context in a FragmentContextWrapper, which getContext and the layout inflater hand out in
 * place of the raw context. It creates the FragmentComponentManager lazily on first use. On attach
 * it checks that the host activity has not changed before marking the fragment injected. View
 * models are built through Hilt's default factory, which wraps the base one.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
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

public abstract class Hilt_SepFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
   /**
    * Created once by initContextWrapper and then kept; onAttach compares its activity with any
    * later host to refuse attaching to a different one.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Holds whether FragmentGetContextFix is disabled for the host context; getContext uses it to
    * decide whether to return null before attach.
    */
   public boolean contextInjected;
   /**
    * Volatile and guarded by componentLock, so generatedComponent can create it lazily with
    * double-checked locking.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set on the first onAttach of either overload, so the component lookup runs once per instance.
    */
   public boolean injected = false;

   public Hilt_SepFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
      super(bindingFactory);
   }

   public final void initContextWrapper() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
      boolean sameContext;
      // A wrapper that does not exist yet means this is the first attach, so the check passes; an
      // existing wrapper whose activity differs from the new one fails it.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      dagger.hilt.internal.Preconditions.checkState(
         sameContext,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         SepFragmentComponent component = (SepFragmentComponent) this.generatedComponent();
         SepFragment fragment = (SepFragment) this;
         // Only touches the component, which throws NullPointerException if generatedComponent
         // returned null.
         component.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         SepFragmentComponent component = (SepFragmentComponent) this.generatedComponent();
         SepFragment fragment = (SepFragment) this;
         component.getClass();
      }

   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            // The second check inside the lock stops two threads that both saw null from each
            // building a manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      Context context;
      // Null comes back only when there is no host context and the flag is false; otherwise the
      // wrapper is created on demand and returned.
      if (super.getContext() == null && !this.contextInjected) {
         context = null;
      } else {
         this.initContextWrapper();
         context = this.componentContext;
      }

      return context;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater over a wrapper context, so views inflated for this fragment get the
      // wrapped context instead of the host's.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
