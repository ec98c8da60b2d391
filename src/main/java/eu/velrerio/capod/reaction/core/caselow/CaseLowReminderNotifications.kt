package eu.velrerio.capod.reaction.core.caselow

import android.app.NotificationManager
import android.content.Context
import javax.inject.Inject

/**
 * Notifications of the low case battery reminder.
 */
class CaseLowReminderNotifications @Inject constructor(
    private val context: Context,
    private val notificationManager: NotificationManager?,
)
