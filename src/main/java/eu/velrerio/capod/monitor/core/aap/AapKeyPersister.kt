package eu.velrerio.capod.monitor.core.aap

import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * Stores the keys exchanged over the AAP link.
 */
class AapKeyPersister @Inject constructor(
    private val connectionManager: AapConnectionManager,
    private val profilesRepo: DeviceProfilesRepo,
)
