/*
 * Picks the next enabled noise-control mode and sends it on the application scope, so sendNext
 * returns at once and the send outlives its caller.
 */
package eu.velrerio.capod.main.ui.tile

import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCommand
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the tile's noise-control changes: the mode after the current one in the device's
 * listening-mode cycle.
 */
class AncTileSendCoordinator @Inject constructor(
    private val appScope: CoroutineScope,
    private val connectionManager: AapConnectionManager,
) {
    fun sendNext(address: String, current: AapSetting.AncMode.Value?, cycleMask: Int) {
        val modes = AapSetting.AncMode.Value.entries
        val start = current?.ordinal ?: -1
        // Candidates start at the entry after current, wrap around, and end with current itself;
        // the first whose bit is set in cycleMask wins. With four entries, current at ordinal 1
        // and mask 0b1001, the order is 2, 3, 0, 1, so 3 wins. A null current starts at ordinal 0,
        // and a zero mask sends nothing.
        val next = (1..modes.size).map { modes[(start + it).mod(modes.size)] }.firstOrNull { cycleMask and (1 shl it.ordinal) != 0 }
            ?: return
        appScope.launch { connectionManager.send(address, AapCommand.SetAncMode(next)) }
    }
}
