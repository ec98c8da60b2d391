/*
 * Maps each list item to a view type by its class, and each view type to a card holder, then binds
 * items by position. Pod items are further split by the kind of their device. An update swaps in
 * the whole list and redraws it, with no per-item diffing. Taps on pod cards go to the onPodClick
 * callback that the screen sets.
 */
package eu.velrerio.capod.main.ui.overview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.velrerio.capod.main.ui.overview.cards.BluetoothDisabledCardVH
import eu.velrerio.capod.main.ui.overview.cards.MonitoringActiveCardVH
import eu.velrerio.capod.main.ui.overview.cards.PermissionCardVH
import eu.velrerio.capod.main.ui.overview.cards.UnmatchedDevicesCardVH
import eu.velrerio.capod.main.ui.overview.cards.pods.DualPodsCardVH
import eu.velrerio.capod.main.ui.overview.cards.pods.`PodDeviceVH$Item`
import eu.velrerio.capod.pods.core.DualPodDevice
import eu.velrerio.capod.pods.core.SinglePodDevice
import eu.velrerio.capod.profiles.ui.NoProfilesCardVH
import eu.velrerio.capod.main.ui.overview.cards.NoProfilesCardVH as OverviewNoProfilesCardVH
import eu.velrerio.capod.profiles.ui.PriorityHintCardVH
import eu.velrerio.capod.profiles.ui.ProfileCardVH

/**
 * The cards of a list screen; classId 0 is the overview, 2 the device manager. Each item picks its
 * card type; [update] replaces the list. A tap on a pod card goes to [onPodClick].
 */
class OverviewAdapter(val classId: Int) : RecyclerView.Adapter<`OverviewAdapter$BaseVH`<*, *>>() {

    private var items: List<`OverviewAdapter$Item`> = emptyList()

    var onPodClick: (`PodDeviceVH$Item`) -> Unit = {}

    fun update(newItems: List<`OverviewAdapter$Item`>) {
        // Every visible card is rebound even when unchanged, since nothing is diffed against the
        // old list.
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Branches are tried in order, so an item is typed by its first matching class. The two
     * NoProfilesCardVH classes are distinct, and the overview's own one maps to
     * TYPE_OVERVIEW_NO_PROFILES. Any other item class throws, so a new card needs a branch here
     * and one in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ProfileCardVH.Item -> TYPE_PROFILE
        is NoProfilesCardVH.Item -> TYPE_NO_PROFILES
        is PriorityHintCardVH.Item -> TYPE_PRIORITY_HINT
        is PermissionCardVH.Item -> TYPE_PERMISSION
        is BluetoothDisabledCardVH.Item -> TYPE_BLUETOOTH_DISABLED
        is OverviewNoProfilesCardVH.Item -> TYPE_OVERVIEW_NO_PROFILES
        is UnmatchedDevicesCardVH.Item -> TYPE_UNMATCHED
        is MonitoringActiveCardVH.Item -> TYPE_MONITORING_ACTIVE
        is `PodDeviceVH$Item` -> when ((items[position] as `PodDeviceVH$Item`).device) {
            is DualPodDevice -> TYPE_PODS_DUAL
            is SinglePodDevice -> TYPE_PODS_SINGLE
            else -> TYPE_PODS_UNKNOWN
        }
        else -> throw IllegalArgumentException("No card for ${items[position]}")
    }

    /**
     * Every type constant needs a branch here. Anything unmatched, including TYPE_PODS_UNKNOWN,
     * falls to the last DualPodsCardVH branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): `OverviewAdapter$BaseVH`<*, *> = when (viewType) {
        TYPE_PROFILE -> ProfileCardVH(parent)
        TYPE_NO_PROFILES -> NoProfilesCardVH(parent)
        TYPE_PRIORITY_HINT -> PriorityHintCardVH(parent)
        TYPE_PERMISSION -> PermissionCardVH(parent)
        TYPE_BLUETOOTH_DISABLED -> BluetoothDisabledCardVH(parent)
        TYPE_OVERVIEW_NO_PROFILES -> OverviewNoProfilesCardVH(parent)
        TYPE_UNMATCHED -> UnmatchedDevicesCardVH(parent)
        TYPE_MONITORING_ACTIVE -> MonitoringActiveCardVH(parent)
        TYPE_PODS_DUAL -> DualPodsCardVH(parent, 0)
        TYPE_PODS_SINGLE -> DualPodsCardVH(parent, 1)
        else -> DualPodsCardVH(parent, 2)
    }

    override fun onBindViewHolder(holder: `OverviewAdapter$BaseVH`<*, *>, position: Int) {
        val item = items[position]
        holder.bind(item)
        // Pod view types only ever hold pod items, so this listener is replaced on every bind and
        // always points at the current item. Other cards get no click listener here.
        if (item is `PodDeviceVH$Item`) holder.itemView.setOnClickListener { onPodClick(item) }
    }

    /**
     * The view type ids only need to be distinct; they are private, so changing them affects
     * nothing outside this class.
     */
    companion object {
        private const val TYPE_PROFILE = 0
        private const val TYPE_NO_PROFILES = 1
        private const val TYPE_PRIORITY_HINT = 2
        private const val TYPE_PERMISSION = 3
        private const val TYPE_BLUETOOTH_DISABLED = 4
        private const val TYPE_OVERVIEW_NO_PROFILES = 5
        private const val TYPE_UNMATCHED = 6
        private const val TYPE_MONITORING_ACTIVE = 7
        private const val TYPE_PODS_DUAL = 8
        private const val TYPE_PODS_SINGLE = 9
        private const val TYPE_PODS_UNKNOWN = 10
    }
}
