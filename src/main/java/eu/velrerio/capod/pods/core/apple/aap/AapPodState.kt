package eu.velrerio.capod.pods.core.apple.aap

import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting
import java.time.Instant
import kotlin.reflect.KClass

/**
 * What the AAP link has told about one pod: the latest setting of each type, the noise-control
 * mode asked for and not yet confirmed, and when the pod was last heard from.
 */
data class AapPodState(
    val settings: Map<KClass<out AapSetting>, AapSetting> = emptyMap(),
    val pendingAncMode: AapSetting.AncMode.Value? = null,
    val lastSeen: Instant? = null,
) {
    fun withSetting(key: KClass<out AapSetting>, setting: AapSetting): AapPodState =
        copy(settings = settings + (key to setting))
}
