/*
 * A command under verification together with its attempt number.
 */
package eu.velrerio.capod.pods.core.apple.aap.engine

import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCommand

data class VerificationState(
    val command: AapCommand,
    val attempt: Int,
)
