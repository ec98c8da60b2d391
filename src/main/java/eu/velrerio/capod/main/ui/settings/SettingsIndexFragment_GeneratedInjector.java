/*
 * Empty interface; Hilt_SettingsIndexFragment casts its component to this type before injecting.
 */
package eu.velrerio.capod.main.ui.settings;

public interface SettingsIndexFragment_GeneratedInjector {}
