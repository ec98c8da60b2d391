package eu.velrerio.capod.common

import android.content.Context
import javax.inject.Inject

/**
 * Starts the voice assistant.
 */
class VoiceAssistantLauncher @Inject constructor(
    private val context: Context,
)
