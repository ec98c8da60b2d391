package eu.velrerio.capod.monitor.core.aap

import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * Stores the settings learned over the AAP link.
 */
class AapLearnedSettingsPersister @Inject constructor(
    private val connectionManager: AapConnectionManager,
    private val profilesRepo: DeviceProfilesRepo,
)
