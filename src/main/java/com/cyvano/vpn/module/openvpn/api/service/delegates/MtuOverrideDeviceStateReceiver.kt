/*
 * Extends the OpenVPN device state receiver so that, when a connected network appears whose type
 * or extra info differs from the last connected one, the delegate restarts the VPN. It does this
 * before the base handler runs. The restart happens only when shouldOverrideMobileMtu is true, the
 * base state is not PENDINGDISCONNECT, and this is not the first connected network seen.
 * isFirstInstance tracks that first network.
 */
package com.cyvano.vpn.module.openvpn.api.service.delegates

import android.content.Context
import android.net.NetworkInfo
import de.blinkt.openvpn.core.DeviceStateReceiver
import de.blinkt.openvpn.core.OpenVPNManagement
import timber.log.Timber

class MtuOverrideDeviceStateReceiver(val management: OpenVPNManagement,
                                     private val delegateManagement: DelegateOpenVPNManagement,
                                     var shouldOverrideMobileMtu: Boolean) :
    DeviceStateReceiver(management) {

    /**
     * Cleared on the first CONNECTED event, so the first network only sets a baseline and never
     * causes a restart.
     */
    private var isFirstInstance = true

    fun getCurrentNetworkType(context: Context): Int {
        // Returns -1 when no network info is available.
        return getCurrentNetworkInfo(context)?.type ?: -1
    }

    override fun networkStateChange(context: Context?) {
        // Runs first, so the comparison reads lastConnectedNetwork before the base handler
        // processes this change.
        restartVpnOnDifferentNetwork(context);
        super.networkStateChange(context)
    }

    private fun restartVpnOnDifferentNetwork(context: Context?) {
        val newNetworkInfo = getCurrentNetworkInfo(context)

        if (newNetworkInfo != null) {
            if (newNetworkInfo.state == NetworkInfo.State.CONNECTED) {
                val lastState = lastConnectedNetwork
                val sameNetworkType = lastState != null && lastState.type == newNetworkInfo.type
                val samePrivateDNS = lastState != null && equalsObj(lastState.extraInfo, newNetworkInfo.extraInfo)
                val samePrivateDNSAndType = sameNetworkType && samePrivateDNS
                // For example, going from Wi-Fi to mobile makes the types differ, so the VPN
                // restarts if the flag is set. The same type with different extra info also
                // restarts.
                if (networkState != connectState.PENDINGDISCONNECT && !samePrivateDNSAndType && shouldOverrideMobileMtu && !isFirstInstance) {
                    Timber.i("Different type of network, restarting")
                    delegateManagement.restartVpn()
                }
                // Set here only, so events that are not CONNECTED or have null info leave the
                // first-instance state unchanged.
                isFirstInstance = false
            }
        }
    }
}
