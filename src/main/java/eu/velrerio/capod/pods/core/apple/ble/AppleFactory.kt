package eu.velrerio.capod.pods.core.apple.ble

import eu.velrerio.capod.pods.core.apple.ble.devices.misc.`FakeAirPodsPro$Factory`
import eu.velrerio.capod.pods.core.apple.ble.protocol.`ContinuityProtocol$Decoder`
import eu.velrerio.capod.pods.core.apple.ble.protocol.`ProximityMessage$Decrypter`
import eu.velrerio.capod.pods.core.apple.ble.protocol.`ProximityPairing$Decoder`
import eu.velrerio.capod.pods.core.apple.ble.protocol.RPAChecker
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * Makes a device from an Apple continuity advertisement.
 */
class AppleFactory @Inject constructor(
    private val continuityDecoder: `ContinuityProtocol$Decoder`,
    private val proximityDecoder: `ProximityPairing$Decoder`,
    private val decrypter: `ProximityMessage$Decrypter`,
    private val factories: Set<*>,
    private val fallbackFactory: `FakeAirPodsPro$Factory`,
    private val rpaChecker: RPAChecker,
    private val profilesRepo: DeviceProfilesRepo,
)
