/*
 * Lets tests wait for work posted to the main looper. The defaults allow 400 tries with 30 ms
 * pauses, about 12 s, before AssertionError.
 */
package eu.velrerio.capod

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds, pausing [pauseMs] between at most [attempts] tries. */
fun awaitMainLooper(attempts: Int = 400, pauseMs: Long = 30, condition: () -> Boolean) {
    repeat(attempts) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(pauseMs)
    }
    throw AssertionError("Timed out")
}
