/*
 * Gives view models a per-class log tag and a launch helper. The helper starts coroutines in
 * viewModelScope on the default dispatcher, with an exception handler that can be replaced.
 */
package eu.velrerio.capod.common.uix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.debug.logging.logTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the view models: [launch] runs on the default dispatcher, and a failure goes to
 * [launchErrorHandler].
 */
abstract class ViewModel2(private val dispatcherProvider: DefaultDispatcherProvider) : ViewModel() {

    @JvmField
    val TAG: String = logTag("VM", javaClass.simpleName)

    /**
     * Read at each launch call, so replacing it affects only coroutines started afterwards.
     */
    @JvmField
    var launchErrorHandler: CoroutineExceptionHandler = ViewModel3ExceptionHandler(this)

    /**
     * These coroutines are cancelled with viewModelScope when the view model is cleared.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(dispatcherProvider.Default + launchErrorHandler, block = block)
}
