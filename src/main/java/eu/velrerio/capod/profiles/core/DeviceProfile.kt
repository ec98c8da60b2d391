/*
 * Serializable description of one user-configured device. Each new instance gets a random id
 * unless one is passed, and the creation view model passes one to keep an edited profile's id.
 */
package eu.velrerio.capod.profiles.core

import eu.velrerio.capod.pods.core.apple.PodModel
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * A device the user set up: what the creation screen asks for. The keys are 32 hex digits each
 * (16 bytes), or null when not given.
 */
@Serializable
data class DeviceProfile(
    val id: String = UUID.randomUUID().toString(),
    val label: String,
    val model: PodModel,
    val address: String? = null,
    val identityKey: String? = null,
    val encryptionKey: String? = null,
    val minimumSignalQuality: Float = DEFAULT_MINIMUM_SIGNAL_QUALITY,
) {
    companion object {
        /**
         * Used as the default both here and by the form's slider.
         */
        const val DEFAULT_MINIMUM_SIGNAL_QUALITY = 0.25f
    }
}
