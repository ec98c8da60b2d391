package eu.velrerio.capod.monitor.core.worker

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Starts and stops the monitor: the [MonitorWorker], one at a time.
 */
class MonitorControl @Inject constructor(
    private val context: Context,
) {
    fun startMonitor() {
        val request = OneTimeWorkRequestBuilder<MonitorWorker>().build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
    }

    /** Whether the monitor runs, or waits to. */
    val isMonitoring: Flow<Boolean>
        get() = WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(WORK_NAME).map { infos ->
            infos.any { it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED }
        }

    companion object {
        const val WORK_NAME = "monitor"
    }
}
