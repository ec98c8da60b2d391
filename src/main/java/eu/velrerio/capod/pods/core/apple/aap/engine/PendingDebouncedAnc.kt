/*
 * Pairs a setting class key with an ANC mode and the optional previous setting.
 */
package eu.velrerio.capod.pods.core.apple.aap.engine

import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting
import kotlin.reflect.KClass

data class PendingDebouncedAnc(
    val key: KClass<*>,
    val value: AapSetting.AncMode,
    val previous: AapSetting?,
)
