package com.dranenor.speedtest.vpn.notification

import android.content.Context
import androidx.annotation.AnyThread
import com.dranenor.framework.OpenForTesting
import org.syrario.android.speedtest.R

/**
 * Allows abstracting of how notifications are created so they may be shared in
 * a single place as a template without spreading knowledge about the context
 * into your code that uses it.
 *
 * This factory is responsible for keeping notifications with their IDs together in their creation.
 */
@AnyThread
@OpenForTesting
open class VpnNotificationFactory(private val context: Context, private val notificationChannel: NotificationChannelTemplate) {

    open fun createConnectedNotification(): NotificationTemplate {
        // Returns the same id as the connecting notification, so posting it replaces the
        // connecting notification with the connected one.
        return VpnConnectionStatusNotification(
            context,
            notificationChannel.id,
            context.getString(R.string.notification_vpn_connected),
            true)
    }

    open fun createConnectingNotification(): NotificationTemplate {
        return VpnConnectionStatusNotification(
            context,
            notificationChannel.id,
            context.getString(R.string.notification_vpn_connecting),
            false)
    }

    /**
     * The presenter also calls this once at construction, only to learn the revoked id.
     */
    open fun createRevokedVpnNotification(): NotificationTemplate {
        return RevokedVpnPermissionsNotification(context, notificationChannel.id)

    }


}
