/*
 * Builds the app's long-lived objects on request. A provider instance holds a component and a
 * fixed integer id, and get() constructs the object for that id. Dependencies are not built inline
 * but fetched from the component's other provider fields, so asking for one object, such as a
 * DeviceMonitor, can set off scanner, settings, profile and time-source providers in turn. Only a
 * few cases assemble something themselves: a supervisor coroutine scope, a configured Json,
 * platform system services, a Handler on its own thread, and a set of pod factories. get() keeps
 * no cache, so a second call for the same id runs its construction again.
 */
package eu.velrerio.capod;

import android.app.NotificationManager;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Provider;

import eu.velrerio.capod.common.AppForegroundState;
import eu.velrerio.capod.common.DefaultTimeSource;
import eu.velrerio.capod.common.InstallId;
import eu.velrerio.capod.common.MediaControl;
import eu.velrerio.capod.common.VoiceAssistantLauncher;
import eu.velrerio.capod.common.WebpageTool;
import eu.velrerio.capod.common.bluetooth.BleScanResultForwarder;
import eu.velrerio.capod.common.bluetooth.BleScanner;
import eu.velrerio.capod.common.bluetooth.BluetoothManager2;
import eu.velrerio.capod.common.bluetooth.NudgeCapabilityStore;
import eu.velrerio.capod.common.bluetooth.l2cap.L2capSocketFactory;
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider;
import eu.velrerio.capod.common.dagger.DuckFocusRequestFactory;
import eu.velrerio.capod.common.debug.DebugSettings;
import eu.velrerio.capod.common.debug.PowerStateLogger;
import eu.velrerio.capod.common.debug.recording.core.DebugLogZipper;
import eu.velrerio.capod.common.debug.recording.core.DebugSessionManager;
import eu.velrerio.capod.common.debug.recording.core.RecorderModule;
import eu.velrerio.capod.common.navigation.NavigationController;
import eu.velrerio.capod.common.review.FossReviewTool;
import eu.velrerio.capod.common.upgrade.core.FossCache;
import eu.velrerio.capod.common.upgrade.core.UpgradeDiagnosticsFoss;
import eu.velrerio.capod.common.upgrade.core.UpgradeRepoFoss;
import eu.velrerio.capod.debug.autoreport.FossAutoReporting;
import eu.velrerio.capod.main.core.GeneralSettings;
import eu.velrerio.capod.main.core.PermissionTool;
import eu.velrerio.capod.main.ui.tile.AncTileSendCoordinator;
import eu.velrerio.capod.main.ui.tile.AncTileStateStore;
import eu.velrerio.capod.main.ui.widget.WidgetManager;
import eu.velrerio.capod.main.ui.widget.WidgetSettings;
import eu.velrerio.capod.monitor.core.DeviceMonitor;
import eu.velrerio.capod.monitor.core.MonitorModeResolver;
import eu.velrerio.capod.monitor.core.aap.AapAutoConnect;
import eu.velrerio.capod.monitor.core.aap.AapKeyPersister;
import eu.velrerio.capod.monitor.core.aap.AapLearnedSettingsPersister;
import eu.velrerio.capod.monitor.core.aap.AapLifecycleManager;
import eu.velrerio.capod.monitor.core.aap.StemConfigSender;
import eu.velrerio.capod.monitor.core.aap.StemPressReaction;
import eu.velrerio.capod.monitor.core.battery.BatteryDrainStore;
import eu.velrerio.capod.monitor.core.battery.BatteryEstimator;
import eu.velrerio.capod.monitor.core.ble.BlePodMonitor;
import eu.velrerio.capod.monitor.core.ble.BleScanModeController;
import eu.velrerio.capod.monitor.core.cache.DeviceStateCache;
import eu.velrerio.capod.monitor.core.worker.MonitorControl;
import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager;
import eu.velrerio.capod.pods.core.apple.ble.AppleFactory;
import eu.velrerio.capod.pods.core.apple.ble.PodFactory;
import eu.velrerio.capod.pods.core.apple.ble.devices.beats.BeatsX$Factory;
import eu.velrerio.capod.pods.core.apple.ble.devices.misc.FakeAirPodsPro$Factory;
import eu.velrerio.capod.pods.core.apple.ble.history.PodHistoryRepo;
import eu.velrerio.capod.pods.core.apple.ble.protocol.ContinuityProtocol$Decoder;
import eu.velrerio.capod.pods.core.apple.ble.protocol.ProximityMessage$Decrypter;
import eu.velrerio.capod.pods.core.apple.ble.protocol.ProximityPairing$Decoder;
import eu.velrerio.capod.pods.core.apple.ble.protocol.RPAChecker;
import eu.velrerio.capod.pods.core.unknown.UnknownDeviceFactory;
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo;
import eu.velrerio.capod.profiles.core.DeviceProfilesSettings;
import eu.velrerio.capod.reaction.core.ReactionSettings;
import eu.velrerio.capod.reaction.core.autoconnect.AutoConnect;
import eu.velrerio.capod.reaction.core.caselow.CaseLowReminderNotifications;
import eu.velrerio.capod.reaction.core.caselow.CaseLowReminderReaction;
import eu.velrerio.capod.reaction.core.charged.ChargedReaction;
import eu.velrerio.capod.reaction.core.charged.ChargedReactionNotifications;
import eu.velrerio.capod.reaction.core.conversation.ConversationReaction;
import eu.velrerio.capod.reaction.core.playpause.PlayPause;
import eu.velrerio.capod.reaction.core.popup.PopUpReaction;
import eu.velrerio.capod.reaction.core.sleep.SleepReaction;
import eu.velrerio.capod.reaction.core.sleep.SleepReactionNotifications;
import eu.velrerio.capod.reaction.ui.popup.PopUpWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Supplies every app-wide binding from one class: each instance is fixed to a single binding by
 * its id, and get() switches on that id to build the matching object. Ids run from 0 to 72, and
 * each one must stay paired with the same constructor. Renumbering a case without updating whoever
 * creates these providers with that id would hand callers an object of the wrong type, and the
 * unchecked casts would only fail later, at the point of use.
 */
public final class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<T> implements Provider<T> {
  /**
   * Component whose provider fields and applicationContextModule supply the dependencies the cases
   * read. They are read when get() runs, not when this object is constructed, so they must be
   * populated before the first get() call.
   */
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Chooses the branch in get(). The constructor does not check it, so a bad id only surfaces once
   * get() is called.
   */
  public final int id;

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Every case ends in a return or a throw, so none falls through. A new case needs its own
    // return.
    switch (id) {
      case 0: // eu.velrerio.capod.debug.autoreport.FossAutoReporting 
      return (T) new FossAutoReporting();

      case 1: // eu.velrerio.capod.common.debug.PowerStateLogger 
      // The coroutine scope comes from appCoroutineScopeProvider. Most long-running objects in
      // this switch read that same field, so they share whatever scope it yields.
      return (T) new PowerStateLogger(singletonCImpl.applicationContextModule.context, singletonCImpl.appCoroutineScopeProvider.get());

      case 2: // kotlinx.coroutines.CoroutineScope 
      // SupervisorJob(null) has no parent, so only an explicit cancel ends this scope. Because it
      // is a supervisor, one failing child coroutine does not cancel its siblings or the scope.
      // Coroutines launched without their own dispatcher run on Dispatchers.Default, the shared
      // CPU pool, so blocking I/O there needs an explicit dispatcher switch.
      return (T) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

      case 3: // eu.velrerio.capod.monitor.core.DeviceMonitor 
      // Java evaluates arguments left to right. A DeviceMonitor therefore resolves the scope
      // first, then the BLE monitor with its own chain, then the AAP manager, and so on. An
      // exception in any of these providers aborts the build before the DeviceMonitor constructor
      // runs.
      return (T) new DeviceMonitor(singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.blePodMonitorProvider.get(), singletonCImpl.aapConnectionManagerProvider.get(), singletonCImpl.bluetoothManager2Provider.get(), singletonCImpl.deviceStateCacheProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get(), singletonCImpl.aapLifecycleManagerProvider.get(), singletonCImpl.defaultTimeSourceProvider.get());

      case 4: // eu.velrerio.capod.monitor.core.ble.BlePodMonitor 
      // Nine collaborators are passed positionally in the constructor's parameter order. Nothing
      // maps them by name, so a change to BlePodMonitor's constructor means editing this call.
      return (T) new BlePodMonitor(singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.bleScannerProvider.get(), singletonCImpl.bleScanModeControllerProvider.get(), singletonCImpl.podFactoryProvider.get(), singletonCImpl.defaultTimeSourceProvider.get(), singletonCImpl.generalSettingsProvider.get(), singletonCImpl.bluetoothManager2Provider.get(), singletonCImpl.permissionToolProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get());

      case 5: // eu.velrerio.capod.common.bluetooth.BleScanner 
      return (T) new BleScanner(singletonCImpl.applicationContextModule.context, singletonCImpl.bluetoothManager2Provider.get(), singletonCImpl.bleScanResultForwarderProvider.get(), singletonCImpl.defaultTimeSourceProvider.get());

      case 6: // eu.velrerio.capod.common.bluetooth.BluetoothManager2 
      // The platform BluetoothManager reaches BluetoothManager2 through bluetoothManagerProvider,
      // along with the shared scope and the dispatcher provider.
      return (T) new BluetoothManager2(singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.applicationContextModule.context, singletonCImpl.bluetoothManagerProvider.get(), singletonCImpl.defaultTimeSourceProvider.get());

      case 7: // eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider 
      return (T) new DefaultDispatcherProvider();

      case 8: // android.bluetooth.BluetoothManager 
      // getSystemService returns Object, so the result is cast to BluetoothManager before the cast
      // to T. The lookup goes through contextProvider, unlike most constructors here, which take
      // applicationContextModule.context. On a device without this service getSystemService can
      // return null, and that null is returned as-is.
      return (T) (BluetoothManager) singletonCImpl.contextProvider.get().getSystemService(Context.BLUETOOTH_SERVICE);

      case 9: // android.content.Context 
      // Contexts.getApplication finds the Application behind the module's context, and its
      // application context is returned. Holders of this Context therefore keep no reference to a
      // shorter-lived component such as an activity.
      return (T) Contexts.getApplication(singletonCImpl.applicationContextModule.context).getApplicationContext();

      case 10: // eu.velrerio.capod.common.DefaultTimeSource 
      return (T) new DefaultTimeSource();

      case 11: // eu.velrerio.capod.common.bluetooth.BleScanResultForwarder 
      return (T) new BleScanResultForwarder();

      case 12: // eu.velrerio.capod.monitor.core.ble.BleScanModeController 
      // Scan mode depends on the app foreground state, which is itself built from the scope and
      // the dispatcher provider.
      return (T) new BleScanModeController(singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.appForegroundStateProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get(), singletonCImpl.bluetoothManager2Provider.get());

      case 13: // eu.velrerio.capod.common.AppForegroundState 
      return (T) new AppForegroundState(singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.defaultDispatcherProvider.get());

      case 14: // eu.velrerio.capod.profiles.core.DeviceProfilesRepo 
      // Several constructors read jsonProvider: DeviceProfilesRepo, GeneralSettings,
      // DeviceProfilesSettings, DeviceStateCache, BatteryDrainStore, FossCache and WidgetSettings.
      // They all parse and write with whatever Json that provider returns.
      return (T) new DeviceProfilesRepo(singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.applicationContextModule.context, singletonCImpl.generalSettingsProvider.get(), singletonCImpl.deviceProfilesSettingsProvider.get(), singletonCImpl.deviceStateCacheProvider.get(), singletonCImpl.batteryDrainStoreProvider.get(), singletonCImpl.jsonProvider.get());

      case 15: // eu.velrerio.capod.main.core.GeneralSettings 
      return (T) new GeneralSettings(singletonCImpl.applicationContextModule.context, singletonCImpl.jsonProvider.get());

      case 16: // kotlinx.serialization.json.Json 
      // Builds a configured Json instance on top of Json.Default: only the three flags set below
      // differ from it, and its serializers module is reused.
      return (T) JsonKt.Json(Json.Default, builder -> {
        // With encodeDefaults on, a property still at its default value is written out. For
        // example, a field declared count: Int = 0 serializes as {"count":0} rather than {}.
        builder.setEncodeDefaults(true);
        // Input keys with no matching property are skipped instead of raising a
        // SerializationException, so stored data with extra fields still decodes.
        builder.setIgnoreUnknownKeys(true);
        // Lenient parsing stays off, so input must be strict JSON and unquoted keys or string
        // values are rejected.
        builder.setLenient(false);
        // The builder block is a Kotlin lambda returning Unit, so Java must hand back
        // Unit.INSTANCE explicitly.
        return Unit.INSTANCE;
      });

      case 17: // eu.velrerio.capod.profiles.core.DeviceProfilesSettings 
      return (T) new DeviceProfilesSettings(singletonCImpl.applicationContextModule.context, singletonCImpl.jsonProvider.get());

      case 18: // eu.velrerio.capod.monitor.core.cache.DeviceStateCache 
      // DeviceStateCache and BatteryDrainStore below take the same four arguments: context, scope,
      // dispatcher provider and Json.
      return (T) new DeviceStateCache(singletonCImpl.applicationContextModule.context, singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.jsonProvider.get());

      case 19: // eu.velrerio.capod.monitor.core.battery.BatteryDrainStore 
      return (T) new BatteryDrainStore(singletonCImpl.applicationContextModule.context, singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.jsonProvider.get());

      case 20: // eu.velrerio.capod.pods.core.apple.ble.PodFactory 
      // Pairs the two factories from appleFactoryProvider and unknownDeviceFactoryProvider, in
      // that argument order.
      return (T) new PodFactory(singletonCImpl.appleFactoryProvider.get(), singletonCImpl.unknownDeviceFactoryProvider.get());

      case 21: { // eu.velrerio.capod.pods.core.apple.ble.AppleFactory 
        // The three protocol helpers are fetched before the factory list is built, so their
        // providers run first. decoderProvider and decoderProvider2 yield different decoder types,
        // told apart here only by the local variable types.
        ContinuityProtocol$Decoder continuityDecoder = singletonCImpl.decoderProvider.get();
        ProximityPairing$Decoder proximityDecoder = singletonCImpl.decoderProvider2.get();
        ProximityMessage$Decrypter decrypter = singletonCImpl.decrypterProvider.get();
        // A capacity of 35 matches the adds that follow. There are 30 BeatsX$Factory entries whose
        // second arguments cover 0 to 29 once each, then five FakeAirPodsPro$Factory entries
        // covering 0 to 4. The order of the adds does not carry into the set built afterwards.
        ArrayList<Object> list = new ArrayList<>(35);
        // podHistoryRepoProvider.get() is called separately for every entry rather than once and
        // reused.
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 1));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 2));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 3));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 4));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 5));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 6));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 7));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 11));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 12));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 13));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 14));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 8));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 10));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 9));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 17));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 18));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 22));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 0));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 26));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 27));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 28));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 29));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 16));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 21));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 19));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 20));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 23));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 24));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 25));
        list.add(new BeatsX$Factory(singletonCImpl.podHistoryRepoProvider.get(), 15));
        // The FakeAirPodsPro$Factory entries in the set take 0 to 4. The one constructed with 5 is
        // kept out of the set and passed to AppleFactory as its own argument.
        list.add(new FakeAirPodsPro$Factory(singletonCImpl.podHistoryRepoProvider.get(), 1));
        list.add(new FakeAirPodsPro$Factory(singletonCImpl.podHistoryRepoProvider.get(), 2));
        list.add(new FakeAirPodsPro$Factory(singletonCImpl.podHistoryRepoProvider.get(), 3));
        list.add(new FakeAirPodsPro$Factory(singletonCImpl.podHistoryRepoProvider.get(), 0));
        list.add(new FakeAirPodsPro$Factory(singletonCImpl.podHistoryRepoProvider.get(), 4));
        // With 35 entries, the unmodifiable HashSet branch is the one taken. Its iteration order
        // is not the insertion order above, and any later attempt to modify it throws
        // UnsupportedOperationException. Entries that are equal under their own equals method
        // collapse into a single element.
        Set set = list.isEmpty() ? Collections.EMPTY_SET
            : list.size() == 1 ? Collections.singleton(list.get(0))
            : Collections.unmodifiableSet(new HashSet<>(list));
        // Beside the set, AppleFactory receives the separate FakeAirPodsPro$Factory and a fresh
        // RPAChecker constructed here rather than obtained from a provider.
        return (T) new AppleFactory(continuityDecoder, proximityDecoder, decrypter, set, new FakeAirPodsPro$Factory(singletonCImpl.podHistoryRepoProvider.get(), 5), new RPAChecker(), singletonCImpl.deviceProfilesRepoProvider.get());
      }

      case 22: // eu.velrerio.capod.pods.core.apple.ble.protocol.ContinuityProtocol.Decoder 
      return (T) new ContinuityProtocol$Decoder();

      case 23: // eu.velrerio.capod.pods.core.apple.ble.protocol.ProximityPairing.Decoder 
      return (T) new ProximityPairing$Decoder();

      case 24: // eu.velrerio.capod.pods.core.apple.ble.protocol.ProximityMessage.Decrypter 
      return (T) new ProximityMessage$Decrypter();

      case 25: // eu.velrerio.capod.pods.core.apple.ble.history.PodHistoryRepo 
      // PodHistoryRepo also gets a newly constructed RPAChecker, so it never shares an instance
      // with the one made for AppleFactory.
      return (T) new PodHistoryRepo(singletonCImpl.deviceProfilesRepoProvider.get(), new RPAChecker());

      case 26: // eu.velrerio.capod.pods.core.unknown.UnknownDeviceFactory 
      return (T) new UnknownDeviceFactory();

      case 27: // eu.velrerio.capod.main.core.PermissionTool 
      // BlePodMonitor, AapLifecycleManager and AncTileStateStore all take permissionToolProvider,
      // so changes to PermissionTool's inputs reach them too.
      return (T) new PermissionTool(singletonCImpl.applicationContextModule.context, singletonCImpl.monitorModeResolverProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get());

      case 28: // eu.velrerio.capod.monitor.core.MonitorModeResolver 
      return (T) new MonitorModeResolver(singletonCImpl.deviceProfilesRepoProvider.get(), singletonCImpl.nudgeCapabilityStoreProvider.get());

      case 29: // eu.velrerio.capod.common.bluetooth.NudgeCapabilityStore 
      return (T) new NudgeCapabilityStore(singletonCImpl.generalSettingsProvider.get(), singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.defaultDispatcherProvider.get());

      case 30: // eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager 
      // aapConnectionManagerProvider feeds the AAP auto-connect, the persisters, the stem
      // handlers, the tile send coordinator, and the sleep and conversation reactions.
      return (T) new AapConnectionManager(singletonCImpl.l2capSocketFactoryProvider.get(), singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.defaultTimeSourceProvider.get());

      case 31: // eu.velrerio.capod.common.bluetooth.l2cap.L2capSocketFactory 
      return (T) new L2capSocketFactory();

      case 32: // eu.velrerio.capod.monitor.core.aap.AapLifecycleManager 
      // Takes the auto-connect, the key and learned-settings persisters, the stem config sender
      // and the stem press reaction, plus PermissionTool. Several of those take
      // aapConnectionManagerProvider and deviceProfilesRepoProvider in turn, so one call fans out
      // widely.
      return (T) new AapLifecycleManager(singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.aapAutoConnectProvider.get(), singletonCImpl.aapKeyPersisterProvider.get(), singletonCImpl.aapLearnedSettingsPersisterProvider.get(), singletonCImpl.stemConfigSenderProvider.get(), singletonCImpl.stemPressReactionProvider.get(), singletonCImpl.permissionToolProvider.get());

      case 33: // eu.velrerio.capod.monitor.core.aap.AapAutoConnect 
      return (T) new AapAutoConnect(singletonCImpl.aapConnectionManagerProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get(), singletonCImpl.bluetoothManager2Provider.get(), singletonCImpl.blePodMonitorProvider.get());

      case 34: // eu.velrerio.capod.monitor.core.aap.AapKeyPersister 
      return (T) new AapKeyPersister(singletonCImpl.aapConnectionManagerProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get());

      case 35: // eu.velrerio.capod.monitor.core.aap.AapLearnedSettingsPersister 
      return (T) new AapLearnedSettingsPersister(singletonCImpl.aapConnectionManagerProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get());

      case 36: // eu.velrerio.capod.monitor.core.aap.StemConfigSender 
      return (T) new StemConfigSender(singletonCImpl.aapConnectionManagerProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get());

      case 37: // eu.velrerio.capod.monitor.core.aap.StemPressReaction 
      return (T) new StemPressReaction(singletonCImpl.aapConnectionManagerProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get(), singletonCImpl.mediaControlProvider.get(), singletonCImpl.voiceAssistantLauncherProvider.get());

      case 38: // eu.velrerio.capod.common.MediaControl 
      // MediaControl receives AudioManager, the time source, a Handler from
      // audioCallbackHandlerProvider and a duck focus request factory, in constructor order.
      return (T) new MediaControl(singletonCImpl.audioManagerProvider.get(), singletonCImpl.defaultTimeSourceProvider.get(), singletonCImpl.audioCallbackHandlerProvider.get(), singletonCImpl.duckFocusRequestFactoryProvider.get());

      case 39: // android.media.AudioManager 
      // Looked up through contextProvider, like the BluetoothManager case, and returned as-is even
      // if the service lookup yields null.
      return (T) (AudioManager) singletonCImpl.contextProvider.get().getSystemService(Context.AUDIO_SERVICE);

      case 40: { // android.os.Handler 
        // The thread name is what identifies this looper thread in thread dumps and logs.
        HandlerThread thread = new HandlerThread("CAPod-MediaControl");
        // start() must come before getLooper(). getLooper() returns null for a thread that is not
        // alive, and otherwise blocks until the new thread has prepared its Looper.
        thread.start();
        Looper looper = thread.getLooper();
        // Messages posted to this Handler run on that background thread, not the main thread.
        // Nothing here quits the thread, and every get() for this id starts another one.
        return (T) new Handler(looper);
      }

      case 41: // Duck focus request factory 
      return (T) new DuckFocusRequestFactory();

      case 42: // eu.velrerio.capod.common.VoiceAssistantLauncher 
      return (T) new VoiceAssistantLauncher(singletonCImpl.applicationContextModule.context);

      case 43: // eu.velrerio.capod.main.ui.widget.WidgetManager 
      return (T) new WidgetManager(singletonCImpl.applicationContextModule.context);

      case 44: // eu.velrerio.capod.common.upgrade.core.UpgradeRepoFoss 
      // UpgradeRepoFoss receives the scope, FossCache and WebpageTool. FossCache, in the next
      // case, reads jsonProvider like the settings classes do.
      return (T) new UpgradeRepoFoss(singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.fossCacheProvider.get(), singletonCImpl.webpageToolProvider.get());

      case 45: // eu.velrerio.capod.common.upgrade.core.FossCache 
      return (T) new FossCache(singletonCImpl.applicationContextModule.context, singletonCImpl.jsonProvider.get());

      case 46: // eu.velrerio.capod.common.WebpageTool 
      return (T) new WebpageTool(singletonCImpl.applicationContextModule.context);

      case 47: // eu.velrerio.capod.monitor.core.battery.BatteryEstimator 
      // Resolving BatteryEstimator runs deviceMonitorProvider first, with whatever dependency
      // chain that provider builds, then the drain store, the time source and AudioManager.
      return (T) new BatteryEstimator(singletonCImpl.deviceMonitorProvider.get(), singletonCImpl.batteryDrainStoreProvider.get(), singletonCImpl.defaultTimeSourceProvider.get(), singletonCImpl.audioManagerProvider.get());

      case 48: // eu.velrerio.capod.main.ui.widget.WidgetSettings 
      return (T) new WidgetSettings(singletonCImpl.applicationContextModule.context, singletonCImpl.jsonProvider.get());

      case 49: // eu.velrerio.capod.monitor.core.worker.MonitorControl 
      return (T) new MonitorControl(singletonCImpl.applicationContextModule.context);

      case 50: // eu.velrerio.capod.common.navigation.NavigationController 
      return (T) new NavigationController();

      case 51: // eu.velrerio.capod.reaction.ui.popup.PopUpWindow 
      // PopUpWindow takes only the module's context and the general settings.
      return (T) new PopUpWindow(singletonCImpl.applicationContextModule.context, singletonCImpl.generalSettingsProvider.get());

      case 52: // eu.velrerio.capod.common.debug.recording.core.DebugSessionManager 
      // In argument order, DebugSessionManager pulls the scope, the dispatcher provider,
      // RecorderModule (which itself needs InstallId and UpgradeDiagnosticsFoss) and finally
      // DebugLogZipper.
      return (T) new DebugSessionManager(singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.recorderModuleProvider.get(), singletonCImpl.debugLogZipperProvider.get());

      case 53: // eu.velrerio.capod.common.debug.recording.core.RecorderModule 
      return (T) new RecorderModule(singletonCImpl.applicationContextModule.context, singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.defaultDispatcherProvider.get(), singletonCImpl.installIdProvider.get(), singletonCImpl.defaultTimeSourceProvider.get(), singletonCImpl.upgradeDiagnosticsFossProvider.get());

      case 54: // eu.velrerio.capod.common.InstallId 
      // Needs only the context. RecorderModule reads it through installIdProvider.
      return (T) new InstallId(singletonCImpl.applicationContextModule.context);

      case 55: // eu.velrerio.capod.common.upgrade.core.UpgradeDiagnosticsFoss 
      return (T) new UpgradeDiagnosticsFoss();

      case 56: // eu.velrerio.capod.common.debug.recording.core.DebugLogZipper 
      return (T) new DebugLogZipper(singletonCImpl.applicationContextModule.context);

      case 57: // eu.velrerio.capod.common.review.FossReviewTool 
      return (T) new FossReviewTool();

      case 58: // eu.velrerio.capod.main.ui.tile.AncTileSendCoordinator 
      return (T) new AncTileSendCoordinator(singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.aapConnectionManagerProvider.get());

      case 59: // eu.velrerio.capod.main.ui.tile.AncTileStateStore 
      // AncTileStateStore draws on seven providers. Its send coordinator takes
      // aapConnectionManagerProvider, so building it can also bring up the AAP connection manager.
      return (T) new AncTileStateStore(singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.deviceMonitorProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get(), singletonCImpl.upgradeRepoFossProvider.get(), singletonCImpl.bluetoothManager2Provider.get(), singletonCImpl.permissionToolProvider.get(), singletonCImpl.ancTileSendCoordinatorProvider.get());

      case 60: // android.app.NotificationManager 
      // The third system-service lookup through contextProvider. The three notification helpers
      // below read it via notificationManagerProvider.
      return (T) (NotificationManager) singletonCImpl.contextProvider.get().getSystemService(Context.NOTIFICATION_SERVICE);

      case 61: // eu.velrerio.capod.reaction.core.playpause.PlayPause 
      // PlayPause and the reactions from here to ConversationReaction all take
      // deviceMonitorProvider, while the three notification classes between them take only the
      // context and NotificationManager.
      return (T) new PlayPause(singletonCImpl.deviceMonitorProvider.get(), singletonCImpl.bluetoothManager2Provider.get(), singletonCImpl.mediaControlProvider.get());

      case 62: // eu.velrerio.capod.reaction.core.autoconnect.AutoConnect 
      return (T) new AutoConnect(singletonCImpl.bluetoothManager2Provider.get(), singletonCImpl.deviceMonitorProvider.get(), singletonCImpl.nudgeCapabilityStoreProvider.get());

      case 63: // eu.velrerio.capod.reaction.core.popup.PopUpReaction 
      return (T) new PopUpReaction(singletonCImpl.deviceMonitorProvider.get(), singletonCImpl.bluetoothManager2Provider.get(), singletonCImpl.defaultTimeSourceProvider.get());

      case 64: // eu.velrerio.capod.reaction.core.sleep.SleepReaction 
      // SleepReaction receives its notification helper through sleepReactionNotificationsProvider.
      // ChargedReaction and CaseLowReminderReaction below take no notification helper in their
      // constructors.
      return (T) new SleepReaction(singletonCImpl.aapConnectionManagerProvider.get(), singletonCImpl.deviceMonitorProvider.get(), singletonCImpl.mediaControlProvider.get(), singletonCImpl.sleepReactionNotificationsProvider.get(), singletonCImpl.defaultTimeSourceProvider.get());

      case 65: // eu.velrerio.capod.reaction.core.sleep.SleepReactionNotifications 
      return (T) new SleepReactionNotifications(singletonCImpl.applicationContextModule.context, singletonCImpl.notificationManagerProvider.get());

      case 66: // eu.velrerio.capod.reaction.core.charged.ChargedReaction 
      return (T) new ChargedReaction(singletonCImpl.deviceMonitorProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get());

      case 67: // eu.velrerio.capod.reaction.core.charged.ChargedReactionNotifications 
      return (T) new ChargedReactionNotifications(singletonCImpl.applicationContextModule.context, singletonCImpl.notificationManagerProvider.get());

      case 68: // eu.velrerio.capod.reaction.core.caselow.CaseLowReminderReaction 
      return (T) new CaseLowReminderReaction(singletonCImpl.deviceMonitorProvider.get(), singletonCImpl.deviceProfilesRepoProvider.get());

      case 69: // eu.velrerio.capod.reaction.core.caselow.CaseLowReminderNotifications 
      return (T) new CaseLowReminderNotifications(singletonCImpl.applicationContextModule.context, singletonCImpl.notificationManagerProvider.get());

      case 70: // eu.velrerio.capod.reaction.core.conversation.ConversationReaction 
      // Among the reactions in this switch, ConversationReaction is the only one that also
      // receives the app coroutine scope.
      return (T) new ConversationReaction(singletonCImpl.aapConnectionManagerProvider.get(), singletonCImpl.deviceMonitorProvider.get(), singletonCImpl.mediaControlProvider.get(), singletonCImpl.appCoroutineScopeProvider.get(), singletonCImpl.defaultTimeSourceProvider.get());

      case 71: // eu.velrerio.capod.common.debug.DebugSettings 
      // DebugSettings and ReactionSettings take only the context, unlike GeneralSettings,
      // DeviceProfilesSettings and WidgetSettings, which also get jsonProvider.
      return (T) new DebugSettings(singletonCImpl.applicationContextModule.context);

      case 72: // eu.velrerio.capod.reaction.core.ReactionSettings 
      return (T) new ReactionSettings(singletonCImpl.applicationContextModule.context);

      // Any id without a case ends here, with the id as the message. AssertionError is an Error,
      // not an Exception, so a caller's catch (Exception) block does not intercept it.
      default: throw new AssertionError(id);
    }
  }
}
