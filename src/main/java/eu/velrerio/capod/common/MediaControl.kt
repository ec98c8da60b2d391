package eu.velrerio.capod.common

import android.media.AudioManager
import android.os.Handler
import eu.velrerio.capod.common.dagger.DuckFocusRequestFactory
import javax.inject.Inject

/**
 * Controls media playback.
 */
class MediaControl @Inject constructor(
    private val audioManager: AudioManager?,
    private val timeSource: DefaultTimeSource,
    private val callbackHandler: Handler,
    private val duckFocusRequestFactory: DuckFocusRequestFactory,
)
