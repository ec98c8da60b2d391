package eu.velrerio.capod.main.ui.overview;

/**
 * Marks the fragment component that injects OverviewFragment.
 */
public interface OverviewFragment_GeneratedInjector {}
