/*
 * Drives a strongSwan connection. connect starts CharonVpnService with the profile and
 * notification settings as extras, then binds VpnStateService, whose binder reaches this object
 * through VpnStateServiceConnection and setVpnStateService. Once bound, it listens to that service
 * and forwards logs, traffic data and state changes to the IVpnStateManager, caching the last
 * state for getCurrentState. disconnect asks the state service to disconnect and then unbinds.
 * connect and disconnect are synchronized, and the shared fields are volatile so reads on other
 * threads see the latest writes.
 */
package com.cyvano.vpn.module.strongswan.api.connection

import android.content.Context
import android.content.Intent
import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.module.common.api.IVpnConnection
import com.cyvano.vpn.module.common.api.IVpnDataTransferred
import com.cyvano.vpn.module.common.api.IVpnLog
import com.cyvano.vpn.module.common.api.IVpnStateListener
import com.cyvano.vpn.module.common.api.IVpnStateManager
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider
import com.cyvano.vpn.module.strongswan.R
import com.cyvano.vpn.module.strongswan.api.configuration.StrongSwanConfiguration
import org.strongswan.android.logic.CharonVpnService
import org.strongswan.android.logic.VpnStateService

class StrongSwanConnection(
        private val context: Context,
        private val vpnStateManager: IVpnStateManager,
        private val networkStateProvider: INetworkStateProvider,
        private val notificationConfiguration: INotificationConfiguration,
        private val strongSwanConfiguration: StrongSwanConfiguration) :
        IVpnConnection,
        VpnStateServiceHolder, IVpnStateListener {

    /**
     * Null until the bind completes, and reset to null when the service disconnects.
     */
    @Volatile
    private var vpnStateService: VpnStateService? = null
    @Volatile
    private var isServiceBound: Boolean = false
    @Volatile
    private var currentState: Int = 0

    private val vpnStateServiceConnection: VpnStateServiceConnection = VpnStateServiceConnection(this)

    @Synchronized
    override fun connect() {
        TimberBreeze.d("connect")
        // no network available
        if (networkStateProvider.getSimplifiedNetworkState() == INetworkStateProvider.NETWORK_DISCONNECTED) {
            // 0: disconnected
            vpnStateManager.notifyStateChange(0, R.string.vpn_api_state_no_network)
            currentState = 0
            // Returns before starting or binding anything, so isServiceBound stays false.
            return
        }

        // 1: connecting
        vpnStateManager.notifyStateChange(1, R.string.vpn_api_state_connecting)

        val serviceIntent = Intent(context, CharonVpnService::class.java)
        serviceIntent.putExtra("EXTRA_VPN_PROFILE", strongSwanConfiguration.vpnProfile)
        serviceIntent.putExtra("EXTRA_VPN_NOTIFICATION", notificationConfiguration)
        context.startService(serviceIntent)

        val intent = Intent(context, VpnStateService::class.java)
        // Binding is asynchronous; the service arrives later via onServiceConnected.
        // BIND_AUTO_CREATE creates it if it is not running.
        context.bindService(intent, vpnStateServiceConnection, Context.BIND_AUTO_CREATE)
        // Set as soon as the bind is requested, not when it completes.
        isServiceBound = true
    }

    @Synchronized
    override fun disconnect() {
        TimberBreeze.d("disconnect")
        if (isServiceBound) {
            // If the bind has not completed yet, the service is still null and this call is
            // skipped, though the unbind still happens.
            vpnStateService?.disconnect()
            context.unbindService(vpnStateServiceConnection)
            isServiceBound = false
        }
    }

    override fun getCurrentState(): Int {
        return currentState
    }

    override fun setVpnStateService(vpnStateService: VpnStateService?) {
        // Removes this listener from the old service before replacing it, so it is never left
        // registered on a stale one.
        this.vpnStateService?.unregisterListener(this)

        this.vpnStateService = vpnStateService

        this.vpnStateService?.registerListener(this)
    }

    override fun onVpnLog(vpnLog: IVpnLog) {
        vpnStateManager.notifyVpnLog(vpnLog)
    }

    override fun onVpnDataTransferred(vpnDataTransferred: IVpnDataTransferred) {
        vpnStateManager.notifyDataChange(vpnDataTransferred)
    }

    override fun onVpnStateChanged(vpnState: Int, detailedVpnState: Int) {
        this.currentState = vpnState
        vpnStateManager.notifyStateChange(vpnState, detailedVpnState)
    }
}
