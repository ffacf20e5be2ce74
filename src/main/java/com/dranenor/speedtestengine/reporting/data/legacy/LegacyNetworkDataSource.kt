/*
 * Derives integer network codes for reporting from the coordinator's current network and from the
 * platform's active NetworkInfo. dranenorNetworkType combines transport and subtype into one
 * number, which getConnectionType maps to a ConnectionType. dataConnectionType reads the
 * NetworkInfo type directly.
 */
package com.dranenor.speedtestengine.reporting.data.legacy

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtest.app.net.ConnectedNetwork
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator
import com.dranenor.speedtest.app.net.TransportLookup
import com.dranenor.speedtestengine.ConnectionType

@Deprecated("It is very unlikely that new code should use ConnectionType or \"Dranenor network type\"")
@OpenForTesting
open class LegacyNetworkDataSource(
    private val context: Context,
    private val connectivityChangeCoordinator: ConnectivityChangeCoordinator
) {
    fun getConnectionType(): ConnectionType = ConnectionType.fromDranenorNetworkType(dranenorNetworkType)
    /**
     * 0 when there is no current network or its transport has no integer mapping.
     */
    val dranenorNetworkType: Int
        get() = connectivityChangeCoordinator.currentNetwork?.let {
            computeDranenorNetworkType(it)
        } ?: 0
    val dataConnectionType: Int
        get() = getNetworkInfo()?.type ?: -1

    private fun computeDranenorNetworkType(connectedNetwork: ConnectedNetwork): Int {
        val transport = TransportLookup.toTransportInt(connectedNetwork.transport()) ?: return 0
        val subType = (if (connectedNetwork.networkSubType() >= 0) connectedNetwork.networkSubType() else 0)
        // For example, transport 1 with subtype 13 gives 1013, and a negative subtype counts as 0,
        // giving 1000.
        return (transport * 1000) + subType
    }

    private fun getNetworkInfo(): NetworkInfo? {
        return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
            ?.activeNetworkInfo
    }
}
