package eu.velrerio.capod.common.debug.recording.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.debug.recording.core.DebugSessionManager
import eu.velrerio.capod.common.uix.ViewModel3
import javax.inject.Inject

/**
 * The view model of the debug recording screen; the screen comes with its own work.
 */
class RecorderActivityVM @Inject constructor(
    private val handle: SavedStateHandle,
    dispatcherProvider: DefaultDispatcherProvider,
    private val context: Context,
    private val debugSessionManager: DebugSessionManager,
    private val webpageTool: WebpageTool,
) : ViewModel3(dispatcherProvider)
