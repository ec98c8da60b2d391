package eu.velrerio.capod.main.ui.settings;

/**
 * Injects SettingsFragment; it has no fields to fill.
 */
public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
