/*
 * Turns coroutine failures and navigation calls into one-shot events that the screen's handlers
 * collect. Both kinds pass through buffered channels exposed with receiveAsFlow. Each event
 * therefore reaches exactly one collector, and events sent while nobody collects wait in the
 * buffer.
 */
package eu.velrerio.capod.common.uix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.velrerio.capod.common.coroutine.DispatcherProvider
import eu.velrerio.capod.common.debug.logging.Logging
import eu.velrerio.capod.common.debug.logging.asLog
import eu.velrerio.capod.common.debug.logging.logTag
import eu.velrerio.capod.common.navigation.NavEvent
import eu.velrerio.capod.common.navigation.NavigationDestination
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Base of the Compose screens' view models: a failure in [launch] is logged and becomes an error
 * event, and [navTo]/[navUp] become navigation events. Each event is delivered once, to the
 * screen's [eu.velrerio.capod.common.error.ErrorEventHandler] and
 * [eu.velrerio.capod.common.navigation.NavigationEventHandler].
 */
abstract class ViewModel4(
    @Suppress("unused") private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Built from the runtime subclass's simple name, so each subclass logs under its own tag.
     */
    val TAG: String = logTag("VM", javaClass.simpleName)

    /**
     * Channel.BUFFERED uses the default buffer size of 64. trySend never suspends; when the buffer
     * is full, it reports failure and the event is not delivered.
     */
    private val errorChannel = Channel<Throwable>(Channel.BUFFERED)
    val errorEvents: Flow<Throwable> = errorChannel.receiveAsFlow()

    private val navChannel = Channel<NavEvent>(Channel.BUFFERED)
    val navEvents: Flow<NavEvent> = navChannel.receiveAsFlow()

    /**
     * Runs only for uncaught failures of coroutines started by launch below; cancellation is never
     * passed to it.
     */
    private val launchErrorHandler = CoroutineExceptionHandler { _, error ->
        if (Logging.hasReceivers) {
            Logging.logInternal(Logging.Priority.WARN, TAG, "Error during launch: ${error.asLog()}")
        }
        errorChannel.trySend(error)
    }

    /**
     * No dispatcher is added, so the block starts on viewModelScope's main dispatcher.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(launchErrorHandler, block = block)

    fun navTo(destination: NavigationDestination) {
        navChannel.trySend(NavEvent.GoTo(destination))
    }

    fun navUp() {
        navChannel.trySend(NavEvent.Up)
    }
}
