/*
 * Shows the profile list and forwards user actions to the shared view model, which decides where
 * to navigate.
 */
package eu.velrerio.capod.profiles.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import eu.velrerio.capod.databinding.DeviceManagerFragmentBinding
import eu.velrerio.capod.main.ui.overview.Hilt_OverviewFragment
import eu.velrerio.capod.main.ui.overview.OverviewAdapter
import kotlinx.coroutines.launch

/**
 * The list of device profiles. The fab and the no-profiles card add one, a tap on a profile opens
 * it, the toolbar's up arrow goes back.
 */
class DeviceManagerFragment : Hilt_OverviewFragment(2) {
    /**
     * Must be assigned before onViewCreated, or setting the list's adapter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: OverviewAdapter

    /**
     * Scoped to the activity, so the same instance outlives this screen's views.
     */
    private val vm: DeviceManagerViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DeviceManagerFragmentBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { vm.navUp() }
        binding.fab.setOnClickListener { vm.addProfile() }
        binding.list.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is started and restarts on each return, so the list
            // shows the current profiles and the collection ends with the view's lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.items.collect { adapter.update(it) }
            }
        }
    }
}
