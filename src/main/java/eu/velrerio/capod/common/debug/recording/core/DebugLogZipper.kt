package eu.velrerio.capod.common.debug.recording.core

import android.content.Context
import javax.inject.Inject

/**
 * Packs a debug recording into a zip file.
 */
class DebugLogZipper @Inject constructor(
    private val context: Context,
)
