/*
 * Shows a finished recording. The view model's state fills the path and size fields once they are
 * known, and the button starts the share intent the view model builds.
 */
package eu.velrerio.capod.common.debug.recording.ui

import android.os.Bundle
import android.text.format.Formatter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import eu.velrerio.capod.R
import eu.velrerio.capod.databinding.DebugRecordingActivityBinding
import kotlinx.coroutines.launch

/**
 * The debug recording screen: the log's path and sizes, the loading indicator until they are known,
 * and the action that shares the zip.
 */
class RecorderActivity : Hilt_RecorderActivity(0) {

    private val vm: RecorderActivityVM by viewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.debug_recording_activity)
        val root = findViewById<MaterialCardView>(R.id.recording_card)!!
        // The binding is assembled by hand from views found inside the recording card.
        val binding = DebugRecordingActivityBinding(
            root,
            root.findViewById<ContentLoadingProgressBar>(R.id.loading_indicator),
            root.findViewById<TextView>(R.id.recording_path),
            root.findViewById<TextView>(R.id.recording_size),
            root.findViewById<TextView>(R.id.recording_size_compressed),
            root.findViewById<MaterialButton>(R.id.share),
        )
        binding.share.setOnClickListener { startActivity(vm.shareIntent()) }
        lifecycleScope.launch {
            // Collection runs only while the screen is started and restarts on each return, so
            // updates are never applied to a stopped screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null state means the sizes are not known yet and shows the indicator, while
                // any other state hides it and fills the fields.
                vm.state.collect { state ->
                    if (state == null) return@collect binding.loadingIndicator.show()
                    binding.loadingIndicator.hide()
                    binding.recordingPath.text = state.logPath
                    // formatShortFileSize turns each byte count into a short localized size text.
                    binding.recordingSize.text = getString(R.string.debug_log_size, Formatter.formatShortFileSize(this@RecorderActivity, state.logSize))
                    binding.recordingSizeCompressed.text =
                        getString(R.string.debug_log_size_compressed, Formatter.formatShortFileSize(this@RecorderActivity, state.zipSize))
                }
            }
        }
    }

    companion object {
        /**
         * These keys must match the extras that DebugSessionManager.stopSession puts.
         */
        const val EXTRA_LOG_PATH = "recordedPath"
        const val EXTRA_ZIP_PATH = "recordedZip"
    }
}
