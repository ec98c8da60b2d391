/*
 * Attaches a settings screen to a per-fragment dependency component and fills its acknowledgements
 * fields from that component's singleton providers. componentManager lazily builds one
 * FragmentComponentManager, and generatedComponent exposes its component. Both onAttach overloads
 * run in the same order: super first, then initializeComponentContext, then inject. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory each hand out the fragment's wrapped
 * context or the library's fragment factory instead of the plain ones.
 */
package eu.velrerio.capod.main.ui.settings.acks;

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
import eu.velrerio.capod.common.uix.PreferenceFragment2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AcknowledgementsFragment extends PreferenceFragment2 implements GeneratedComponentManager {
   /**
    * Built once, on the first initializeComponentContext call, and kept for the life of the
    * instance; getContext returns this wrapper rather than the raw host context.
    */
   private ContextWrapper componentContext;
   /**
    * Read from the host context only when the wrapper is created, so it stays false until then and
    * an unattached fragment's getContext returns null.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile so the unlocked null check in componentManager only ever sees a fully published
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Set before any field is assigned, so a second attach callback skips injection entirely.
    */
   private boolean injected;

   public Hilt_AcknowledgementsFragment() {
      this.disableGetContextFix = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    * check stops two racing threads from both calling createComponentManager, so it runs at most
    * once per instance.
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
      // Trace: before attach, super returns null and the flag is false, so null comes back; once
      // attached, the wrapper is built and returned; after detach with the flag true, the wrapper
      // built earlier keeps being returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is passed as the delegate, so view models the component does not
      // provide are still built the default way.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      // Only the first call wraps the context; later calls, including those from getContext, keep
      // the existing wrapper and flag.
      if (this.componentContext == null) {
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         // The component object itself serves as the injector and is cast to the fragment
         // component implementation to reach the singleton providers.
         AcknowledgementsFragment_GeneratedInjector injector = (AcknowledgementsFragment_GeneratedInjector) this.generatedComponent();
         ((AcknowledgementsFragment) this).generalSettings = ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl.generalSettingsProvider.get();
      }

   }

   @Override
   public void onAttach(Context context) {
      // super.onAttach must come first so that super.getContext() is already set when the wrapper
      // is built.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // On a first attach there is no wrapper and the check passes; later, the wrapper's activity
      // must be the very same instance passed here, otherwise checkState throws.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = this.getLayoutInflater(savedInstanceState);
      // The clone's context wraps the inflater's own context together with this fragment, so views
      // inflated through it see the fragment's wrapped context.
      return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
