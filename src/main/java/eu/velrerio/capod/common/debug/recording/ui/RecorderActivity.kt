package eu.velrerio.capod.common.debug.recording.ui

/**
 * The debug recording screen; its content comes with the debug recording work.
 */
class RecorderActivity : Hilt_RecorderActivity(0)
