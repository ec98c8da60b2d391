package eu.velrerio.capod.monitor.core

/**
 * A device the monitor tracks, with the profile it was matched to, if any.
 */
data class PodDevice(
    val profileId: String?,
)
