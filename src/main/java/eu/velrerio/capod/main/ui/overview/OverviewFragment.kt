package eu.velrerio.capod.main.ui.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import eu.velrerio.capod.R
import eu.velrerio.capod.common.navigation.Nav
import eu.velrerio.capod.databinding.MainFragmentBinding

/**
 * The start screen: the toolbar and the list of devices. The toolbar's action opens the settings.
 */
class OverviewFragment : Hilt_OverviewFragment(0) {

    lateinit var adapter: OverviewAdapter

    private val vm: OverviewViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = MainFragmentBinding.bind(view)
        binding.list.adapter = adapter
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
}
