package eu.velrerio.capod.troubleshooter.ui

import android.content.Context
import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.main.core.GeneralSettings
import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.monitor.core.ble.BlePodMonitor
import eu.velrerio.capod.monitor.core.ble.BleScanModeController
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * The view model of the TroubleShooter screen; the screen comes with its own work.
 */
class TroubleShooterViewModel @Inject constructor(
    private val context: Context,
    dispatcherProvider: DefaultDispatcherProvider,
    private val generalSettings: GeneralSettings,
    private val profilesRepo: DeviceProfilesRepo,
    private val blePodMonitor: BlePodMonitor,
    private val scanModeController: BleScanModeController,
    private val deviceMonitor: DeviceMonitor,
    private val timeSource: DefaultTimeSource,
) : ViewModel4(dispatcherProvider)
