/*
 * Bundles a suspending send function with the previous pod state, previous verification and the
 * outbound decision.
 */
package eu.velrerio.capod.pods.core.apple.aap.engine

import eu.velrerio.capod.pods.core.apple.aap.AapPodState
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCommand

data class OutboundSendContext(
    val sendFn: suspend (AapCommand) -> Unit,
    val previousState: AapPodState,
    val previousVerification: VerificationState?,
    val decision: OutboundDecision,
)
