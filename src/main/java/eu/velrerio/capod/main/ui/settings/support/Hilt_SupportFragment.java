/*
 * Connects the support screen to a per-fragment dependency component and fills its general
 * settings and webpage tool fields from that component's singleton providers. componentManager
 * builds the FragmentComponentManager lazily with double-checked locking.
 * initializeComponentContext wraps the host context once, and getContext returns that wrapper. The
 * attach callbacks call super, then set up the context, then inject, and the injected flag stops
 * the second callback from repeating the assignments. Layout inflation and the default view-model
 * factory also go through the component-aware versions.
 */
package eu.velrerio.capod.main.ui.settings.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import eu.velrerio.capod.DaggerApp_HiltComponents_SingletonC$FragmentCImpl;
import eu.velrerio.capod.DaggerApp_HiltComponents_SingletonC$SingletonCImpl;
import eu.velrerio.capod.common.uix.PreferenceFragment3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SupportFragment extends PreferenceFragment3 implements GeneratedComponentManager {
   /**
    * Null before the first initialization, fixed afterwards; this is what getContext hands out.
    */
   private ContextWrapper componentContext;
   /**
    * Read from the host context at wrapper creation only; while false, getContext returns null
    * whenever the host context is null.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile so the check outside the lock never observes a partly constructed manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Ensures the two fields are assigned only once, whichever attach callback arrives first.
    */
   private boolean injected;

   public Hilt_SupportFragment() {
      this.disableGetContextFix = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * The outer check skips locking after creation, and the inner check prevents a second
    * createComponentManager call when two threads race past the outer one.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public GeneratedComponentManager componentManagerAsGenerated() {
      return this.componentManager();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Example: unattached gives null; attached gives the wrapper; detached with the flag true
      // still gives the wrapper built earlier, since initialization is skipped.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is kept as the delegate for view models the component does not
      // supply.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      // No-op after the first call, so getContext can call it freely.
      if (this.componentContext == null) {
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         // The component is used as this fragment's injector.
         SupportFragment_GeneratedInjector injector = (SupportFragment_GeneratedInjector) this.generatedComponent();
         SupportFragment fragment = (SupportFragment) this;
         // A single cast to the fragment component implementation gives the singleton component
         // that supplies both fields.
         DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl;
         fragment.generalSettings = singletonCImpl.generalSettingsProvider.get();
         fragment.webpageTool = singletonCImpl.webpageToolProvider.get();
      }

   }

   @Override
   public void onAttach(Context context) {
      // Running super first means the host context exists when initializeComponentContext wraps
      // it.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // Passes on a first attach because there is no wrapper yet; on a later attach the wrapper's
      // activity must be identical to the given one, otherwise checkState throws.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = this.getLayoutInflater(savedInstanceState);
      // Views inflated through the returned clone get a context wrapper that combines the
      // inflater's context with this fragment.
      return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
