package eu.velrerio.capod.main.ui.settings;

/**
 * Empty marker interface that declares no members.
 */
public interface SettingsFragment_GeneratedInjector {}
