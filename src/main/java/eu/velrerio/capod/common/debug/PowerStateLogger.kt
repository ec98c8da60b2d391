package eu.velrerio.capod.common.debug

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Logs the device's power state changes for debug recordings.
 */
class PowerStateLogger @Inject constructor(
    private val context: Context,
    private val appScope: CoroutineScope,
)
