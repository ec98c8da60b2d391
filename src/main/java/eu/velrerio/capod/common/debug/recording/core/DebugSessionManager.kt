package eu.velrerio.capod.common.debug.recording.core

import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Debug recording sessions.
 */
class DebugSessionManager @Inject constructor(
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DefaultDispatcherProvider,
    private val recorderModule: RecorderModule,
    private val zipper: DebugLogZipper,
)
