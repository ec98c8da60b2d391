/*
 * Wraps the recorder for callers. Recording state comes from RecorderModule and start is passed
 * straight through. stop zips the log folder, keeps the zip in lastZip and shows it on the
 * recorder screen.
 */
package eu.velrerio.capod.common.debug.recording.core

import android.content.Context
import android.content.Intent
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.debug.recording.ui.RecorderActivity
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Debug recording sessions: start one, and stop it, which zips its log and opens the recorder
 * screen with it. The zip of the last session stays at hand for the contact form.
 */
class DebugSessionManager @Inject constructor(
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DefaultDispatcherProvider,
    private val recorderModule: RecorderModule,
    private val zipper: DebugLogZipper,
) {
    val isRecording: Flow<Boolean> = recorderModule.recording.map { it != null }

    private val _lastZip = MutableStateFlow<File?>(null)
    val lastZip: StateFlow<File?> = _lastZip

    fun startSession(): File = recorderModule.start()

    /**
     * Runs on the IO dispatcher for the file work, and with no recording running it returns null
     * and changes nothing.
     */
    suspend fun stopSession(context: Context): File? = withContext(Dispatchers.IO) {
        val log = recorderModule.stop() ?: return@withContext null
        // The log's parent is the session folder that RecorderModule.start created, so the zip
        // holds core.log and any other top-level files there.
        val zip = zipper.zip(log.parentFile!!)
        _lastZip.value = zip
        // The extras carry both paths under the keys RecorderActivity reads, and NEW_TASK lets a
        // non-activity context start the screen.
        context.startActivity(
            Intent(context, RecorderActivity::class.java)
                .putExtra(RecorderActivity.EXTRA_LOG_PATH, log.path)
                .putExtra(RecorderActivity.EXTRA_ZIP_PATH, zip.path)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        zip
    }
}
