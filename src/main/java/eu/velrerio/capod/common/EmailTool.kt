package eu.velrerio.capod.common

import javax.inject.Inject

/**
 * Writes emails.
 */
class EmailTool @Inject constructor()
