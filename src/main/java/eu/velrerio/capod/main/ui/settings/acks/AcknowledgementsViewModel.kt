package eu.velrerio.capod.main.ui.settings.acks

import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import javax.inject.Inject

/**
 * The view model of the Acknowledgements screen; the screen comes with its own work.
 */
class AcknowledgementsViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val webpageTool: WebpageTool,
) : ViewModel4(dispatcherProvider)
