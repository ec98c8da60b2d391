package eu.velrerio.capod.pods.core.apple.ble.history

import eu.velrerio.capod.pods.core.apple.ble.protocol.RPAChecker
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * What was seen of each device before.
 */
class PodHistoryRepo @Inject constructor(
    private val profilesRepo: DeviceProfilesRepo,
    private val rpaChecker: RPAChecker,
)
