package eu.velrerio.capod.common

import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Whether the app is in the foreground.
 */
class AppForegroundState @Inject constructor(
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DefaultDispatcherProvider,
)
