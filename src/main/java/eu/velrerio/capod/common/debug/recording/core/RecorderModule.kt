package eu.velrerio.capod.common.debug.recording.core

import eu.velrerio.capod.common.debug.logging.logTag

/**
 * Debug log recording.
 */
class RecorderModule {
    companion object {
        @JvmField
        val TAG = logTag("Debug", "Recorder", "Module")
    }
}
