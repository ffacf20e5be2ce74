/*
 * Lets a service hand off how its running notification is shown.
 * OpenVPNServiceNotificationDelegate does it by calling startForeground.
 */
package com.cyvano.vpn.module.openvpn.api.service.delegates

import android.app.Notification
import android.app.Service

/**
 * Shows the notification a running VPN service keeps up.
 */
interface NotificationDelegate {
    fun showNotification(id: Int, notification: Notification, service: Service)
}
