package eu.velrerio.capod.main.ui.widget

import eu.velrerio.capod.common.debug.recording.ui.Hilt_RecorderActivity

/**
 * The widget's configuration screen; its content comes with the widget work.
 */
class WidgetConfigurationActivity : Hilt_RecorderActivity(1)
