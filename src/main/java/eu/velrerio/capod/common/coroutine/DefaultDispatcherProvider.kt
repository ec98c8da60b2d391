/*
 * Supplies coroutine dispatchers, and Default reads Dispatchers.Default on every access rather
 * than holding its own pool.
 */
package eu.velrerio.capod.common.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

/**
 * The app's dispatchers.
 */
class DefaultDispatcherProvider @Inject constructor() : DispatcherProvider {
    val Default: CoroutineDispatcher
        get() = Dispatchers.Default
}
