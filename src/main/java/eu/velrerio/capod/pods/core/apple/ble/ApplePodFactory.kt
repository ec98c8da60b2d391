/*
 * Turns a decoded proximity-pairing message into a device of the implementer's model once
 * AppleFactory has picked the profile and tried decryption. The history repo supplies the
 * identifier and first-seen time. Decrypted batteries replace the message's own, and isExact
 * records which source was used. Single models get one battery; dual models get left, right and
 * case, mapped from primary and secondary.
 */
package eu.velrerio.capod.pods.core.apple.ble

import eu.velrerio.capod.common.bluetooth.BleScanResult
import eu.velrerio.capod.pods.core.DualPodDevice
import eu.velrerio.capod.pods.core.PodDevice
import eu.velrerio.capod.pods.core.SinglePodDevice
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.pods.core.apple.ble.history.PodHistoryRepo
import eu.velrerio.capod.pods.core.apple.ble.protocol.`ProximityMessage$Decrypted`
import eu.velrerio.capod.pods.core.apple.ble.protocol.`ProximityPairing$Message`
import eu.velrerio.capod.profiles.core.DeviceProfile

/**
 * A model factory of [AppleFactory]: makes its model's devices from a proximity-pairing message,
 * with the exact batteries when the message could be decrypted.
 */
interface ApplePodFactory {
    val model: PodModel
    val historyRepo: PodHistoryRepo

    fun create(
        scan: BleScanResult,
        message: `ProximityPairing$Message`,
        profile: DeviceProfile?,
        decrypted: `ProximityMessage$Decrypted`?,
    ): PodDevice {
        // Keyed by the profile id when a profile matched, else by the sender's address, so a
        // profiled device is identified apart from its address.
        val (identifier, firstSeen) = historyRepo.identify(profile?.id ?: scan.address, scan.receivedAt)
        // Decrypted values are used whenever decryption succeeded; the message values are used
        // only when decrypted is null.
        val primary = decrypted?.primary ?: message.primaryBattery
        val secondary = decrypted?.secondary ?: message.secondaryBattery
        // Single models read only the primary fields, so the secondary and case values are
        // dropped.
        if (model.kind == PodModel.Kind.SINGLE) {
            return SinglePodDevice(
                identifier, model, scan.address, scan.rssi, firstSeen, scan.receivedAt, scan.manufacturerData, profile,
                battery = primary,
                isCharging = message.isPrimaryCharging,
                isBeingWorn = message.isPrimaryInEar,
                isExact = decrypted != null,
            )
        }
        // With isLeftPrimary false, the primary's battery, charging and in-ear values go to the
        // right bud and the secondary's go to the left.
        val left = message.isLeftPrimary
        return DualPodDevice(
            identifier, model, scan.address, scan.rssi, firstSeen, scan.receivedAt, scan.manufacturerData, profile,
            isLeftPrimary = left,
            batteryLeft = if (left) primary else secondary,
            batteryRight = if (left) secondary else primary,
            batteryCase = decrypted?.case ?: message.caseBattery,
            isLeftCharging = if (left) message.isPrimaryCharging else message.isSecondaryCharging,
            isRightCharging = if (left) message.isSecondaryCharging else message.isPrimaryCharging,
            isCaseCharging = message.isCaseCharging,
            isLeftInEar = if (left) message.isPrimaryInEar else message.isSecondaryInEar,
            isRightInEar = if (left) message.isSecondaryInEar else message.isPrimaryInEar,
            isCaseLidOpen = message.isLidOpen,
            isExact = decrypted != null,
        )
    }
}
