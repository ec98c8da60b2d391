package eu.velrerio.capod.reaction.core

import android.content.Context
import javax.inject.Inject

/**
 * The settings of the reactions to the earbuds.
 */
class ReactionSettings @Inject constructor(
    private val context: Context,
)
