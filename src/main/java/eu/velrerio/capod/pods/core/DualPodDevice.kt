package eu.velrerio.capod.pods.core

import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.profiles.core.DeviceProfile
import java.time.Instant
import java.util.UUID

/**
 * Two pods and a case. Batteries run from 0 to 1, null when unknown; [isExact] when they came from
 * the encrypted block.
 */
data class DualPodDevice(
    override val identifier: UUID,
    override val model: PodModel,
    override val address: String,
    override val rssi: Int,
    override val seenFirstAt: Instant,
    override val seenLastAt: Instant,
    override val rawData: ByteArray,
    override val profile: DeviceProfile?,
    val isLeftPrimary: Boolean,
    val batteryLeft: Float?,
    val batteryRight: Float?,
    val batteryCase: Float?,
    val isLeftCharging: Boolean,
    val isRightCharging: Boolean,
    val isCaseCharging: Boolean,
    val isLeftInEar: Boolean,
    val isRightInEar: Boolean,
    val isCaseLidOpen: Boolean,
    val isExact: Boolean,
) : PodDevice
