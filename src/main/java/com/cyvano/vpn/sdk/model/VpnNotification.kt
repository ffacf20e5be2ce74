/*
 * Pairs an Android notification with its id and converts both into a NotificationConfiguration
 * through that class's builder.
 */
package com.cyvano.vpn.sdk.model

import android.app.Notification

import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration

data class VpnNotification(
    val notification: Notification,
    val notificationId: Int
) {
    /**
     * Visible only inside this Kotlin module.
     */
    internal fun toNotificationConfiguration(): NotificationConfiguration {
        return NotificationConfiguration.builder()
            .notification(notification)
            .notificationId(notificationId)
            .build()
    }
}
