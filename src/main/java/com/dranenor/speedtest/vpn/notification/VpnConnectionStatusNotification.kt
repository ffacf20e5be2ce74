package com.dranenor.speedtest.vpn.notification

import android.app.Notification
import android.content.Context
import android.os.Build
import androidx.annotation.AnyThread
import androidx.core.app.NotificationCompat
import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtest.live.R
import java.util.Date

@AnyThread
@OpenForTesting
open class VpnConnectionStatusNotification(
    private val context: Context,
    private val notificationChannel: String,
    private val title: String,
    private val showTimer: Boolean,
) : NotificationTemplate {
    /**
     * Connecting and connected both post under this id, so one replaces the other in place instead
     * of stacking.
     */
    override val id = 3399

    override val notification: Notification
        get() {
            // Ongoing keeps it from being swiped away; only the presenter's cancel at disconnect
            // removes it. With showTimer true, the chronometer counts from when this getter runs,
            // so each read restarts it.
            val builder =
                NotificationCompat.Builder(context, notificationChannel)
                    .setLocalOnly(false) // Makes it so it can't be swiped
                    .setOngoing(true) // PRIVATE means that if the device is locked it will visible, just with redacted text. PUBLIC
                    // will mean the content is shown.
                    .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                    // This is the default notification icon.
                    .setSmallIcon(R.drawable.slsdk_notification_icon)
                    .setContentIntent(pendingIntentToVpnTab(context)) // show time for when we have something meaningful
                    .setUsesChronometer(showTimer)
                    // Prevents notifications from dismissing when selected
                    .setAutoCancel(false)
                    .setOnlyAlertOnce(true)
                    .setContentTitle(title)
                    .setShowWhen(showTimer)
                    .setWhen(if (showTimer) Date().time else 0)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setCategory(NotificationCompat.CATEGORY_SERVICE)
            }
            return builder.build()
        }
}
