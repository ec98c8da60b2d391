package eu.velrerio.capod.debug.autoreport

import javax.inject.Inject

/**
 * Automatic crash reporting of the FOSS build, which sends none.
 */
class FossAutoReporting @Inject constructor()
