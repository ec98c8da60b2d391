/*
 * Gives two clocks: now() has millisecond precision, while elapsedRealtime() counts from boot,
 * includes deep sleep and ignores wall-clock changes.
 */
package eu.velrerio.capod.common

import android.os.SystemClock
import java.time.Instant
import javax.inject.Inject

/**
 * The clock the app reads: the wall clock, and the elapsed realtime that timeouts count in.
 */
class DefaultTimeSource @Inject constructor() {
    fun now(): Instant = Instant.ofEpochMilli(System.currentTimeMillis())

    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
