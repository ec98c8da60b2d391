package eu.velrerio.capod.monitor.core.aap

import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * Sends the stem configuration over the AAP link.
 */
class StemConfigSender @Inject constructor(
    private val connectionManager: AapConnectionManager,
    private val profilesRepo: DeviceProfilesRepo,
)
