package eu.velrerio.capod.reaction.core.charged

import android.app.NotificationManager
import android.content.Context
import javax.inject.Inject

/**
 * Notifications of the charged reaction.
 */
class ChargedReactionNotifications @Inject constructor(
    private val context: Context,
    private val notificationManager: NotificationManager?,
)
