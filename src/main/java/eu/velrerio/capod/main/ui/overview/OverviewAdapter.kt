package eu.velrerio.capod.main.ui.overview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.velrerio.capod.profiles.ui.NoProfilesCardVH
import eu.velrerio.capod.profiles.ui.PriorityHintCardVH
import eu.velrerio.capod.profiles.ui.ProfileCardVH

/**
 * The cards of a list screen; classId 0 is the overview, 2 the device manager. Each item picks its
 * card type; [update] replaces the list.
 */
class OverviewAdapter(val classId: Int) : RecyclerView.Adapter<`OverviewAdapter$BaseVH`<*, *>>() {

    private var items: List<`OverviewAdapter$Item`> = emptyList()

    fun update(newItems: List<`OverviewAdapter$Item`>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ProfileCardVH.Item -> TYPE_PROFILE
        is NoProfilesCardVH.Item -> TYPE_NO_PROFILES
        is PriorityHintCardVH.Item -> TYPE_PRIORITY_HINT
        else -> throw IllegalArgumentException("No card for ${items[position]}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): `OverviewAdapter$BaseVH`<*, *> = when (viewType) {
        TYPE_PROFILE -> ProfileCardVH(parent)
        TYPE_NO_PROFILES -> NoProfilesCardVH(parent)
        else -> PriorityHintCardVH(parent)
    }

    override fun onBindViewHolder(holder: `OverviewAdapter$BaseVH`<*, *>, position: Int) {
        holder.bind(items[position])
    }

    companion object {
        private const val TYPE_PROFILE = 0
        private const val TYPE_NO_PROFILES = 1
        private const val TYPE_PRIORITY_HINT = 2
    }
}
