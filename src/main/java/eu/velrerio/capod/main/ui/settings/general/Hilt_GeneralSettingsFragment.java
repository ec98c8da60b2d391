/*
 * Wires the general settings screen to a per-fragment dependency component and fills three fields
 * from that component's singleton providers. componentManager creates the FragmentComponentManager
 * lazily under a lock. initializeComponentContext wraps the host context once and reads the
 * getContext fix flag. Both attach callbacks call super, then initialize the context, then inject,
 * and the injected flag keeps the assignments to a single pass even when both callbacks fire.
 * Context, layout inflater and default view-model factory are each replaced by the component-aware
 * versions.
 */
package eu.velrerio.capod.main.ui.settings.general;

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

public abstract class Hilt_GeneralSettingsFragment extends PreferenceFragment3 implements GeneratedComponentManager {
   /**
    * Stays null until the first initialization and is never replaced afterwards, so every
    * getContext call after attach returns the same wrapper.
    */
   private ContextWrapper componentContext;
   /**
    * False until the wrapper is created; it decides whether getContext returns null once the host
    * context has gone.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile so a thread that skips the lock in componentManager sees the manager completely
    * constructed.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Flipped to true before the fields are set, which makes the second of the two attach callbacks
    * a no-op for injection.
    */
   private boolean injected;

   public Hilt_GeneralSettingsFragment() {
      this.disableGetContextFix = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * The first null check avoids locking on every call; the second, inside the lock, ensures
    * createComponentManager runs only once even when two threads arrive together.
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
      // Example: not yet attached means super is null and the flag is false, giving null; attached
      // means the wrapper is returned; detached with the flag true still returns the old wrapper
      // because initialization is skipped.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The library factory receives the superclass factory as its delegate, keeping default
      // creation for view models outside the component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      // Guarded by the null check, so repeated calls from getContext and both onAttach overloads
      // do no further work.
      if (this.componentContext == null) {
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         // The component is used directly as this fragment's injector.
         GeneralSettingsFragment_GeneratedInjector injector = (GeneralSettingsFragment_GeneratedInjector) this.generatedComponent();
         GeneralSettingsFragment fragment = (GeneralSettingsFragment) this;
         // One cast to the fragment component implementation yields the singleton component, from
         // which all three fields are read.
         DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl;
         fragment.generalSettings = singletonCImpl.generalSettingsProvider.get();
         fragment.upgradeRepo = singletonCImpl.upgradeControlFossProvider.get();
         fragment.webpageTool = singletonCImpl.webpageToolProvider.get();
      }

   }

   @Override
   public void onAttach(Context context) {
      // Calling super first guarantees super.getContext() is the attached host context when
      // initializeComponentContext wraps it.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // Passes when no wrapper exists yet; once one exists, the activity it wraps must be
      // identical to the one passed in, or checkState throws.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = this.getLayoutInflater(savedInstanceState);
      // Inflation through the clone uses a wrapper built from the inflater's context and this
      // fragment, so inflated views see the fragment's wrapped context.
      return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
