/*
 * Provides the three card view holders of the device manager list. Each pairs a layout with a
 * lazily built binding and a bind function that runs with the binding as receiver. The items carry
 * their own callbacks, so the holders only wire clicks to whatever the view model put in them.
 */
package eu.velrerio.capod.profiles.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import eu.velrerio.capod.R
import eu.velrerio.capod.databinding.DeviceManagerItemBinding
import eu.velrerio.capod.databinding.DeviceManagerNoprofilesItemBinding
import eu.velrerio.capod.databinding.DeviceManagerPriorityHintItemBinding
import eu.velrerio.capod.main.ui.overview.`OverviewAdapter$BaseVH`
import eu.velrerio.capod.main.ui.overview.`OverviewAdapter$Item`
import eu.velrerio.capod.profiles.core.DeviceProfile

/**
 * A profile of the device manager: model icon, label, model and address; a tap opens it.
 */
class ProfileCardVH(parent: ViewGroup) :
    `OverviewAdapter$BaseVH`<ProfileCardVH.Item, DeviceManagerItemBinding>(R.layout.device_manager_item, parent) {

    /**
     * Holds the click lambda, so two items with the same profile compare equal only when they
     * carry the same lambda instance.
     */
    data class Item(val profile: DeviceProfile, val onClick: (DeviceProfile) -> Unit) : `OverviewAdapter$Item`

    /**
     * Lazy, so the view lookups run on first access and not when the holder is constructed.
     */
    override val viewBinding = lazy {
        // The root cast throws ClassCastException if the layout's root is not a MaterialCardView.
        DeviceManagerItemBinding(
            itemView as MaterialCardView,
            itemView.findViewById(R.id.device_details),
            itemView.findViewById(R.id.device_icon),
            itemView.findViewById(R.id.device_name),
        )
    }

    /**
     * Payloads are ignored. Every bind resets the icon, the texts and the listener, so a recycled
     * holder keeps nothing of its previous profile, and a profile without an address shows the
     * not-set text.
     */
    override val onBindData: DeviceManagerItemBinding.(Item, List<Any>) -> Unit = { item, _ ->
        val profile = item.profile
        deviceIcon.setImageResource(profile.model.iconRes)
        deviceName.text = profile.label
        deviceDetails.text = root.context.getString(
            R.string.profiles_item_details,
            profile.model.label,
            profile.address ?: root.context.getString(R.string.not_set),
        )
        root.setOnClickListener { item.onClick(profile) }
    }
}

/**
 * Shown while there is no profile; its action adds one.
 */
class NoProfilesCardVH(parent: ViewGroup) :
    `OverviewAdapter$BaseVH`<NoProfilesCardVH.Item, DeviceManagerNoprofilesItemBinding>(R.layout.device_manager_noprofiles_item, parent) {

    data class Item(val onAddProfile: () -> Unit) : `OverviewAdapter$Item`

    override val viewBinding = lazy {
        // The cast requires the layout's root to be a MaterialCardView.
        DeviceManagerNoprofilesItemBinding(itemView as MaterialCardView, itemView.findViewById(R.id.add_profile_action))
    }

    /**
     * Only the action button reacts; the card itself gets no listener.
     */
    override val onBindData: DeviceManagerNoprofilesItemBinding.(Item, List<Any>) -> Unit = { item, _ ->
        addProfileAction.setOnClickListener { item.onAddProfile() }
    }
}

/**
 * Shown with two or more profiles: the first one in the list is preferred.
 */
class PriorityHintCardVH(parent: ViewGroup) :
    `OverviewAdapter$BaseVH`<PriorityHintCardVH.Item, DeviceManagerPriorityHintItemBinding>(R.layout.device_manager_priority_hint_item, parent) {

    /**
     * A singleton with no data, so every hint item equals every other.
     */
    data object Item : `OverviewAdapter$Item`

    override val viewBinding = lazy { DeviceManagerPriorityHintItemBinding(itemView as LinearLayout) }

    /**
     * Nothing to bind; the layout alone is shown.
     */
    override val onBindData: DeviceManagerPriorityHintItemBinding.(Item, List<Any>) -> Unit = { _, _ -> }
}
