/*
 * Empty interface declaring no methods, so it adds nothing to an implementing type.
 */
package eu.velrerio.capod.main.ui.settings.general.debug;

public interface DebugSettingsFragment_GeneratedInjector {}
