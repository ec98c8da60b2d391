package eu.velrerio.capod.reaction.core.sleep

import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.MediaControl
import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import javax.inject.Inject

/**
 * Reacts when the user falls asleep.
 */
class SleepReaction @Inject constructor(
    private val connectionManager: AapConnectionManager,
    private val deviceMonitor: DeviceMonitor,
    private val mediaControl: MediaControl,
    private val notifications: SleepReactionNotifications,
    private val timeSource: DefaultTimeSource,
)
