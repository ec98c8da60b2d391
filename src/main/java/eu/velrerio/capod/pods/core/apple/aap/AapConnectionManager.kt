package eu.velrerio.capod.pods.core.apple.aap

import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.bluetooth.l2cap.L2capSocketFactory
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCommand
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * The AAP links to the devices. Opening them comes with the AAP link's own work; until one is
 * open, nothing can be sent.
 */
class AapConnectionManager @Inject constructor(
    private val socketFactory: L2capSocketFactory,
    private val appScope: CoroutineScope,
    private val timeSource: DefaultTimeSource,
) {
    private val connections = mutableMapOf<String, suspend (AapCommand) -> Unit>()

    suspend fun send(address: String, command: AapCommand): Boolean {
        val connection = connections[address] ?: return false
        connection(command)
        return true
    }
}
