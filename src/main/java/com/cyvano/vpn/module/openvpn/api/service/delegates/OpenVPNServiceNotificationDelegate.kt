/*
 * Uses the platform's startForeground, which posts the notification under the given id and marks
 * the service as a foreground service.
 */
package com.cyvano.vpn.module.openvpn.api.service.delegates

import android.app.Notification
import android.app.Service

/**
 * Keeps the service in the foreground under the given notification.
 */
class OpenVPNServiceNotificationDelegate : NotificationDelegate {
    override fun showNotification(id: Int, notification: Notification, service: Service) {
        service.startForeground(id, notification)
    }
}
