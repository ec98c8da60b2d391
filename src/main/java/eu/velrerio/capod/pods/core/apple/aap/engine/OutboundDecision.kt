package eu.velrerio.capod.pods.core.apple.aap.engine

/**
 * What the engine decided to do with an outbound command.
 */
sealed interface OutboundDecision
