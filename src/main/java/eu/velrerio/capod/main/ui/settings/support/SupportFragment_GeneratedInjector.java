/*
 * Empty interface declaring no methods, so it adds nothing to an implementing type.
 */
package eu.velrerio.capod.main.ui.settings.support;

public interface SupportFragment_GeneratedInjector {}
