package eu.velrerio.capod.main.ui.settings.support

import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.debug.recording.core.DebugSessionManager
import eu.velrerio.capod.common.uix.ViewModel4
import javax.inject.Inject

/**
 * The view model of the Support screen; the screen comes with its own work.
 */
class SupportViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val webpageTool: WebpageTool,
    private val debugSessionManager: DebugSessionManager,
) : ViewModel4(dispatcherProvider)
