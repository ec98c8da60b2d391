package eu.velrerio.capod.pods.core

import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.profiles.core.DeviceProfile
import java.time.Instant
import java.util.UUID

/**
 * A single device, such as headphones: one battery, 0 to 1 or null when unknown.
 */
data class SinglePodDevice(
    override val identifier: UUID,
    override val model: PodModel,
    override val address: String,
    override val rssi: Int,
    override val seenFirstAt: Instant,
    override val seenLastAt: Instant,
    override val rawData: ByteArray,
    override val profile: DeviceProfile?,
    val battery: Float?,
    val isCharging: Boolean,
    val isBeingWorn: Boolean,
    val isExact: Boolean,
) : PodDevice
