/*
 * Owns at most one recording at a time. start opens the log, writes the header and installs a
 * logger on Logging. stop removes the logger and closes the file. recording publishes the current
 * file, or null when nothing runs.
 */
package eu.velrerio.capod.common.debug.recording.core

import android.content.Context
import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.InstallId
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.dagger.AndroidModule
import eu.velrerio.capod.common.debug.logging.Logging
import eu.velrerio.capod.common.debug.logging.logTag
import eu.velrerio.capod.common.upgrade.core.UpgradeDiagnosticsFoss
import java.io.File
import java.io.FileWriter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Debug log recording: while a recording runs, every [Logging] line goes to a file in its folder,
 * after a header with the install id, the app version and the upgrade diagnostics. At app start a
 * valid trigger file ([TRIGGER_FILE] in the app's files) starts a recording into the folder it
 * names.
 */
class RecorderModule @Inject constructor(
    private val context: Context,
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DefaultDispatcherProvider,
    private val installId: InstallId,
    private val timeSource: DefaultTimeSource,
    private val upgradeDiagnostics: UpgradeDiagnosticsFoss,
) {
    private var writer: FileWriter? = null
    private var logger: Logging.Logger? = null

    private val _recording = MutableStateFlow<File?>(null)

    /** The log file being written, while a recording runs. */
    val recording: StateFlow<File?> = _recording

    init {
        val trigger = File(context.filesDir, TRIGGER_FILE)
        // A trigger file that parses to a pair starts a recording into the pair's first component,
        // while an unparsable file or no file leaves recording off.
        if (trigger.exists()) AndroidModule.parseTriggerContent(trigger.readText())?.let { (folder, _) -> start(folder) }
    }

    /** Starts recording into [folder], a new folder in the app's cache by default. */
    @Synchronized
    fun start(folder: File = File(context.cacheDir, "debug/logs/${timeSource.now().toEpochMilli()}")): File {
        // A running recording is returned unchanged, so a second start with another folder is
        // ignored.
        _recording.value?.let { return it }
        folder.mkdirs()
        val file = File(folder, "core.log")
        val out = FileWriter(file)
        // versionName may be null, and the header then shows the text null.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        out.write("Install id: ${installId.id}\nApp version: $version\n")
        // The header is written and flushed before the logger is installed, so it always comes
        // first in the file.
        upgradeDiagnostics.lines().forEach { out.write("$it\n") }
        out.flush()
        val lineLogger = Logging.Logger { priority, tag, message ->
            synchronized(this) {
                out.write("${timeSource.now()} ${priority.name} $tag: $message\n")
                out.flush()
            }
        }
        writer = out
        logger = lineLogger
        _recording.value = file
        Logging.install(lineLogger)
        return file
    }

    /** Stops the recording; returns its log file. */
    @Synchronized
    fun stop(): File? {
        val file = _recording.value ?: return null
        // The logger is removed before the writer closes, so no later message reaches a closed
        // file.
        logger?.let { Logging.remove(it) }
        writer?.close()
        writer = null
        logger = null
        _recording.value = null
        return file
    }

    companion object {
        /**
         * Gives CAP:Debug:Recorder:Module.
         */
        @JvmField
        val TAG = logTag("Debug", "Recorder", "Module")

        const val TRIGGER_FILE = "debug_trigger"
    }
}
