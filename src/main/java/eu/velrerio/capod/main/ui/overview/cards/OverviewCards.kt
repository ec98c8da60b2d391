/*
 * Defines the overview's non-pod cards. Each holder pairs its layout with a binding built lazily
 * from the inflated card and a binder that fills the binding from an item. Items carry the
 * callbacks the view model gives them, so buttons call straight back into it. Binders set click
 * listeners on every bind, so a recycled card always acts for the item it currently shows.
 */
package eu.velrerio.capod.main.ui.overview.cards

import android.view.ViewGroup
import eu.velrerio.capod.R
import eu.velrerio.capod.databinding.OverviewBluetoothDisabledItemBinding
import eu.velrerio.capod.databinding.OverviewMonitoringActiveItemBinding
import eu.velrerio.capod.databinding.OverviewNoprofilesItemBinding
import eu.velrerio.capod.databinding.OverviewPermissionItemBinding
import eu.velrerio.capod.databinding.OverviewUnmatchedDevicesItemBinding
import eu.velrerio.capod.main.core.PermissionTool
import eu.velrerio.capod.main.ui.overview.`OverviewAdapter$BaseVH`
import eu.velrerio.capod.main.ui.overview.`OverviewAdapter$Item`

/**
 * A permission the app still lacks: what it is for, and the action that asks for it.
 */
class PermissionCardVH(parent: ViewGroup) :
    `OverviewAdapter$BaseVH`<PermissionCardVH.Item, OverviewPermissionItemBinding>(R.layout.overview_permission_item, parent) {

    data class Item(
        val permission: PermissionTool.Permission,
        val onGrant: (PermissionTool.Permission) -> Unit,
    ) : `OverviewAdapter$Item`

    /**
     * Made on the first bind from the already inflated itemView, then reused for every later bind
     * of this holder.
     */
    override val viewBinding = lazy { overviewPermissionBinding(itemView) }

    /**
     * The grant button passes this card's own permission to onGrant; each missing permission gets
     * a card of its own.
     */
    override val onBindData: OverviewPermissionItemBinding.(Item, List<Any>) -> Unit = { item, _ ->
        permissionLabel.setText(item.permission.labelRes)
        permissionDescription.setText(item.permission.descriptionRes)
        grantAction.setOnClickListener { item.onGrant(item.permission) }
    }
}

/**
 * Shown while Bluetooth is off.
 */
class BluetoothDisabledCardVH(parent: ViewGroup) :
    `OverviewAdapter$BaseVH`<BluetoothDisabledCardVH.Item, OverviewBluetoothDisabledItemBinding>(R.layout.overview_bluetooth_disabled_item, parent) {

    /**
     * A single instance that carries no data, so the binder below does nothing.
     */
    data object Item : `OverviewAdapter$Item`

    override val viewBinding = lazy { overviewBluetoothDisabledBinding(itemView) }

    override val onBindData: OverviewBluetoothDisabledItemBinding.(Item, List<Any>) -> Unit = { _, _ -> }
}

/**
 * Shown while there is no profile; its action opens the device manager.
 */
class NoProfilesCardVH(parent: ViewGroup) :
    `OverviewAdapter$BaseVH`<NoProfilesCardVH.Item, OverviewNoprofilesItemBinding>(R.layout.overview_noprofiles_item, parent) {

    /**
     * onManageDevices is the view model's navigation to the device manager.
     */
    data class Item(val onManageDevices: () -> Unit) : `OverviewAdapter$Item`

    override val viewBinding = lazy { overviewNoprofilesBinding(itemView) }

    override val onBindData: OverviewNoprofilesItemBinding.(Item, List<Any>) -> Unit = { item, _ ->
        manageDevicesAction.setOnClickListener { item.onManageDevices() }
    }
}

/**
 * How many pods match no profile; its toggle shows or hides them.
 */
class UnmatchedDevicesCardVH(parent: ViewGroup) :
    `OverviewAdapter$BaseVH`<UnmatchedDevicesCardVH.Item, OverviewUnmatchedDevicesItemBinding>(R.layout.overview_unmatched_devices_item, parent) {

    /**
     * isShown is the setting's current value and picks the button label; onToggle inverts that
     * value.
     */
    data class Item(val count: Int, val isShown: Boolean, val onToggle: () -> Unit) : `OverviewAdapter$Item`

    override val viewBinding = lazy { overviewUnmatchedDevicesBinding(itemView) }

    /**
     * count both picks the plural form for the current locale and supplies the number shown in it.
     */
    override val onBindData: OverviewUnmatchedDevicesItemBinding.(Item, List<Any>) -> Unit = { item, _ ->
        unmatchedCount.text = root.resources.getQuantityString(R.plurals.overview_unmatched_count, item.count, item.count)
        toggleAction.setText(if (item.isShown) R.string.overview_unmatched_hide_action else R.string.overview_unmatched_show_action)
        toggleAction.setOnClickListener { item.onToggle() }
    }
}

/**
 * Shown while the monitor runs in the background.
 */
class MonitoringActiveCardVH(parent: ViewGroup) :
    `OverviewAdapter$BaseVH`<MonitoringActiveCardVH.Item, OverviewMonitoringActiveItemBinding>(R.layout.overview_monitoring_active_item, parent) {

    data object Item : `OverviewAdapter$Item`

    override val viewBinding = lazy { overviewMonitoringActiveBinding(itemView) }

    /**
     * Nothing to fill: the card's content comes from its layout alone.
     */
    override val onBindData: OverviewMonitoringActiveItemBinding.(Item, List<Any>) -> Unit = { _, _ -> }
}
