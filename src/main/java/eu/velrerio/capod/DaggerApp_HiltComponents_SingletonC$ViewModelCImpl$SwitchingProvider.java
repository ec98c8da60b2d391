package eu.velrerio.capod;

import dagger.internal.Provider;

import eu.velrerio.capod.common.DefaultTimeSource;
import eu.velrerio.capod.common.EmailTool;
import eu.velrerio.capod.common.WebpageTool;
import eu.velrerio.capod.common.bluetooth.BluetoothManager2;
import eu.velrerio.capod.common.bluetooth.NudgeCapabilityStore;
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider;
import eu.velrerio.capod.common.debug.DebugSettings;
import eu.velrerio.capod.common.debug.recording.core.DebugSessionManager;
import eu.velrerio.capod.common.debug.recording.ui.RecorderActivityVM;
import eu.velrerio.capod.common.review.FossReviewTool;
import eu.velrerio.capod.common.upgrade.UpgradeRepo;
import eu.velrerio.capod.common.upgrade.core.UpgradeRepoFoss;
import eu.velrerio.capod.common.upgrade.ui.UpgradeViewModel;
import eu.velrerio.capod.main.core.GeneralSettings;
import eu.velrerio.capod.main.core.PermissionTool;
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
import eu.velrerio.capod.main.ui.widget.WidgetSettings;
import eu.velrerio.capod.monitor.core.DeviceMonitor;
import eu.velrerio.capod.monitor.core.MonitorModeResolver;
import eu.velrerio.capod.monitor.core.battery.BatteryDrainStore;
import eu.velrerio.capod.monitor.core.battery.BatteryEstimator;
import eu.velrerio.capod.monitor.core.ble.BlePodMonitor;
import eu.velrerio.capod.monitor.core.ble.BleScanModeController;
import eu.velrerio.capod.monitor.core.worker.MonitorControl;
import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager;
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo;
import eu.velrerio.capod.profiles.ui.DeviceManagerViewModel;
import eu.velrerio.capod.profiles.ui.creation.DeviceProfileCreationViewModel;
import eu.velrerio.capod.troubleshooter.ui.TroubleShooterViewModel;

/**
 * Builds the ViewModel-scope binding chosen by id, so every binding shares this one class. Each
 * get() call builds a new object. Caching happens only where a caller wraps the provider, as the
 * component does for id 2.
 */
public final class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider implements Provider {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

  /**
   * Set once at construction and must match a case in get(). The owning component assigns ids 0 to
   * 15, one per field.
   */
  public final int id;

  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // The providers here are raw and return Object, so each dependency is cast to the
    // constructor's parameter type. If a provider and its cast disagree, a ClassCastException is
    // thrown when get() runs, not when the component is built.
    switch (id) {
      case 0: // eu.velrerio.capod.main.ui.settings.acks.AcknowledgementsViewModel 
      return new AcknowledgementsViewModel((DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),(WebpageTool) singletonCImpl.webpageToolProvider.get());

      case 1: // eu.velrerio.capod.main.ui.settings.support.contactform.ContactFormViewModel 
      // EmailTool comes from the component's cached provider rather than from case 2 directly, so
      // every ContactFormViewModel built by the same component shares one EmailTool. The field is
      // read on each call, so it must be assigned before the first get().
      return new ContactFormViewModel((DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),singletonCImpl.applicationContextModule.context,(DebugSessionManager) singletonCImpl.debugSessionManagerProvider.get(),(EmailTool) viewModelCImpl.emailToolProvider.get());

      case 2: // eu.velrerio.capod.common.EmailTool 
      // The component reaches this id through its SingleCheck wrapper. Calling it unwrapped would
      // give a new EmailTool every time.
      return new EmailTool();

      case 3: // eu.velrerio.capod.profiles.ui.DeviceManagerViewModel 
      return new DeviceManagerViewModel((DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),(DeviceProfilesRepo) singletonCImpl.deviceProfilesRepoProvider.get());

      case 4: // eu.velrerio.capod.profiles.ui.creation.DeviceProfileCreationViewModel 
      return new DeviceProfileCreationViewModel(singletonCImpl.applicationContextModule.context,(DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),(DeviceProfilesRepo) singletonCImpl.deviceProfilesRepoProvider.get(),(BluetoothManager2) singletonCImpl.bluetoothManager2Provider.get(),(WebpageTool) singletonCImpl.webpageToolProvider.get());

      case 5: // eu.velrerio.capod.main.ui.devicesettings.DeviceSettingsViewModel 
      return new DeviceSettingsViewModel(viewModelCImpl.savedStateHandle, (DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),(DeviceMonitor) singletonCImpl.deviceMonitorProvider.get(),(UpgradeRepo) singletonCImpl.upgradeRepoFossProvider.get());

      case 6: // eu.velrerio.capod.main.ui.settings.general.GeneralSettingsViewModel 
      return new GeneralSettingsViewModel((DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),(GeneralSettings) singletonCImpl.generalSettingsProvider.get(),(UpgradeRepo) singletonCImpl.upgradeRepoFossProvider.get());

      case 7: // eu.velrerio.capod.main.ui.onboarding.OnboardingViewModel 
      return new OnboardingViewModel((DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),(GeneralSettings) singletonCImpl.generalSettingsProvider.get(),(WebpageTool) singletonCImpl.webpageToolProvider.get());

      case 8: // eu.velrerio.capod.main.ui.overview.OverviewViewModel 
      return new OverviewViewModel((DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),(MonitorControl) singletonCImpl.monitorControlProvider.get(),(DeviceMonitor) singletonCImpl.deviceMonitorProvider.get(),(PermissionTool) singletonCImpl.permissionToolProvider.get(),(GeneralSettings) singletonCImpl.generalSettingsProvider.get(),(UpgradeRepo) singletonCImpl.upgradeRepoFossProvider.get(),(BluetoothManager2) singletonCImpl.bluetoothManager2Provider.get(),(DeviceProfilesRepo) singletonCImpl.deviceProfilesRepoProvider.get(),(AapConnectionManager) singletonCImpl.aapConnectionManagerProvider.get(),(MonitorModeResolver) singletonCImpl.monitorModeResolverProvider.get(),(BatteryEstimator) singletonCImpl.batteryEstimatorProvider.get(),(DefaultTimeSource) singletonCImpl.defaultTimeSourceProvider.get(),(FossReviewTool) singletonCImpl.fossReviewToolProvider.get(),(DebugSettings) singletonCImpl.debugSettingsProvider.get());

      case 9: // eu.velrerio.capod.main.ui.presscontrols.PressControlsViewModel 
      return new PressControlsViewModel((DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),(DeviceMonitor) singletonCImpl.deviceMonitorProvider.get(),(AapConnectionManager) singletonCImpl.aapConnectionManagerProvider.get(),(UpgradeRepo) singletonCImpl.upgradeRepoFossProvider.get(),(DeviceProfilesRepo) singletonCImpl.deviceProfilesRepoProvider.get(),(PermissionTool) singletonCImpl.permissionToolProvider.get());

      case 10: // eu.velrerio.capod.common.debug.recording.ui.RecorderActivityVM 
      // Cases 10, 14 and 15 take the SavedStateHandle held by the owning component, so each of
      // these ViewModels sees the state of the component that built it.
      return new RecorderActivityVM(viewModelCImpl.savedStateHandle, (DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),singletonCImpl.applicationContextModule.context,(DebugSessionManager) singletonCImpl.debugSessionManagerProvider.get(),(WebpageTool) singletonCImpl.webpageToolProvider.get());

      case 11: // eu.velrerio.capod.main.ui.settings.SettingsViewModel 
      return new SettingsViewModel((DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),(UpgradeRepo) singletonCImpl.upgradeRepoFossProvider.get(),(WebpageTool) singletonCImpl.webpageToolProvider.get(),(DebugSettings) singletonCImpl.debugSettingsProvider.get());

      case 12: // eu.velrerio.capod.main.ui.settings.support.SupportViewModel 
      return new SupportViewModel((DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),(WebpageTool) singletonCImpl.webpageToolProvider.get(),(DebugSessionManager) singletonCImpl.debugSessionManagerProvider.get());

      case 13: // eu.velrerio.capod.troubleshooter.ui.TroubleShooterViewModel 
      return new TroubleShooterViewModel(singletonCImpl.applicationContextModule.context,(DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),(GeneralSettings) singletonCImpl.generalSettingsProvider.get(),(DeviceProfilesRepo) singletonCImpl.deviceProfilesRepoProvider.get(),(BlePodMonitor) singletonCImpl.blePodMonitorProvider.get(),(BleScanModeController) singletonCImpl.bleScanModeControllerProvider.get(),(DeviceMonitor) singletonCImpl.deviceMonitorProvider.get(),(DefaultTimeSource) singletonCImpl.defaultTimeSourceProvider.get());

      case 14: // eu.velrerio.capod.common.upgrade.ui.UpgradeViewModel 
      // Unlike the other cases, this one casts to the concrete UpgradeRepoFoss. If that provider
      // ever supplied another UpgradeRepo implementation, this case would throw while the cases
      // casting to UpgradeRepo would keep working.
      return new UpgradeViewModel(viewModelCImpl.savedStateHandle, (DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),(UpgradeRepoFoss) singletonCImpl.upgradeRepoFossProvider.get());

      case 15: // eu.velrerio.capod.main.ui.widget.WidgetConfigurationViewModel 
      return new WidgetConfigurationViewModel(viewModelCImpl.savedStateHandle, (DefaultDispatcherProvider) singletonCImpl.defaultDispatcherProvider.get(),(DeviceProfilesRepo) singletonCImpl.deviceProfilesRepoProvider.get(),(WidgetSettings) singletonCImpl.widgetSettingsProvider.get(),(UpgradeRepo) singletonCImpl.upgradeRepoFossProvider.get(),singletonCImpl.applicationContextModule.context);

      // An id outside 0 to 15 means the wiring is broken. The AssertionError carries the id to
      // show which one.
      default: throw new AssertionError(id);
    }
  }
}
