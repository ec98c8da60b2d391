/*
 * Component for one activity that serves Hilt's view-model factories and makes fragment
 * components. It holds the activity plus the singleton and retained components it was built with,
 * and keeps no other state; every method builds its result anew on each call, from VIEW_MODELS and
 * those references.
 */
package eu.velrerio.capod;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import eu.velrerio.capod.common.debug.recording.ui.RecorderActivityVM;
import eu.velrerio.capod.common.upgrade.ui.UpgradeViewModel;
import eu.velrerio.capod.main.ui.devicesettings.DeviceSettingsViewModel;
import eu.velrerio.capod.main.ui.onboarding.OnboardingViewModel;
import eu.velrerio.capod.main.ui.overview.OverviewViewModel;
import eu.velrerio.capod.main.ui.presscontrols.PressControlsViewModel;
import eu.velrerio.capod.main.ui.settings.SettingsViewModel;
import eu.velrerio.capod.main.ui.settings.acks.AcknowledgementsViewModel;
import eu.velrerio.capod.main.ui.settings.general.GeneralSettingsViewModel;
import eu.velrerio.capod.main.ui.settings.support.SupportViewModel;
import eu.velrerio.capod.main.ui.settings.support.contactform.ContactFormViewModel;
import eu.velrerio.capod.main.ui.widget.WidgetConfigurationViewModel;
import eu.velrerio.capod.profiles.ui.DeviceManagerViewModel;
import eu.velrerio.capod.profiles.ui.creation.DeviceProfileCreationViewModel;
import eu.velrerio.capod.troubleshooter.ui.TroubleShooterViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An activity's component: it tells Hilt's view-model factories which view models the app
 * builds, and builds the fragment components.
 */
public final class DaggerApp_HiltComponents_SingletonC$ActivityCImpl implements ActivityComponent,
    GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {
  /**
   * Every view model the ViewModel component's switching provider builds.
   */
  public static final List<Class<? extends ViewModel>> VIEW_MODELS = Arrays.asList(
      AcknowledgementsViewModel.class, ContactFormViewModel.class, DeviceManagerViewModel.class,
      DeviceProfileCreationViewModel.class, DeviceSettingsViewModel.class,
      GeneralSettingsViewModel.class, OnboardingViewModel.class, OverviewViewModel.class,
      PressControlsViewModel.class, RecorderActivityVM.class, SettingsViewModel.class,
      SupportViewModel.class, TroubleShooterViewModel.class, UpgradeViewModel.class,
      WidgetConfigurationViewModel.class);

  /**
   * Shared singleton parent, handed on unchanged to every view-model and fragment builder made
   * here.
   */
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Self-reference that fragment builders receive, so each fragment component points back to this
   * exact activity component.
   */
  public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  public final Activity activity;

  public DaggerApp_HiltComponents_SingletonC$ActivityCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activity) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activity = activity;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs the key map with a new view-model builder; neither is cached, so each call yields a
    // factory-factory with its own builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
        getViewModelComponentBuilder());
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // A new HashMap on each call, so a caller that changes it cannot affect later results. With
    // the 15 classes in VIEW_MODELS it gets 15 keys, each mapped to true; a class left out of the
    // list gets no entry.
    Map<Class<?>, Boolean> keys = new HashMap<>();
    for (Class<? extends ViewModel> viewModel : VIEW_MODELS) {
      // A class listed twice would just overwrite its own entry, so the map has one key per
      // distinct class.
      keys.put(viewModel, true);
    }
    return keys;
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Only the singleton and retained components go in; this activity component and its activity
    // are not passed, so anything built through the view-model builder holds no reference to them.
    return new DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // A new builder per call; the fragment has to be set on it before build().
    return new DaggerApp_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
