/*
 * Holds the dependencies for playing or pausing media from ear detection, along with the log tag
 * for its messages.
 */
package eu.velrerio.capod.reaction.core.playpause

import eu.velrerio.capod.common.MediaControl
import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.common.debug.logging.logTag
import eu.velrerio.capod.monitor.core.DeviceMonitor
import javax.inject.Inject

/**
 * Play/pause reaction to the main device's ear detection.
 */
class PlayPause @Inject constructor(
    private val deviceMonitor: DeviceMonitor,
    private val bluetoothManager: BluetoothManager2,
    private val mediaControl: MediaControl,
) {
    companion object {
        /**
         * JvmField exposes TAG to Java as a plain static field.
         */
        @JvmField
        val TAG = logTag("Reaction", "PlayPause")
    }
}
