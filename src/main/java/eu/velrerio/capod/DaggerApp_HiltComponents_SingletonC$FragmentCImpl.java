/*
 * Component for one fragment: it holds the fragment and the three components above it and stands
 * in as the injector for the app's Hilt fragments. It builds no view-model factory of its own;
 * getHiltInternalFactoryFactory forwards to the activity component, so a fragment and its activity
 * use the same set of view-model keys.
 */
package eu.velrerio.capod;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import eu.velrerio.capod.main.ui.onboarding.OnboardingFragment_GeneratedInjector;
import eu.velrerio.capod.main.ui.overview.OverviewFragment_GeneratedInjector;
import eu.velrerio.capod.main.ui.settings.SettingsFragment;
import eu.velrerio.capod.main.ui.settings.SettingsFragment_GeneratedInjector;
import eu.velrerio.capod.main.ui.settings.SettingsIndexFragment_GeneratedInjector;
import eu.velrerio.capod.main.ui.settings.acks.AcknowledgementsFragment_GeneratedInjector;
import eu.velrerio.capod.main.ui.settings.general.GeneralSettingsFragment_GeneratedInjector;
import eu.velrerio.capod.main.ui.settings.general.debug.DebugSettingsFragment_GeneratedInjector;
import eu.velrerio.capod.main.ui.settings.support.SupportFragment_GeneratedInjector;
import eu.velrerio.capod.profiles.ui.DeviceManagerFragment_GeneratedInjector;
import eu.velrerio.capod.profiles.ui.creation.DeviceProfileCreationFragment_GeneratedInjector;
import eu.velrerio.capod.reaction.ui.ReactionSettingsFragment_GeneratedInjector;
import eu.velrerio.capod.troubleshooter.ui.TroubleShooterFragment_GeneratedInjector;

/**
 * A fragment's component. The Hilt fragment bases read the singletons through
 * {@link #singletonCImpl}.
 */
public final class DaggerApp_HiltComponents_SingletonC$FragmentCImpl implements FragmentComponent,
    GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
    OverviewFragment_GeneratedInjector, OnboardingFragment_GeneratedInjector,
    DeviceManagerFragment_GeneratedInjector, DeviceProfileCreationFragment_GeneratedInjector,
    TroubleShooterFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
    SettingsIndexFragment_GeneratedInjector, AcknowledgementsFragment_GeneratedInjector,
    GeneralSettingsFragment_GeneratedInjector, DebugSettingsFragment_GeneratedInjector,
    SupportFragment_GeneratedInjector, ReactionSettingsFragment_GeneratedInjector {
  /**
   * The same SingletonCImpl that the retained and activity components above hold.
   */
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Parent activity component, the one whose fragmentComponentBuilder() made the builder for this
   * component.
   */
  public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * When built through FragmentCBuilder this is never null: both its setter and its build() check
   * it.
   */
  public final Fragment fragment;

  public DaggerApp_HiltComponents_SingletonC$FragmentCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragment = fragment;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a new factory-factory through the activity component, from a fresh map of
    // the 15 view-model classes and a new view-model builder.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public void injectSettingsFragment(SettingsFragment settingsFragment) {
  }
}
