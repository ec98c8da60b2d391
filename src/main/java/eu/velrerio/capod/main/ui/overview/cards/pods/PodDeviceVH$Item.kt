/*
 * The shared shape of pod card items, which lets the binders and secondsSince read any pod item
 * through one type.
 */
package eu.velrerio.capod.main.ui.overview.cards.pods

import eu.velrerio.capod.main.ui.overview.`OverviewAdapter$Item`
import eu.velrerio.capod.pods.core.PodDevice

/**
 * A pod card's item: the device as last seen, whether the raw data shows, the id that stays the
 * same while the device does, and what a change of it hands the card.
 */
interface `PodDeviceVH$Item` : `OverviewAdapter$Item` {
    val device: PodDevice
    val showDebug: Boolean
    val stableId: Long
    val payloadProvider: (`OverviewAdapter$Item`, `OverviewAdapter$Item`) -> Any?
}
