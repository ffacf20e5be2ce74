package com.dranenor.speedtest.vpn.notification

import android.content.Context
import androidx.annotation.AnyThread

/**
 * Things that should change the look of a notification without converting it into a completely
 * separate notification should be put in here.
 */
@AnyThread
class VpnNotificationChannel(override val title: String, context: Context) :
    NotificationChannelTemplate(context) {
    /**
     * Fixed id, so every create() call targets the same channel these notifications post to.
     */
    override val id: String = "VpnNotificationChannel"
}
