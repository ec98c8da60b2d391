package eu.velrerio.capod.main.ui.widget

/**
 * The home-screen widget; what it shows comes with the widget work.
 */
class WidgetProvider : Hilt_WidgetProvider()
