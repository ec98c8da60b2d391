package eu.velrerio.capod.reaction.core.conversation

import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.MediaControl
import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Reacts when the user starts a conversation.
 */
class ConversationReaction @Inject constructor(
    private val connectionManager: AapConnectionManager,
    private val deviceMonitor: DeviceMonitor,
    private val mediaControl: MediaControl,
    private val appScope: CoroutineScope,
    private val timeSource: DefaultTimeSource,
)
