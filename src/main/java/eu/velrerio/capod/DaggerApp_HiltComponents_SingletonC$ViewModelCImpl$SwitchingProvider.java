/*
 * Builds one object per get() call, chosen by the integer id fixed at construction, so a single
 * class serves all sixteen bindings of the view-model component. Each branch calls a constructor
 * with arguments taken from the singleton component's providers and its application context. Some
 * branches also use two things from the view-model component: its SavedStateHandle, and its
 * emailToolProvider (used only by case 1). Nothing is resolved when an instance is created; every
 * dependency is fetched inside get(), in argument order, just before the constructor runs.
 */
package eu.velrerio.capod;

import dagger.internal.Provider;

import eu.velrerio.capod.common.EmailTool;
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

public final class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider implements Provider {
  /**
   * Supplies most constructor arguments: the dispatcher, repositories, settings and tools come
   * from its provider fields, and the Android context comes from applicationContextModule.
   */
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Read only for savedStateHandle (cases 5, 10, 14 and 15) and emailToolProvider (case 1); fields
   * are read at get() time, so this component may still be under construction when this object is
   * built.
   */
  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

  /**
   * Selects the branch in get(); only 0 to 15 have a case, and any other value fails when get() is
   * called, not when this object is constructed.
   */
  public final int id;

  /**
   * Only stores references, so the component can create all its providers cheaply in its
   * constructor and defer every allocation until a view model is requested.
   */
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  /**
   * No caching happens here, so each call builds a new object; the one cached value in this
   * component, the EmailTool, comes from the SingleCheck wrapper the component puts around id 2.
   */
  @Override
  public final Object get() {
    // Only the component's EmailTool provider is raw and returns Object, so its result is cast to
    // EmailTool; a provider of another type would fail there when get() runs, not when the
    // component is built.
    switch (id) {
      case 0: // eu.velrerio.capod.main.ui.settings.acks.AcknowledgementsViewModel 
      return new AcknowledgementsViewModel(singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.webpageToolProvider.get());

      case 1: // eu.velrerio.capod.main.ui.settings.support.contactform.ContactFormViewModel 
      // The EmailTool comes through the component's cached provider rather than a direct new
      // EmailTool(), so every ContactFormViewModel made by the same view-model component gets the
      // same EmailTool.
      return new ContactFormViewModel(singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.applicationContextModule.context, singletonCImpl.debugSessionManagerProvider.get(), (EmailTool) viewModelCImpl.emailToolProvider.get());

      // No view-model map entry points at this case; in the shown code it is reached only through
      // the SingleCheck-wrapped emailToolProvider, which keeps the first EmailTool built.
      case 2: // eu.velrerio.capod.common.EmailTool 
      return new EmailTool();

      case 3: // eu.velrerio.capod.profiles.ui.DeviceManagerViewModel 
      return new DeviceManagerViewModel(singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get());

      case 4: // eu.velrerio.capod.profiles.ui.creation.DeviceProfileCreationViewModel 
      return new DeviceProfileCreationViewModel(singletonCImpl.applicationContextModule.context, singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get(), singletonCImpl.bluetoothManager2Provider.get(), singletonCImpl.webpageToolProvider.get());

      case 5: // eu.velrerio.capod.main.ui.devicesettings.DeviceSettingsViewModel 
      // savedStateHandle is the handle passed to the view-model component, so state saved for this
      // view model is what the constructor sees.
      return new DeviceSettingsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.deviceMonitorProvider.get(), singletonCImpl.upgradeRepoFossProvider.get());

      case 6: // eu.velrerio.capod.main.ui.settings.general.GeneralSettingsViewModel 
      return new GeneralSettingsViewModel(singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.generalSettingsProvider.get(), singletonCImpl.upgradeRepoFossProvider.get());

      case 7: // eu.velrerio.capod.main.ui.onboarding.OnboardingViewModel 
      return new OnboardingViewModel(singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.generalSettingsProvider.get(), singletonCImpl.webpageToolProvider.get());

      case 8: // eu.velrerio.capod.main.ui.overview.OverviewViewModel 
      // Arguments are positional, so all fourteen providers are called in this order before
      // OverviewViewModel is constructed; a change to its constructor's parameter list needs the
      // same change here, plus a provider field on the singleton component for any new type.
      return new OverviewViewModel(singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.monitorControlProvider.get(), singletonCImpl.deviceMonitorProvider.get(), singletonCImpl.permissionToolProvider.get(), singletonCImpl.generalSettingsProvider.get(), singletonCImpl.upgradeRepoFossProvider.get(), singletonCImpl.bluetoothManager2Provider.get(), singletonCImpl.deviceProfilesRepoProvider.get(), singletonCImpl.aapConnectionManagerProvider.get(), singletonCImpl.monitorModeResolverProvider.get(), singletonCImpl.batteryEstimatorProvider.get(), singletonCImpl.defaultTimeSourceProvider.get(), singletonCImpl.fossReviewToolProvider.get(), singletonCImpl.debugSettingsProvider.get());

      case 9: // eu.velrerio.capod.main.ui.presscontrols.PressControlsViewModel 
      return new PressControlsViewModel(singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.deviceMonitorProvider.get(), singletonCImpl.aapConnectionManagerProvider.get(), singletonCImpl.upgradeRepoFossProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get(), singletonCImpl.permissionToolProvider.get());

      case 10: // eu.velrerio.capod.common.debug.recording.ui.RecorderActivityVM 
      return new RecorderActivityVM(viewModelCImpl.savedStateHandle, singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.applicationContextModule.context, singletonCImpl.debugSessionManagerProvider.get(), singletonCImpl.webpageToolProvider.get());

      case 11: // eu.velrerio.capod.main.ui.settings.SettingsViewModel 
      return new SettingsViewModel(singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.upgradeRepoFossProvider.get(), singletonCImpl.webpageToolProvider.get(), singletonCImpl.debugSettingsProvider.get());

      case 12: // eu.velrerio.capod.main.ui.settings.support.SupportViewModel 
      return new SupportViewModel(singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.webpageToolProvider.get(), singletonCImpl.debugSessionManagerProvider.get());

      case 13: // eu.velrerio.capod.troubleshooter.ui.TroubleShooterViewModel 
      // The application context is passed first here but second in case 4; each branch follows its
      // own constructor's parameter order, not a shared one.
      return new TroubleShooterViewModel(singletonCImpl.applicationContextModule.context, singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.generalSettingsProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get(), singletonCImpl.blePodMonitorProvider.get(), singletonCImpl.bleScanModeControllerProvider.get(), singletonCImpl.deviceMonitorProvider.get(), singletonCImpl.defaultTimeSourceProvider.get());

      case 14: // eu.velrerio.capod.common.upgrade.ui.UpgradeViewModel 
      // Unlike the other cases, this one takes the concrete UpgradeRepoFoss, not the UpgradeRepo
      // interface.
      return new UpgradeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.upgradeRepoFossProvider.get());

      case 15: // eu.velrerio.capod.main.ui.widget.WidgetConfigurationViewModel 
      // Here the context is the last argument, after the widget and upgrade dependencies.
      return new WidgetConfigurationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get(), singletonCImpl.widgetSettingsProvider.get(), singletonCImpl.upgradeRepoFossProvider.get(), singletonCImpl.applicationContextModule.context);

      // The AssertionError carries the unmatched id, which tells which provider was built with an
      // id that has no case.
      default: throw new AssertionError(id);
    }
  }
}
