package eu.velrerio.capod.main.ui.overview

/**
 * An entry of an [OverviewAdapter] list.
 */
interface `OverviewAdapter$Item`
