package eu.velrerio.capod.monitor.core.cache

import android.content.Context
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * The last known state of each device.
 */
class DeviceStateCache @Inject constructor(
    private val context: Context,
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DefaultDispatcherProvider,
    private val json: Json,
)
