/*
 * Gives the settings fragment dependency injection and a wrapped context, with the
 * settings_fragment layout passed to the parent constructor. generatedComponent builds one
 * component manager and shares it. Both onAttach overloads use that component to inject the
 * fragment once. getContext, onAttach and onGetLayoutInflater use a context wrapper that is built
 * on first use, so views and view models made from them resolve through the fragment's component.
 * The default view-model factory is also routed through the component.
 */
package eu.velrerio.capod.main.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import eu.velrerio.capod.R;
import eu.velrerio.capod.common.uix.Fragment2;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsFragment extends Fragment2
    implements GeneratedComponentManager {

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SettingsFragment() {
    super(R.layout.settings_fragment);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read avoids taking the lock once the manager exists,
    // and the volatile field makes the second read inside the lock reliable, so two threads never
    // create two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // While detached the base context is null and this returns null, unless the flag read during
    // wrapper creation disables that check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Built only once; later calls keep the first wrapper, and the flag is read from the same
      // base context.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = componentContext;
    // The existing wrapper is bound to the first activity, so attaching to a different activity
    // fails here rather than injecting against a stale context.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    // The flag is set before injecting, and both onAttach overloads check it, so the fragment is
    // injected at most once per instance.
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) generatedComponent())
          .injectSettingsFragment((SettingsFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) generatedComponent())
          .injectSettingsFragment((SettingsFragment) this);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context lets views inflated by this fragment find the
    // fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
