package eu.velrerio.capod.troubleshooter.ui;

/**
 * Marks the fragment component that injects TroubleShooterFragment.
 */
public interface TroubleShooterFragment_GeneratedInjector {}
