/*
 * Engine runtime snapshot: handshake flag, last sent command and send times, outbound and ANC
 * state; defaults mean nothing sent yet.
 */
package eu.velrerio.capod.pods.core.apple.aap.engine

import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCommand

data class EngineRuntimeState(
    val handshakeResponseReceived: Boolean = false,
    val lastSentCommand: AapCommand? = null,
    val lastSentAtMs: Long = 0,
    val lastAncSentAtMs: Long = 0,
    val outbound: OutboundRuntimeState = OutboundRuntimeState(emptyList(), null),
    val anc: AncRuntimeState = AncRuntimeState(null, null, false),
)
