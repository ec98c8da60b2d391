/*
 * Base for the overview card holders: it inflates the card layout into the parent without
 * attaching it, and each subclass supplies a lazy binding and a binder.
 */
package eu.velrerio.capod.main.ui.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A card of [OverviewAdapter]: its layout, the binding made from it on first use, and how an item
 * fills that binding.
 */
abstract class `OverviewAdapter$BaseVH`<I : `OverviewAdapter$Item`, B : ViewBinding>(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup,
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    abstract val viewBinding: Lazy<B>

    abstract val onBindData: B.(item: I, payloads: List<Any>) -> Unit

    /**
     * The cast is unchecked, so the adapter's view-type mapping must hand each holder only its own
     * item type. Payloads are always empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun bind(item: `OverviewAdapter$Item`) = onBindData(viewBinding.value, item as I, emptyList())
}
