/*
 * One indexed segment's offset and length, with optional UTF-8 text and hex.
 */
package eu.velrerio.capod.pods.core.apple.aap.engine

internal data class DeviceInfoSegment(
    val index: Int,
    val offset: Int,
    val length: Int,
    val utf8: String?,
    val hex: String,
)
