/*
 * Describes the Downdetector push notification channel: it uses the same channel id that
 * notifications are built with, high importance, and a title passed in by the caller.
 */
package com.dranenor.mobile4.app.data.fcm

import android.app.NotificationManager
import android.content.Context

import com.dranenor.framework.OpenForTesting
import com.dranenor.mobile4.screens.main.notifications.NotificationChannelTemplate

@OpenForTesting
open class DDPushNotificationChannel(override val title: String, context: Context) :
    NotificationChannelTemplate(context) {

    override val id: String = DD_PUSH_NOTIFICATION_CONNECTION_CHANNEL_ID

    override val importance: Int = NotificationManager.IMPORTANCE_HIGH
}
