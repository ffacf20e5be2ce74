/*
 * Extends the OpenVPN service so that bound clients get a notification-aware binder, revocations
 * are broadcast locally, and a mobile network can force a smaller MTU. onBind with the
 * START_SERVICE action stores the base service's internal binder for asOpenVPNServiceInternal, and
 * every bind returns mBinder. setServiceNotification stores a notification that each later
 * onStartCommand shows through the notification delegate, while the base class's own notification
 * requests are dropped. For a LegacyOpenVpnProfile, registerDeviceStateReceiver installs an
 * MtuOverrideDeviceStateReceiver, and setLocalIP asks it whether to replace the MTU.
 */
package com.cyvano.vpn.module.openvpn.api.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import android.os.Parcel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvano.vpn.module.openvpn.api.profile.LegacyOpenVpnProfile
import com.cyvano.vpn.module.openvpn.api.service.delegates.DelegateOpenVPNManagement
import com.cyvano.vpn.module.openvpn.api.service.delegates.MtuOverrideDeviceStateReceiver
import com.cyvano.vpn.module.openvpn.api.service.delegates.NotificationDelegate
import com.cyvano.vpn.module.openvpn.api.service.delegates.OpenVPNServiceNotificationDelegate
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.IOpenVPNServiceInternal
import de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification
import de.blinkt.openvpn.core.OpenVPNManagement
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnStatus
import timber.log.Timber

class VPNModuleOpenVPNService : OpenVPNService(), IOpenVPNServiceInternalNotification, DelegateOpenVPNManagement, NotificationDelegate {

    companion object {
        /**
         * Action of the local broadcast sent from onRevoke, carrying the VPN_REVOKED extra set to
         * true.
         */
        const val BROADCAST_VPN_WRAPPER = "de.blinkt.openvpn.core.BROADCAST_VPN_WRAPPER"
        const val BROADCAST_MESSAGE_VPN_REVOKED = "de.blinkt.openvpn.core.VPN_REVOKED"
        /**
         * Passed to the base setLocalIP in place of the requested MTU when the mobile override
         * applies.
         */
        const val MTU_MINIMUM_SIZE = 1280
    }

    /**
     * Stored by setServiceNotification and shown on each onStartCommand, then cleared in
     * onDestroy; while it is null, nothing is shown.
     */
    private var mServiceNotification: Notification? = null
    private var mServiceNotificationId: Int = 0
    /**
     * Set only by a START_SERVICE bind, and null if the base binder is not an
     * IOpenVPNServiceInternal or after onDestroy.
     */
    private var mIOpenVPNServiceInternalBinder: IOpenVPNServiceInternal? = null

    private val notificationDelegate = OpenVPNServiceNotificationDelegate()
    /**
     * Internal Service Binder for state change updates.
     */
    private val mBinder = object : IOpenVPNServiceInternalNotification.Stub() {
        override fun setServiceNotification(id: Int, notification: Notification) {
            this@VPNModuleOpenVPNService.setServiceNotification(id, notification)
        }

        override fun asOpenVPNServiceInternal(): IOpenVPNServiceInternal {
            return this@VPNModuleOpenVPNService.asOpenVPNServiceInternal()
        }

        // A LAST_CALL_TRANSACTION call is treated as a revoke request, so onRevoke runs and the
        // call reports itself handled.
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code == IBinder.LAST_CALL_TRANSACTION) {
                this@VPNModuleOpenVPNService.onRevoke()
                return true
            }
            return false
        }
    }

    //region Binders
    /**
     * Returns [mBinder].
     */
    override fun asBinder(): IBinder {
        return mBinder
    }

    /**
     * Returns the internal OpenVPN service binder obtained in [onBind].
     */
    override fun asOpenVPNServiceInternal(): IOpenVPNServiceInternal {
        // Throws NullPointerException until a START_SERVICE bind has stored the binder, and again
        // after onDestroy clears it.
        return mIOpenVPNServiceInternalBinder!!
    }

    override fun onBind(intent: Intent): IBinder? {
        val action = intent.action
        // Only a START_SERVICE bind goes through the base onBind, so only that bind updates the
        // stored internal binder.
        if (action != null && action == START_SERVICE) {
            val binder = super.onBind(intent)
            mIOpenVPNServiceInternalBinder = binder as? IOpenVPNServiceInternal
            return mBinder
        } else {
            return mBinder
        }

    }
    //endregion

    //region Base Service LifeCycle Methods

    override fun onDestroy() {
        mServiceNotification = null
        mServiceNotificationId = 0
        mIOpenVPNServiceInternalBinder = null
        super.onDestroy()
    }

    /**
     * Handle switching to a revoked state. The [super] method is the default "shutdown"
     * method. For our purposes, we also want to send a broadcast that it did revoke.
     */
    override fun onRevoke() {
        val intent = Intent(BROADCAST_VPN_WRAPPER)
        intent.putExtra(BROADCAST_MESSAGE_VPN_REVOKED, true)
        // The broadcast is sent before the base shutdown in super.onRevoke runs.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        super.onRevoke()
    }

    /**
     * Shows the service notification set by [setServiceNotification], if any.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mServiceNotification?.let {
            showNotification(mServiceNotificationId, it, this)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Synchronized on the service so that concurrent calls cannot interleave assigning and
     * registering mDeviceStateReceiver.
     */
    @Synchronized
    override fun registerDeviceStateReceiver(management: OpenVPNManagement) {
        val profile = mProfile
        if (profile is LegacyOpenVpnProfile) {
            // Registers BroadcastReceiver to track network connection changes.
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_SCREEN_ON)
            // The receiver keeps the profile's mobile MTU flag, which setLocalIP later reads back
            // from it.
            mDeviceStateReceiver = MtuOverrideDeviceStateReceiver(
                    management, this, profile.isShouldOverrideMobileMtu)
            // Gives the receiver the current network state right away, before any connectivity
            // broadcast arrives.
            mDeviceStateReceiver.networkStateChange(this)
            registerReceiver(mDeviceStateReceiver, filter)
            // The same receiver also listens for byte counts from VpnStatus.
            VpnStatus.addByteCountListener(mDeviceStateReceiver)
        } else {
            // else, use the normal path
            super.registerDeviceStateReceiver(management)
        }
    }
    //endregion

    //region Delegated OpenVPNManagement methods

    override fun restartVpn() {
        // Stops through the management interface, then relaunches OpenVPN on a new thread, so this
        // call returns without waiting for startup.
        management.stopVPN(false)
        val thread = Thread(Runnable {
            startOpenVPN()
        })
        thread.start()
    }

    override fun setLocalIP(local: String, netmask: String, mtu: Int, mode: String) {
        var mtuValue = mtu
        // Applies only to the MtuOverrideDeviceStateReceiver used for legacy profiles. Example: a
        // requested MTU of 1500 becomes 1280 on mobile data with the override on, and stays 1500
        // on Wi-Fi or when there is no receiver.
        mDeviceStateReceiver?.let {
            if (it is MtuOverrideDeviceStateReceiver) { // ignore native device state receivers.
                // if must check initial network connection type.
                if (it.shouldOverrideMobileMtu && it.getCurrentNetworkType(this) == ConnectivityManager.TYPE_MOBILE) {
                    Timber.i("Overriding mtu to %d", MTU_MINIMUM_SIZE)
                    mtuValue = MTU_MINIMUM_SIZE
                } else {
                    Timber.i("Using default MTU %d", mtuValue)
                }
            }
        }
        super.setLocalIP(local, netmask, mtuValue, mode)
    }

    /**
     * Only stores the values, so the notification appears on the next onStartCommand.
     */
    override fun setServiceNotification(id: Int, notification: Notification) {
        mServiceNotification = notification
        mServiceNotificationId = id
    }
    //endregion

    //region NotificationDelegates

    override fun showNotification(msg: String?, tickerText: String?, channel: String, `when`: Long, status: ConnectionStatus?) {
        // Ignore native service notification requests
        // We have our own way of setting the notifications.
    }

    override fun showNotification(id: Int, notification: Notification, service: Service) {
        notificationDelegate.showNotification(id, notification, service)
    }

    //endregion
}
