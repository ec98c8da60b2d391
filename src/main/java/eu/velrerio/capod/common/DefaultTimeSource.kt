package eu.velrerio.capod.common

import javax.inject.Inject

/**
 * The clock the app reads.
 */
class DefaultTimeSource @Inject constructor()
