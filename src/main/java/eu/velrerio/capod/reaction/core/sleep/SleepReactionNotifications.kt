package eu.velrerio.capod.reaction.core.sleep

import android.app.NotificationManager
import android.content.Context
import javax.inject.Inject

/**
 * Notifications of the sleep reaction.
 */
class SleepReactionNotifications @Inject constructor(
    private val context: Context,
    private val notificationManager: NotificationManager?,
)
