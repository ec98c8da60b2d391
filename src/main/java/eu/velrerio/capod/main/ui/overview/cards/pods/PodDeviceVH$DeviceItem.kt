/*
 * Pairs a device with the instant its card counts the last-seen age from; as a data class, two
 * items differ whenever now, device or showDebug differ.
 */
package eu.velrerio.capod.main.ui.overview.cards.pods

import eu.velrerio.capod.main.ui.overview.`OverviewAdapter$Item`
import eu.velrerio.capod.pods.core.PodDevice
import java.time.Instant

/**
 * The item of a single-device or unknown-device card, as [`DualPodsCardVH$Item`] is of a dual one.
 */
data class `PodDeviceVH$DeviceItem`(
    val now: Instant,
    override val device: PodDevice,
    override val showDebug: Boolean,
) : `PodDeviceVH$Item` {
    /**
     * Depends only on the hash of device.identifier, so new readings of the same device keep their
     * id.
     */
    override val stableId: Long get() = device.identifier.hashCode().toLong()
    override val payloadProvider: (`OverviewAdapter$Item`, `OverviewAdapter$Item`) -> Any? get() = { _, new -> new }
}
