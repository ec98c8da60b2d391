/*
 * Holds what a scan gave of an advertisement that no factory recognized, with a fixed unknown
 * model and no profile.
 */
package eu.velrerio.capod.pods.core.unknown

import eu.velrerio.capod.pods.core.PodDevice
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.profiles.core.DeviceProfile
import java.time.Instant
import java.util.UUID

/**
 * An Apple advertisement that is no proximity-pairing message of a known shape: only its raw data.
 */
data class UnknownDevice(
    override val identifier: UUID,
    override val address: String,
    override val rssi: Int,
    override val seenFirstAt: Instant,
    override val seenLastAt: Instant,
    override val rawData: ByteArray,
) : PodDevice {
    override val model: PodModel get() = PodModel.UNKNOWN
    /**
     * Always null, so no profile's keys or settings apply to this device.
     */
    override val profile: DeviceProfile? get() = null
}
