package eu.velrerio.capod.monitor.core.battery

import android.media.AudioManager
import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.monitor.core.DeviceMonitor
import javax.inject.Inject

/**
 * Estimates the remaining battery time.
 */
class BatteryEstimator @Inject constructor(
    private val deviceMonitor: DeviceMonitor,
    private val drainStore: BatteryDrainStore,
    private val timeSource: DefaultTimeSource,
    private val audioManager: AudioManager?,
)
