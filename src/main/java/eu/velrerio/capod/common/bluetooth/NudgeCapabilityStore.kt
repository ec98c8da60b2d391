package eu.velrerio.capod.common.bluetooth

import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.main.core.GeneralSettings
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * What is known of each device's ability to be nudged into a connection.
 */
class NudgeCapabilityStore @Inject constructor(
    private val generalSettings: GeneralSettings,
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DefaultDispatcherProvider,
)
