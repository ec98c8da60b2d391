/*
 * Root of the app's object graph, built once by App through the Builder and kept for the whole
 * process. Other components reach app-wide objects through this instance: retainedComponentBuilder
 * starts the chain of retained, activity and fragment components, each of which carries this
 * object down, and injectWidgetProvider fills widget providers straight from its fields. The
 * constructor only wires providers, so no app object exists until something calls get();
 * App.onCreate asks for the recorder module right away.
 */
package eu.velrerio.capod;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import eu.velrerio.capod.main.ui.widget.WidgetProvider;
import eu.velrerio.capod.main.ui.widget.WidgetProvider_GeneratedInjector;
import eu.velrerio.capod.monitor.core.receiver.BluetoothEventReceiver_GeneratedInjector;

import java.util.Collections;
import java.util.Set;

/**
 * The app's singleton component: one provider field per app-wide binding, each backed by a
 * {@link DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider} with that binding's
 * id and built at most once.
 */
public final class DaggerApp_HiltComponents_SingletonC$SingletonCImpl implements GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, WidgetProvider_GeneratedInjector,
    BluetoothEventReceiver_GeneratedInjector {
  /**
   * The module passed from Builder.build(), which has already refused a null or missing module;
   * the component keeps it for its whole life.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference given to each retained builder; a field initializer runs before the constructor
   * body, so it is set even while the providers below are being wired.
   */
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  /**
   * Provider here is dagger.internal.Provider, as the import shows. All provider fields are final
   * and set in the constructor, so under Java's final-field rule any thread that gets this
   * component after construction sees every one of them assigned. In this block the fields follow
   * the switching-provider ids 0 to 44 in order.
   */
  public final Provider<eu.velrerio.capod.debug.autoreport.FossAutoReporting> fossAutoReportingProvider;
  public final Provider<eu.velrerio.capod.common.debug.PowerStateLogger> powerStateLoggerProvider;
  /**
   * One CoroutineScope for the whole component: the provider caches it, so everything that takes
   * this binding shares the same scope.
   */
  public final Provider<kotlinx.coroutines.CoroutineScope> appCoroutineScopeProvider;
  public final Provider<eu.velrerio.capod.monitor.core.DeviceMonitor> deviceMonitorProvider;
  /**
   * Example of the ordering: BlePodMonitor is the fifth field in the list, so its switching
   * provider gets id 4.
   */
  public final Provider<eu.velrerio.capod.monitor.core.ble.BlePodMonitor> blePodMonitorProvider;
  public final Provider<eu.velrerio.capod.common.bluetooth.BleScanner> bleScannerProvider;
  public final Provider<eu.velrerio.capod.common.bluetooth.BluetoothManager2> bluetoothManager2Provider;
  public final Provider<eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider> defaultDispatcherProvider;
  /**
   * The platform BluetoothManager (id 8) sits beside the app's own BluetoothManager2 (id 6); only
   * the type argument tells the two bindings apart.
   */
  public final Provider<android.bluetooth.BluetoothManager> bluetoothManagerProvider;
  /**
   * Context is a cached binding too (id 9), so every get() returns the same Context object.
   */
  public final Provider<android.content.Context> contextProvider;
  public final Provider<eu.velrerio.capod.common.DefaultTimeSource> defaultTimeSourceProvider;
  public final Provider<eu.velrerio.capod.common.bluetooth.BleScanResultForwarder> bleScanResultForwarderProvider;
  public final Provider<eu.velrerio.capod.monitor.core.ble.BleScanModeController> bleScanModeControllerProvider;
  public final Provider<eu.velrerio.capod.common.AppForegroundState> appForegroundStateProvider;
  /**
   * Id 14; injectWidgetProvider copies this instance into each widget provider's profilesRepo.
   */
  public final Provider<eu.velrerio.capod.profiles.core.DeviceProfilesRepo> deviceProfilesRepoProvider;
  public final Provider<eu.velrerio.capod.main.core.GeneralSettings> generalSettingsProvider;
  /**
   * A single cached Json instance (id 16), so the settings it is built with hold for every caller.
   */
  public final Provider<kotlinx.serialization.json.Json> jsonProvider;
  public final Provider<eu.velrerio.capod.profiles.core.DeviceProfilesSettings> deviceProfilesSettingsProvider;
  /**
   * Id 18; injectWidgetProvider copies this instance into each widget provider's stateCache.
   */
  public final Provider<eu.velrerio.capod.monitor.core.cache.DeviceStateCache> deviceStateCacheProvider;
  public final Provider<eu.velrerio.capod.monitor.core.battery.BatteryDrainStore> batteryDrainStoreProvider;
  public final Provider<eu.velrerio.capod.pods.core.apple.ble.PodFactory> podFactoryProvider;
  public final Provider<eu.velrerio.capod.pods.core.apple.ble.AppleFactory> appleFactoryProvider;
  /**
   * Two bound types share the simple name Decoder, so the second field takes a 2; the type
   * arguments, ContinuityProtocol$Decoder at id 22 and ProximityPairing$Decoder at id 23, are what
   * keep them apart.
   */
  public final Provider<eu.velrerio.capod.pods.core.apple.ble.protocol.ContinuityProtocol$Decoder> decoderProvider;
  public final Provider<eu.velrerio.capod.pods.core.apple.ble.protocol.ProximityPairing$Decoder> decoderProvider2;
  public final Provider<eu.velrerio.capod.pods.core.apple.ble.protocol.ProximityMessage$Decrypter> decrypterProvider;
  public final Provider<eu.velrerio.capod.pods.core.apple.ble.history.PodHistoryRepo> podHistoryRepoProvider;
  public final Provider<eu.velrerio.capod.pods.core.unknown.UnknownDeviceFactory> unknownDeviceFactoryProvider;
  public final Provider<eu.velrerio.capod.main.core.PermissionTool> permissionToolProvider;
  public final Provider<eu.velrerio.capod.monitor.core.MonitorModeResolver> monitorModeResolverProvider;
  public final Provider<eu.velrerio.capod.common.bluetooth.NudgeCapabilityStore> nudgeCapabilityStoreProvider;
  public final Provider<eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager> aapConnectionManagerProvider;
  public final Provider<eu.velrerio.capod.common.bluetooth.l2cap.L2capSocketFactory> l2capSocketFactoryProvider;
  public final Provider<eu.velrerio.capod.monitor.core.aap.AapLifecycleManager> aapLifecycleManagerProvider;
  public final Provider<eu.velrerio.capod.monitor.core.aap.AapAutoConnect> aapAutoConnectProvider;
  public final Provider<eu.velrerio.capod.monitor.core.aap.AapKeyPersister> aapKeyPersisterProvider;
  public final Provider<eu.velrerio.capod.monitor.core.aap.AapLearnedSettingsPersister> aapLearnedSettingsPersisterProvider;
  public final Provider<eu.velrerio.capod.monitor.core.aap.StemConfigSender> stemConfigSenderProvider;
  public final Provider<eu.velrerio.capod.monitor.core.aap.StemPressReaction> stemPressReactionProvider;
  public final Provider<eu.velrerio.capod.common.MediaControl> mediaControlProvider;
  public final Provider<android.media.AudioManager> audioManagerProvider;
  /**
   * One cached Handler (id 40), so every holder of this binding gets the same Handler instance.
   */
  public final Provider<android.os.Handler> audioCallbackHandlerProvider;
  public final Provider<eu.velrerio.capod.common.dagger.DuckFocusRequestFactory> duckFocusRequestFactoryProvider;
  public final Provider<eu.velrerio.capod.common.VoiceAssistantLauncher> voiceAssistantLauncherProvider;
  public final Provider<eu.velrerio.capod.main.ui.widget.WidgetManager> widgetManagerProvider;
  /**
   * Id 44. Also exposed as upgradeControlFossProvider, and the provider injectWidgetProvider reads
   * for the widget's upgrade repo.
   */
  public final Provider<eu.velrerio.capod.common.upgrade.core.UpgradeRepoFoss> upgradeRepoFossProvider;

  /**
   * The same provider as upgradeRepoFossProvider: the Hilt bases read the binding under this name.
   */
  public final Provider<eu.velrerio.capod.common.upgrade.core.UpgradeRepoFoss> upgradeControlFossProvider;

  /**
   * From here the fields take ids 45 to 72 in order; the alias above takes no id, so id 44 is
   * followed directly by 45.
   */
  public final Provider<eu.velrerio.capod.common.upgrade.core.FossCache> fossCacheProvider;
  public final Provider<eu.velrerio.capod.common.WebpageTool> webpageToolProvider;
  public final Provider<eu.velrerio.capod.monitor.core.battery.BatteryEstimator> batteryEstimatorProvider;
  /**
   * Id 48; the first of the four objects injectWidgetProvider pulls.
   */
  public final Provider<eu.velrerio.capod.main.ui.widget.WidgetSettings> widgetSettingsProvider;
  public final Provider<eu.velrerio.capod.monitor.core.worker.MonitorControl> monitorControlProvider;
  public final Provider<eu.velrerio.capod.common.navigation.NavigationController> navigationControllerProvider;
  /**
   * PopUpWindow (id 51) and PopUpReaction (id 63) are separate bindings, each cached on its own.
   */
  public final Provider<eu.velrerio.capod.reaction.ui.popup.PopUpWindow> popUpWindowProvider;
  public final Provider<eu.velrerio.capod.common.debug.recording.core.DebugSessionManager> debugSessionManagerProvider;
  /**
   * Id 53. App.onCreate calls get() on this provider as soon as the component exists, so
   * RecorderModule is built during start-up rather than on first use.
   */
  public final Provider<eu.velrerio.capod.common.debug.recording.core.RecorderModule> recorderModuleProvider;
  public final Provider<eu.velrerio.capod.common.InstallId> installIdProvider;
  public final Provider<eu.velrerio.capod.common.upgrade.core.UpgradeDiagnosticsFoss> upgradeDiagnosticsFossProvider;
  public final Provider<eu.velrerio.capod.common.debug.recording.core.DebugLogZipper> debugLogZipperProvider;
  public final Provider<eu.velrerio.capod.common.review.FossReviewTool> fossReviewToolProvider;
  /**
   * Ids 58 and 59 bind the tile's send coordinator and state store separately, each with its own
   * cached instance.
   */
  public final Provider<eu.velrerio.capod.main.ui.tile.AncTileSendCoordinator> ancTileSendCoordinatorProvider;
  public final Provider<eu.velrerio.capod.main.ui.tile.AncTileStateStore> ancTileStateStoreProvider;
  /**
   * Like the AudioManager binding (id 39), the platform NotificationManager (id 60) is cached, so
   * all holders share one reference.
   */
  public final Provider<android.app.NotificationManager> notificationManagerProvider;
  public final Provider<eu.velrerio.capod.reaction.core.playpause.PlayPause> playPauseProvider;
  public final Provider<eu.velrerio.capod.reaction.core.autoconnect.AutoConnect> autoConnectProvider;
  public final Provider<eu.velrerio.capod.reaction.core.popup.PopUpReaction> popUpReactionProvider;
  /**
   * SleepReaction, ChargedReaction and CaseLowReminderReaction each sit next to a notifications
   * binding on the following id (64 and 65, 66 and 67, 68 and 69); each of the six has its own
   * cache.
   */
  public final Provider<eu.velrerio.capod.reaction.core.sleep.SleepReaction> sleepReactionProvider;
  public final Provider<eu.velrerio.capod.reaction.core.sleep.SleepReactionNotifications> sleepReactionNotificationsProvider;
  public final Provider<eu.velrerio.capod.reaction.core.charged.ChargedReaction> chargedReactionProvider;
  public final Provider<eu.velrerio.capod.reaction.core.charged.ChargedReactionNotifications> chargedReactionNotificationsProvider;
  public final Provider<eu.velrerio.capod.reaction.core.caselow.CaseLowReminderReaction> caseLowReminderReactionProvider;
  public final Provider<eu.velrerio.capod.reaction.core.caselow.CaseLowReminderNotifications> caseLowReminderNotificationsProvider;
  public final Provider<eu.velrerio.capod.reaction.core.conversation.ConversationReaction> conversationReactionProvider;
  public final Provider<eu.velrerio.capod.common.debug.DebugSettings> debugSettingsProvider;
  /**
   * Id 72, the last binding; a new one needs its own field and an id not used here, which makes 73
   * the next free number.
   */
  public final Provider<eu.velrerio.capod.reaction.core.ReactionSettings> reactionSettingsProvider;

  /**
   * Nothing here calls get(), so constructing the component builds no app object, and a failure
   * while building one surfaces at that object's first get() rather than here.
   */
  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModule) {
    // The module is stored before any provider is wired, though nothing below reads it during
    // construction.
    this.applicationContextModule = applicationContextModule;
    // DoubleCheck.provider makes the first get() call the switching provider once under a lock and
    // store the result; every later get(), from any thread, returns that same instance. A
    // re-entrant get() that would yield a second, different instance throws IllegalStateException.
    this.fossAutoReportingProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.debug.autoreport.FossAutoReporting>(this, 0));
    // Every switching provider gets this component and an id, and the id is the only thing that
    // differs between them, so the id on each line must stay paired with the type argument on that
    // line.
    this.powerStateLoggerProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.debug.PowerStateLogger>(this, 1));
    // DoubleCheck.provider returns its argument unchanged when it already is a DoubleCheck; each
    // argument here is a fresh switching provider, so every binding gets its own cache.
    this.appCoroutineScopeProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<kotlinx.coroutines.CoroutineScope>(this, 2));
    // Example: the first deviceMonitorProvider.get() runs the switching provider with id 3 once;
    // every later call returns the stored DeviceMonitor without running it again.
    this.deviceMonitorProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.DeviceMonitor>(this, 3));
    this.blePodMonitorProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.ble.BlePodMonitor>(this, 4));
    this.bleScannerProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.bluetooth.BleScanner>(this, 5));
    this.bluetoothManager2Provider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.bluetooth.BluetoothManager2>(this, 6));
    // Id 7; like every binding here it yields one instance per component, so all holders share the
    // same dispatcher provider object.
    this.defaultDispatcherProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider>(this, 7));
    this.bluetoothManagerProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<android.bluetooth.BluetoothManager>(this, 8));
    this.contextProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<android.content.Context>(this, 9));
    this.defaultTimeSourceProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.DefaultTimeSource>(this, 10));
    this.bleScanResultForwarderProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.bluetooth.BleScanResultForwarder>(this, 11));
    this.bleScanModeControllerProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.ble.BleScanModeController>(this, 12));
    this.appForegroundStateProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.AppForegroundState>(this, 13));
    this.deviceProfilesRepoProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.profiles.core.DeviceProfilesRepo>(this, 14));
    this.generalSettingsProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.main.core.GeneralSettings>(this, 15));
    this.jsonProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<kotlinx.serialization.json.Json>(this, 16));
    this.deviceProfilesSettingsProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.profiles.core.DeviceProfilesSettings>(this, 17));
    this.deviceStateCacheProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.cache.DeviceStateCache>(this, 18));
    this.batteryDrainStoreProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.battery.BatteryDrainStore>(this, 19));
    this.podFactoryProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.pods.core.apple.ble.PodFactory>(this, 20));
    this.appleFactoryProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.pods.core.apple.ble.AppleFactory>(this, 21));
    this.decoderProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.pods.core.apple.ble.protocol.ContinuityProtocol$Decoder>(this, 22));
    this.decoderProvider2 = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.pods.core.apple.ble.protocol.ProximityPairing$Decoder>(this, 23));
    this.decrypterProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.pods.core.apple.ble.protocol.ProximityMessage$Decrypter>(this, 24));
    this.podHistoryRepoProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.pods.core.apple.ble.history.PodHistoryRepo>(this, 25));
    this.unknownDeviceFactoryProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.pods.core.unknown.UnknownDeviceFactory>(this, 26));
    this.permissionToolProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.main.core.PermissionTool>(this, 27));
    this.monitorModeResolverProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.MonitorModeResolver>(this, 28));
    this.nudgeCapabilityStoreProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.bluetooth.NudgeCapabilityStore>(this, 29));
    this.aapConnectionManagerProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager>(this, 30));
    this.l2capSocketFactoryProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.bluetooth.l2cap.L2capSocketFactory>(this, 31));
    this.aapLifecycleManagerProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.aap.AapLifecycleManager>(this, 32));
    this.aapAutoConnectProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.aap.AapAutoConnect>(this, 33));
    this.aapKeyPersisterProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.aap.AapKeyPersister>(this, 34));
    this.aapLearnedSettingsPersisterProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.aap.AapLearnedSettingsPersister>(this, 35));
    this.stemConfigSenderProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.aap.StemConfigSender>(this, 36));
    this.stemPressReactionProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.aap.StemPressReaction>(this, 37));
    this.mediaControlProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.MediaControl>(this, 38));
    this.audioManagerProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<android.media.AudioManager>(this, 39));
    this.audioCallbackHandlerProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<android.os.Handler>(this, 40));
    this.duckFocusRequestFactoryProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.dagger.DuckFocusRequestFactory>(this, 41));
    this.voiceAssistantLauncherProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.VoiceAssistantLauncher>(this, 42));
    this.widgetManagerProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.main.ui.widget.WidgetManager>(this, 43));
    // Example: if two threads call upgradeRepoFossProvider.get() at once, DoubleCheck lets one
    // build the repository while the other waits, and both receive that one object.
    this.upgradeRepoFossProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.upgrade.core.UpgradeRepoFoss>(this, 44));
    // A plain assignment, not a second DoubleCheck: both names hand out the very same cached
    // UpgradeRepoFoss. A separate DoubleCheck around another id-44 switching provider would keep
    // its own cache and could build a second repository. The line must follow the assignment
    // above, since javac rejects reading a blank final field before it is definitely assigned.
    this.upgradeControlFossProvider = upgradeRepoFossProvider;
    this.fossCacheProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.upgrade.core.FossCache>(this, 45));
    this.webpageToolProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.WebpageTool>(this, 46));
    this.batteryEstimatorProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.battery.BatteryEstimator>(this, 47));
    this.widgetSettingsProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.main.ui.widget.WidgetSettings>(this, 48));
    this.monitorControlProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.monitor.core.worker.MonitorControl>(this, 49));
    this.navigationControllerProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.navigation.NavigationController>(this, 50));
    this.popUpWindowProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.reaction.ui.popup.PopUpWindow>(this, 51));
    this.debugSessionManagerProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.debug.recording.core.DebugSessionManager>(this, 52));
    this.recorderModuleProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.debug.recording.core.RecorderModule>(this, 53));
    // InstallId is cached like the rest, so within one process every get() returns the same
    // InstallId object; a component from another Builder.build() call would hold its own.
    this.installIdProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.InstallId>(this, 54));
    this.upgradeDiagnosticsFossProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.upgrade.core.UpgradeDiagnosticsFoss>(this, 55));
    this.debugLogZipperProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.debug.recording.core.DebugLogZipper>(this, 56));
    this.fossReviewToolProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.review.FossReviewTool>(this, 57));
    this.ancTileSendCoordinatorProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.main.ui.tile.AncTileSendCoordinator>(this, 58));
    this.ancTileStateStoreProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.main.ui.tile.AncTileStateStore>(this, 59));
    this.notificationManagerProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<android.app.NotificationManager>(this, 60));
    this.playPauseProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.reaction.core.playpause.PlayPause>(this, 61));
    this.autoConnectProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.reaction.core.autoconnect.AutoConnect>(this, 62));
    this.popUpReactionProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.reaction.core.popup.PopUpReaction>(this, 63));
    this.sleepReactionProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.reaction.core.sleep.SleepReaction>(this, 64));
    this.sleepReactionNotificationsProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.reaction.core.sleep.SleepReactionNotifications>(this, 65));
    this.chargedReactionProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.reaction.core.charged.ChargedReaction>(this, 66));
    this.chargedReactionNotificationsProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.reaction.core.charged.ChargedReactionNotifications>(this, 67));
    this.caseLowReminderReactionProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.reaction.core.caselow.CaseLowReminderReaction>(this, 68));
    this.caseLowReminderNotificationsProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.reaction.core.caselow.CaseLowReminderNotifications>(this, 69));
    this.conversationReactionProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.reaction.core.conversation.ConversationReaction>(this, 70));
    this.debugSettingsProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.common.debug.DebugSettings>(this, 71));
    // Highest id, 72: ids 0 to 72 give 73 switching providers, and the alias makes 74 provider
    // fields.
    this.reactionSettingsProvider = DoubleCheck.provider(new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<eu.velrerio.capod.reaction.core.ReactionSettings>(this, 72));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new retained builder tied to this component; the caller still has to set
    // a SavedStateHandleHolder before build().
    return new DaggerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set means no binding supplies this flag, so Hilt keeps its default for fragment
    // contexts.
    return Collections.emptySet();
  }

  /**
   * The widget provider has no fields to fill yet.
   */
  public void injectWidgetProvider(WidgetProvider widgetProvider) {
    // Fills four fields from the cached providers, so every widget provider gets the same
    // settings, state cache, profiles repo and upgrade repo objects; a get() on a binding nobody
    // has asked for yet builds it here first.
    widgetProvider.widgetSettings = widgetSettingsProvider.get();
    widgetProvider.stateCache = deviceStateCacheProvider.get();
    widgetProvider.profilesRepo = deviceProfilesRepoProvider.get();
    // Reads upgradeRepoFossProvider itself, so this is the same repository that holders of
    // upgradeControlFossProvider receive.
    widgetProvider.upgradeRepo = upgradeRepoFossProvider.get();
  }
}
