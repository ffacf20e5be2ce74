package com.dranenor.speedtest.vpn.notification

import android.app.Notification
import android.content.Context
import android.os.Build
import androidx.annotation.AnyThread
import androidx.core.app.NotificationCompat
import org.syrario.android.speedtest.R

/**
 * Shown if previously connected on the VPN and we can't auto reconnect
 */
@AnyThread
class RevokedVpnPermissionsNotification(private val context: Context, private val notificationChannel: String) :
    NotificationTemplate {

    /**
     * Kept apart from 3399, the connection status id, so the two can show at once; the presenter
     * cancels this id when a connection starts.
     */
    override val id = 9933

    override val notification: Notification
        get() {

            // VISIBILITY_SECRET hides it on a secure lock screen. Auto-cancel removes it once
            // tapped, and the tap opens the VPN tab.
            val builder =
                NotificationCompat.Builder(context, notificationChannel)
                    .setOngoing(false) // PRIVATE means that if the device is locked it will visible, just with redacted text. PUBLIC
                    // will mean the content is shown.
                    .setVisibility(NotificationCompat.VISIBILITY_SECRET) // This is the default notification icon. It's a white box.
                    .setSmallIcon(com.dranenor.speedtest.live.R.drawable.slsdk_notification_icon)
                    .setContentText(context.getText(R.string.notification_vpn_external_disconnect))
                    .setContentIntent(pendingIntentToVpnTab(context))
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setCategory(NotificationCompat.CATEGORY_EVENT)
            }

            return builder.build()
        }
}
