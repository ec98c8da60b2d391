package eu.velrerio.capod.common.upgrade.core

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Stores the upgrade state of the FOSS build.
 */
class FossCache @Inject constructor(
    private val context: Context,
    private val json: Json,
) {
    /**
     * Not upgraded until the upgrade screen, which comes with its own work, records an upgrade.
     */
    val isUpgraded = MutableStateFlow(false)
}
