package eu.velrerio.capod.monitor.core

import eu.velrerio.capod.pods.core.apple.aap.AapPodState
import eu.velrerio.capod.profiles.core.DeviceProfile

/**
 * A device the monitor tracks: the profile it was matched to, if any, its Bluetooth address, what
 * its AAP link has reported, while one is up, and the device its last advertisement made.
 */
data class PodDevice(
    val profileId: String?,
    val address: String = "",
    val aap: AapPodState? = null,
    val ble: eu.velrerio.capod.pods.core.PodDevice? = null,
    val profile: DeviceProfile? = null,
)
