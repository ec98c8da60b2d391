/*
 * Hosts the overview list and wires the adapter and its pod taps to the activity-scoped view
 * model. While started, it collects the card list and the permission requests. It re-checks
 * permissions whenever the screen resumes or a permission dialog returns.
 */
package eu.velrerio.capod.main.ui.overview

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import eu.velrerio.capod.R
import eu.velrerio.capod.common.navigation.Nav
import eu.velrerio.capod.databinding.MainFragmentBinding
import kotlinx.coroutines.launch

/**
 * The start screen: the toolbar and the list of cards. The toolbar's action opens the settings; a
 * permission card's grant action asks for its permission.
 */
class OverviewFragment : Hilt_OverviewFragment(0) {

    lateinit var adapter: OverviewAdapter

    private val vm: OverviewViewModel by activityViewModels()

    /**
     * Registered as a field so that it exists before the fragment is created, as the result API
     * requires. The grant result is ignored, and the permissions are read again instead.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        vm.recheckPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = MainFragmentBinding.bind(view)
        binding.list.adapter = adapter
        adapter.onPodClick = { vm.onPodClick(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs in its own child coroutine because collect never returns; otherwise the
                // permission collection below would never start.
                launch { vm.items.collect { adapter.update(it) } }
                vm.permissionRequests.collect { permissionLauncher.launch(it.permission) }
            }
        }
        binding.toolbar.inflateMenu(R.menu.overview_menu)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_action_settings -> {
                    vm.navTo(Nav.Settings.Index)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Picks up permissions granted outside the dialog, such as in the system settings, once the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        vm.recheckPermissions()
    }
}
