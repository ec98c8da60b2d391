package eu.velrerio.capod.pods.core

import android.content.Context
import eu.velrerio.capod.R
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.profiles.core.DeviceProfile
import java.time.Instant
import java.util.UUID

/**
 * A device made from its BLE advertisement: who sent it, how well it was received, when it was
 * seen, and the profile it matched, if any. [identifier] stays the same across its changing
 * addresses.
 */
interface PodDevice {
    val identifier: UUID
    val model: PodModel
    val address: String
    val rssi: Int
    val seenFirstAt: Instant
    val seenLastAt: Instant
    val rawData: ByteArray
    val profile: DeviceProfile?

    /** -100 dBm and below is 0, -30 dBm and above is 1. */
    val signalQuality: Float get() = ((rssi + 100) / 70f).coerceIn(0f, 1f)

    val label: String get() = profile?.label ?: model.label
}

/** A battery from 0 to 1 as the app shows it: whole percent, or a question mark when unknown. */
fun batteryText(context: Context, battery: Float?): String =
    battery?.let { context.getString(R.string.pods_battery_percent, Math.round(it * 100)) }
        ?: context.getString(R.string.pods_battery_unknown)
