package eu.velrerio.capod.monitor.core.worker

import android.content.Context
import javax.inject.Inject

/**
 * Starts and stops the monitor.
 */
class MonitorControl @Inject constructor(
    private val context: Context,
)
