/*
 * Builds a fresh audio focus request on each call, with only the focus gain set, so all other
 * builder options keep their defaults.
 */
package eu.velrerio.capod.common.dagger

import android.media.AudioFocusRequest
import android.media.AudioManager

/**
 * The duck focus request factory: builds a request for transient audio focus that lets others
 * keep playing quieter, each time it is called.
 */
class DuckFocusRequestFactory : () -> AudioFocusRequest {
    override fun invoke(): AudioFocusRequest =
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK).build()
}
