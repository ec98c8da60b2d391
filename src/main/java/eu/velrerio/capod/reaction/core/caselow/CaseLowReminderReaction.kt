package eu.velrerio.capod.reaction.core.caselow

import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * Reminds the user of a low case battery.
 */
class CaseLowReminderReaction @Inject constructor(
    private val deviceMonitor: DeviceMonitor,
    private val profilesRepo: DeviceProfilesRepo,
)
