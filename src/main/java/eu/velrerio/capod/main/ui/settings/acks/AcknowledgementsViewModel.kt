/*
 * Holds no state; each openPage call passes the string it gets to WebpageTool unchanged, and
 * nothing here checks the string's form.
 */
package eu.velrerio.capod.main.ui.settings.acks

import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import javax.inject.Inject

/**
 * The view model of the Acknowledgements screen: opens a library's project page.
 */
class AcknowledgementsViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val webpageTool: WebpageTool,
) : ViewModel4(dispatcherProvider) {
    fun openPage(url: String) = webpageTool.open(url)
}
