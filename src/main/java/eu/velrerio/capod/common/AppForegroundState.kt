/*
 * Turns the process lifecycle into a foreground flag that emits only when it changes.
 */
package eu.velrerio.capod.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether the app is in the foreground: one of its activities is started.
 */
class AppForegroundState @Inject constructor(
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DefaultDispatcherProvider,
) {
    /**
     * STARTED and RESUMED both map to true, so a move from STARTED to RESUMED gives true twice and
     * distinctUntilChanged drops the second.
     */
    val isForeground: Flow<Boolean> = ProcessLifecycleOwner.get().lifecycle.currentStateFlow
        .map { it.isAtLeast(Lifecycle.State.STARTED) }
        .distinctUntilChanged()
}
