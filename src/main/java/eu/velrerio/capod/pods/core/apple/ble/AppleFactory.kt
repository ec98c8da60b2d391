package eu.velrerio.capod.pods.core.apple.ble

import eu.velrerio.capod.common.bluetooth.BleScanResult
import eu.velrerio.capod.pods.core.PodDevice
import eu.velrerio.capod.pods.core.apple.ble.devices.misc.`FakeAirPodsPro$Factory`
import eu.velrerio.capod.pods.core.apple.ble.protocol.`ContinuityProtocol$Decoder`
import eu.velrerio.capod.pods.core.apple.ble.protocol.`ProximityMessage$Decrypter`
import eu.velrerio.capod.pods.core.apple.ble.protocol.`ProximityPairing$Decoder`
import eu.velrerio.capod.pods.core.apple.ble.protocol.RPAChecker
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * Makes a device from an Apple continuity advertisement that holds a proximity-pairing message.
 * The profile it matches is the one whose identity key resolves the sender's address, else a
 * profile without identity key of the same model. The model factory is the one of the profile's
 * model, else the first of the message's model id, else the fallback.
 */
@OptIn(ExperimentalStdlibApi::class)
class AppleFactory @Inject constructor(
    private val continuityDecoder: `ContinuityProtocol$Decoder`,
    private val proximityDecoder: `ProximityPairing$Decoder`,
    private val decrypter: `ProximityMessage$Decrypter`,
    private val factories: Set<*>,
    private val fallbackFactory: `FakeAirPodsPro$Factory`,
    private val rpaChecker: RPAChecker,
    private val profilesRepo: DeviceProfilesRepo,
) {
    private val modelFactories = factories.filterIsInstance<ApplePodFactory>().sortedBy { it.model.ordinal }

    fun create(scan: BleScanResult): PodDevice? {
        val message = continuityDecoder.decode(scan.manufacturerData)
            .firstNotNullOfOrNull { proximityDecoder.decode(it) } ?: return null
        val profiles = profilesRepo.profiles.value
        val profile = profiles.firstOrNull { profile ->
            profile.identityKey?.let { rpaChecker.verify(scan.address, it.hexToByteArray()) } == true
        } ?: profiles.firstOrNull { it.identityKey == null && it.model.modelId == message.modelId }
        val factory = modelFactories.firstOrNull { it.model == profile?.model }
            ?: modelFactories.firstOrNull { it.model.modelId == message.modelId }
            ?: fallbackFactory
        val decrypted = profile?.encryptionKey?.let { decrypter.decrypt(message, it.hexToByteArray()) }
        return factory.create(scan, message, profile, decrypted)
    }
}
