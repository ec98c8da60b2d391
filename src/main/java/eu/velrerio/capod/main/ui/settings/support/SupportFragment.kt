/*
 * Wires three preference clicks to view model actions. While the view is started, it keeps the
 * debug-log entry's title in step with the view model's recording flow.
 */
package eu.velrerio.capod.main.ui.settings.support

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.Preference
import eu.velrerio.capod.R
import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.main.core.GeneralSettings
import kotlinx.coroutines.launch

/**
 * The support page: the troubleshooter, the contact form, and the debug log (start; while it
 * records, stop).
 */
class SupportFragment : Hilt_SupportFragment() {
    lateinit var generalSettings: GeneralSettings
    lateinit var webpageTool: WebpageTool

    private val vm: SupportViewModel by activityViewModels()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_support, rootKey)
        onClick("support.troubleshooter") { vm.openTroubleShooter() }
        onClick("support.contact") { vm.openContactForm() }
        // The application context outlives this fragment, so the coroutine that stops the session
        // doesn't hold on to the fragment.
        onClick("support.debuglog") { vm.toggleDebugLog(requireContext().applicationContext) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, reapplying the current title;
            // because it is tied to the view's lifecycle, it ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.isRecording.collect { recording ->
                    findPreference<Preference>("support.debuglog")?.setTitle(
                        if (recording) R.string.support_debuglog_stop_label else R.string.support_debuglog_start_label,
                    )
                }
            }
        }
    }

    /**
     * A key missing from the inflated XML leaves that entry without a listener, silently;
     * returning true marks the click as handled.
     */
    private fun onClick(key: String, action: () -> Unit) {
        findPreference<Preference>(key)?.setOnPreferenceClickListener {
            action()
            true
        }
    }
}
