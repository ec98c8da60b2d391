/*
 * Binds the troubleshooter layout to TroubleShooterViewModel. The toolbar and two buttons forward
 * to navUp, start and onResultAction. While the view is at least STARTED, the view model's state
 * decides which of the three containers is visible and fills in the history and result texts. The
 * view model is shared with the activity, so the fragment only shows what it holds.
 */
package eu.velrerio.capod.troubleshooter.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import eu.velrerio.capod.R
import eu.velrerio.capod.databinding.TroubleshooterFragmentBinding
import eu.velrerio.capod.main.ui.overview.Hilt_OverviewFragment
import kotlinx.coroutines.launch

/**
 * The troubleshooter: the intro and its start action, the steps under way with their history, and
 * the result with its action.
 */
class TroubleShooterFragment : Hilt_OverviewFragment(4) {

    /**
     * Scoped to the activity, so its state outlives this fragment's view and survives recreation.
     */
    private val vm: TroubleShooterViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new fragment starts from Intro even when the shared view model still holds an earlier
        // run. After recreation the saved bundle is non-null, so the current step or result is
        // kept.
        if (savedInstanceState == null) vm.reset()
        val binding = TroubleshooterFragmentBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { vm.navUp() }
        binding.bleIntroStartAction.setOnClickListener { vm.start() }
        binding.bleResultAction.setOnClickListener { vm.onResultAction() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts with the latest
            // state when it comes back, so no binding is touched while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Exactly one container is visible for any state.
                vm.state.collect { state ->
                    binding.bleIntroContainer.isVisible = state is TroubleShooterViewModel.State.Intro
                    binding.bleProcessContainer.isVisible = state is TroubleShooterViewModel.State.Process
                    binding.bleResultContainer.isVisible = state is TroubleShooterViewModel.State.Result
                    // Each history entry gets a line of its own.
                    if (state is TroubleShooterViewModel.State.Process) binding.bleProcessHistory.text = state.history.joinToString("\n")
                    if (state is TroubleShooterViewModel.State.Result) {
                        binding.bleResultTitle.text = state.title
                        binding.bleResultBody.text = state.body
                        binding.bleResultHistory.text = state.history.joinToString("\n")
                        // modeToStore is used as an index into the scan-mode names: with
                        // modeToStore 1 the button shows the use-mode text with names[1]. With
                        // null it shows the back text, which matches onResultAction, as that then
                        // only navigates up.
                        val names = resources.getStringArray(R.array.troubleshooter_scan_modes)
                        binding.bleResultAction.text = state.modeToStore
                            ?.let { getString(R.string.troubleshooter_use_mode_action, names[it]) }
                            ?: getString(R.string.general_back_action)
                    }
                }
            }
        }
    }
}
