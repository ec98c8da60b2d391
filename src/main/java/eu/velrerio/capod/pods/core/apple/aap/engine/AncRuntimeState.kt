package eu.velrerio.capod.pods.core.apple.aap.engine

import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting

/**
 * What the engine has seen of the noise-control mode beside the stored settings.
 */
data class AncRuntimeState(
    val latestObservedAncMode: AapSetting.AncMode?,
    val pendingDebounced: PendingDebouncedAnc?,
    val offReportContradicted: Boolean,
)
