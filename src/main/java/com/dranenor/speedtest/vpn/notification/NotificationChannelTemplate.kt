/*
 * Registers a notification channel with the system on Android O and later, using the id and title
 * that a subclass supplies, at low importance and with badges turned off. Subclasses provide only
 * the two properties, and create() builds and registers the channel from them.
 */
package com.dranenor.speedtest.vpn.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.AnyThread
import androidx.core.content.ContextCompat

@AnyThread
abstract class NotificationChannelTemplate(private val context: Context) {
    abstract val id: String
    abstract val title: String

    private fun notificationManager(): NotificationManager? {
        return ContextCompat.getSystemService(context, NotificationManager::class.java)
    }

    /** Create a notification channel  */
    fun create() {

        // Channels exist only from API 26, so on older versions create() does nothing.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        val notificationChannel = NotificationChannel(
            id,
            title,
            NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.setShowBadge(false)

        // The !! throws if the NotificationManager service lookup returns null.
        notificationManager()!!.createNotificationChannel(notificationChannel)
    }
}
