package eu.velrerio.capod.monitor.core.aap

import eu.velrerio.capod.common.MediaControl
import eu.velrerio.capod.common.VoiceAssistantLauncher
import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * Reacts to stem presses.
 */
class StemPressReaction @Inject constructor(
    private val connectionManager: AapConnectionManager,
    private val profilesRepo: DeviceProfilesRepo,
    private val mediaControl: MediaControl,
    private val voiceAssistantLauncher: VoiceAssistantLauncher,
)
