package eu.velrerio.capod.monitor.core.battery

import android.content.Context
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * Recorded battery drain, for estimates.
 */
class BatteryDrainStore @Inject constructor(
    private val context: Context,
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DefaultDispatcherProvider,
    private val json: Json,
)
