/*
 * Zips a folder's top-level files into a sibling zip named after the folder.
 */
package eu.velrerio.capod.common.debug.recording.core

import android.content.Context
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject

/**
 * Packs a debug recording into a zip file beside its folder.
 */
class DebugLogZipper @Inject constructor(
    private val context: Context,
) {
    fun zip(folder: File): File {
        val zip = File(folder.parentFile, "${folder.name}.zip")
        // Subfolders are skipped, and an unreadable or empty folder gives an empty zip; for
        // example, logs/123 becomes logs/123.zip, overwriting any earlier zip there.
        ZipOutputStream(zip.outputStream()).use { out ->
            folder.listFiles().orEmpty().filter { it.isFile }.forEach { file ->
                out.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        return zip
    }
}
