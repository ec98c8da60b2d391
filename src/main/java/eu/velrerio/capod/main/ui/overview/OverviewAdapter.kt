package eu.velrerio.capod.main.ui.overview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The cards of a list screen; classId 0 is the overview, 2 the device manager. The cards come
 * with the work on those screens; until then the list is empty.
 */
class OverviewAdapter(val classId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("No cards yet")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
