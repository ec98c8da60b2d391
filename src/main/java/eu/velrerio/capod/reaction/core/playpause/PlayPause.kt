package eu.velrerio.capod.reaction.core.playpause

import eu.velrerio.capod.common.debug.logging.logTag

/**
 * Play/pause reaction to the main device's ear detection.
 */
class PlayPause {
    companion object {
        @JvmField
        val TAG = logTag("Reaction", "PlayPause")
    }
}
