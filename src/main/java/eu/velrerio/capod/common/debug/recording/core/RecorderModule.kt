package eu.velrerio.capod.common.debug.recording.core

import android.content.Context
import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.InstallId
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.debug.logging.logTag
import eu.velrerio.capod.common.upgrade.core.UpgradeDiagnosticsFoss
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * Debug log recording.
 */
class RecorderModule @Inject constructor(
    private val context: Context,
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DefaultDispatcherProvider,
    private val installId: InstallId,
    private val timeSource: DefaultTimeSource,
    private val upgradeDiagnostics: UpgradeDiagnosticsFoss,
) {
    companion object {
        @JvmField
        val TAG = logTag("Debug", "Recorder", "Module")
    }
}
