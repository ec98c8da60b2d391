/*
 * Empty interface; Hilt_WidgetProvider casts the broadcast component to this type before
 * injecting.
 */
package eu.velrerio.capod.main.ui.widget;

public interface WidgetProvider_GeneratedInjector {}
