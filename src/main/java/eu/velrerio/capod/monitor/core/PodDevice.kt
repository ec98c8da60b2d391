package eu.velrerio.capod.monitor.core

import eu.velrerio.capod.pods.core.apple.aap.AapPodState

/**
 * A device the monitor tracks: the profile it was matched to, if any, its Bluetooth address, and
 * what its AAP link has reported, while one is up.
 */
data class PodDevice(
    val profileId: String?,
    val address: String = "",
    val aap: AapPodState? = null,
)
