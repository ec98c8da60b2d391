/*
 * Gives the reaction settings screen its dependency wiring. On attach, it wraps the host context
 * once, caches that wrapper and then fills the subclass's settings and upgrade fields from
 * singleton-scoped providers reached through the fragment component. The component manager is
 * created lazily on first use and shared by injection and component lookup. Both getContext and
 * onGetLayoutInflater hand out wrapped contexts, so code using either sees the fragment's
 * component.
 */
package eu.velrerio.capod.reaction.ui;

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

public abstract class Hilt_ReactionSettingsFragment extends PreferenceFragment3 implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Double-checked locking: the volatile field lets later callers skip the lock, and the second
   * null check inside it keeps two racing threads from building two managers.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, so null is returned. If the fix flag was set, a
    // wrapper cached earlier is returned even when the base context is null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Runs only once; the flag is read from the same base context that the cached wrapper wraps.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads call this, so the flag makes sure the fields are assigned only once.
    if (!injected) {
      injected = true;
      ReactionSettingsFragment_GeneratedInjector injector = (ReactionSettingsFragment_GeneratedInjector) generatedComponent();
      ReactionSettingsFragment fragment = (ReactionSettingsFragment) this;
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl;
      fragment.generalSettings = singletonCImpl.generalSettingsProvider.get();
      fragment.reactionSettings = singletonCImpl.reactionSettingsProvider.get();
      fragment.upgradeRepo = singletonCImpl.upgradeControlFossProvider.get();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be re-attached to a different activity
    boolean freshContext = false;
    // A fragment attached for the first time passes. A later attach passes only if the cached
    // wrapper resolves to this same activity; otherwise checkState fails.
    if (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
      freshContext = true;
    }
    Preconditions.checkState(freshContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper so that views inflated here get the fragment's
    // context, not the bare activity's.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
