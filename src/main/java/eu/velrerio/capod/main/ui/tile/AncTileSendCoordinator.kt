package eu.velrerio.capod.main.ui.tile

import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the tile's noise-control changes.
 */
class AncTileSendCoordinator @Inject constructor(
    private val appScope: CoroutineScope,
    private val connectionManager: AapConnectionManager,
)
