/*
 * Reads the log and zip paths from the saved-state handle and publishes their sizes once they are
 * measured. It also builds the share intent for the zip. The sizes are read only once, at
 * construction, so a state shown later does not follow files that keep growing.
 */
package eu.velrerio.capod.common.debug.recording.ui

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.debug.recording.core.DebugSessionManager
import eu.velrerio.capod.common.uix.ViewModel3
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The view model of the debug recording screen: the recorded log's path, its size and the size of
 * its zip, and sharing the zip.
 */
class RecorderActivityVM @Inject constructor(
    private val handle: SavedStateHandle,
    dispatcherProvider: DefaultDispatcherProvider,
    private val context: Context,
    private val debugSessionManager: DebugSessionManager,
    private val webpageTool: WebpageTool,
) : ViewModel3(dispatcherProvider) {

    /**
     * Sizes are in bytes, as File.length reports them; a file that does not exist reports 0.
     */
    data class State(val logPath: String, val logSize: Long, val zipSize: Long)

    /**
     * Either path is null when its key is absent, and state is filled only when both are present.
     */
    private val log = handle.get<String>(RecorderActivity.EXTRA_LOG_PATH)?.let { File(it) }
    private val zip = handle.get<String>(RecorderActivity.EXTRA_ZIP_PATH)?.let { File(it) }

    private val _state = MutableStateFlow<State?>(null)

    /** Null until the sizes are known, and without a recording. */
    val state: StateFlow<State?> = _state

    init {
        if (log != null && zip != null) {
            // File.length does disk I/O, so it runs on the IO dispatcher and only the finished
            // State is assigned.
            launch { _state.value = withContext(Dispatchers.IO) { State(log.path, log.length(), zip.length()) } }
        }
    }

    /** The intent that sends the zip, through the app's file provider. */
    fun shareIntent(): Intent {
        // The authority must match a FileProvider declared in the manifest. getUriForFile rejects
        // a file outside that provider's configured paths with IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", zip!!)
        // The read grant lets the receiving app open the content URI without holding any storage
        // permission of its own.
        val send = Intent(Intent.ACTION_SEND)
            .setType("application/zip")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // With a null title, the system chooses the chooser's heading.
        return Intent.createChooser(send, null)
    }
}
