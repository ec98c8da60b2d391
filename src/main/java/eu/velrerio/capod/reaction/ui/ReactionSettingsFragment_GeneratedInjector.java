package eu.velrerio.capod.reaction.ui;

/**
 * Marks the fragment component that injects ReactionSettingsFragment.
 */
public interface ReactionSettingsFragment_GeneratedInjector {}
