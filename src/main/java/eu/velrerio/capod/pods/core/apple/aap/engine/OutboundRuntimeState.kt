/*
 * Holds pending outbound commands and an optional verification state, null when none.
 */
package eu.velrerio.capod.pods.core.apple.aap.engine

import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCommand

data class OutboundRuntimeState(
    val pendingCommands: List<AapCommand>,
    val verification: VerificationState?,
)
