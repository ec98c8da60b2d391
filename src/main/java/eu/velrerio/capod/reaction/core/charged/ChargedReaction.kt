package eu.velrerio.capod.reaction.core.charged

import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * Reacts when the earbuds are charged.
 */
class ChargedReaction @Inject constructor(
    private val deviceMonitor: DeviceMonitor,
    private val profilesRepo: DeviceProfilesRepo,
)
