/*
 * Registers one notification channel from a subclass's id, title and importance, with badges
 * turned off. Below API 26 it does nothing, because channels do not exist there.
 */
package com.dranenor.mobile4.screens.main.notifications

import android.app.NotificationChannel
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat

abstract class NotificationChannelTemplate(
    private val context: Context
) {
    abstract val title: String
    abstract val id: String
    abstract val importance: Int

    private fun notificationManager(): NotificationManagerCompat = NotificationManagerCompat.from(context)

    fun create() {
        // Notification channels exist from API 26 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        // The system keeps an existing channel registered under the same id, so calling create
        // again does not reset what the user has chosen.
        with(NotificationChannel(id, title, importance)) {
            setShowBadge(false)
            notificationManager().createNotificationChannel(this)
        }
    }
}
