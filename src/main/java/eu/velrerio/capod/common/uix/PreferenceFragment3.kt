package eu.velrerio.capod.common.uix

/**
 * Base of the preference screens of the settings.
 */
abstract class PreferenceFragment3 : PreferenceFragment2()
