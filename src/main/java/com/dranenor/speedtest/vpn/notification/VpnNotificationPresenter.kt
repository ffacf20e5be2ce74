/*
 * Turns the VPN connection states from the connection manager into system notifications.
 * initialize() subscribes once, and each new state runs a Completable that acts on it. Connecting
 * cancels the revoked notice and posts the connecting notification, connected posts the connected
 * notification, and disconnected cancels every id recorded since the last disconnect. The
 * synchronized id set is the state these branches share. Nothing is posted until initialize() is
 * called.
 */
package com.dranenor.speedtest.vpn.notification

import android.app.NotificationManager
import android.content.Context
import androidx.annotation.AnyThread
import androidx.core.content.ContextCompat
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.AlarmingCompletableObserver
import com.dranenor.speedtest.vpn.VpnConnected
import com.dranenor.speedtest.vpn.VpnConnecting
import com.dranenor.speedtest.vpn.VpnConnectionManager
import com.dranenor.speedtest.vpn.VpnDisconnected
import com.dranenor.speedtest.vpn.VpnDisconnecting
import io.reactivex.Completable
import java.util.Collections

@AnyThread
@OpenForTesting
open class VpnNotificationPresenter(private val context: Context,
                                    private val vpnConnectionManager: VpnConnectionManager,
                                    private val vpnNotificationFactory: VpnNotificationFactory) {

    /**
     * Holds the ids posted since the last disconnect. The connecting and connected notifications
     * both use id 3399, so connected replaces connecting in place and the set stores 3399 only
     * once.
     */
    private val notificationsToRemoveAtDisconnect = Collections.synchronizedSet(HashSet<Int>())
    /**
     * A revoked template is built here only to read its id; this class never posts it.
     */
    private val revokedId: Int = vpnNotificationFactory.createRevokedVpnNotification().id

    private fun listenToVpnSates() {
        // distinctUntilChanged skips equal consecutive states, so a repeated state does not
        // re-post the same notification.
        vpnConnectionManager.observe()
            .distinctUntilChanged()
            .flatMapCompletable { vpnState ->
                Completable.fromAction {
                    when (vpnState) {
                        is VpnDisconnected -> {
                            notificationsToRemoveAtDisconnect.forEach { formerId ->
                                notificationManager().cancel(formerId)
                            }
                            // Clearing the set lets the next session start empty, so later
                            // disconnects cancel only that session's ids.
                            notificationsToRemoveAtDisconnect.clear()
                        }

                        is VpnConnecting -> {
                            // A new connection attempt removes any revoked-permission notice still
                            // showing.
                            notificationManager().cancel(revokedId)
                            val template = vpnNotificationFactory.createConnectingNotification()
                            notificationManager().notify(template.id, template.notification)
                            notificationsToRemoveAtDisconnect.add(template.id)
                        }

                        is VpnConnected -> {
                            val template = vpnNotificationFactory.createConnectedNotification()
                            notificationManager().notify(template.id, template.notification)
                            notificationsToRemoveAtDisconnect.add(template.id)
                        }

                        is VpnDisconnecting -> Unit
                    }
                }
            }
            .subscribe(object : AlarmingCompletableObserver() {
                // Only completion is overridden here; errors go to AlarmingCompletableObserver.
                override fun onComplete() {}
            })
    }

    /**
     * The !! throws if the system returns no NotificationManager.
     */
    private fun notificationManager() = ContextCompat.getSystemService(context, NotificationManager::class.java)!!

    open fun initialize() {
        // Each call starts a separate subscription to the state stream.
        listenToVpnSates()
    }
}
