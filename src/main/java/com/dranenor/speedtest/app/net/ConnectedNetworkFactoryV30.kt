/*
 * Builds a ConnectedNetwork from NetworkCapabilities alone, with the cellular subtype read from
 * the last ServiceState pushed in through onServiceStateForDefaultDataSim. Transport types come
 * from the injectable fnGetTransportTypes and are mapped through TransportLookup. A single
 * transport is then chosen, with VPN taking precedence. Until a ServiceState has been supplied,
 * cellular networks keep SUBTYPE_UNKNOWN. Both result paths build the identifier from the Network
 * with the API 23 factory.
 */
package com.dranenor.speedtest.app.net

import android.net.Network
import android.net.NetworkCapabilities
import android.telephony.NetworkRegistrationInfo
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import com.dranenor.androidcompat.NetworkCapabilitiesCompat
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.ReturnValue
import com.dranenor.speedtest.app.net.override.ServiceStateCellSubtypeOverride
import com.dranenor.tools.logging.O2DevMetrics

@OpenForTesting
open class ConnectedNetworkFactoryV30(
        private val fnGetTransportTypes: Function1<NetworkCapabilities, ReturnValue<IntArray>> = {
            NetworkCapabilitiesCompat.getTransportTypes(it)
        }
) : ConnectedNetworkFactory {

    // Written by onServiceStateForDefaultDataSim and read by forCapabilities, possibly on
    // different threads; volatile makes the latest write visible to the reader.
    @Volatile
    private var dataServiceState: ServiceState? = null

    override fun forCapabilities(network: Network, capabilities: NetworkCapabilities?): ConnectedNetwork? {
        var networkSubType: Int = ConnectedNetwork.SUBTYPE_UNKNOWN

        // Missing capabilities still yield a network rather than null: unknown transport, no
        // internet, treated as metered.
        if (capabilities == null) {
            O2DevMetrics.alarm(IllegalArgumentException("No capabilities for current network, cannot determine type"))
            return ConnectedNetwork.builder()
                    .transport(Transport.TRANSPORT_UNKNOWN)
                    .networkSubType(networkSubType)
                    .canConnectToInternet(false)
                    .identifier(ConnectedNetwork.Identifier.createApi23(network))
                    .isMetered(true)
                    .isVpn(false)
                    .build()
        }

        val transportTypes = fnGetTransportTypes(capabilities)

        // A failed lookup with a null value becomes an empty list, which the selection below turns
        // into TRANSPORT_UNKNOWN.
        val remappedTypes: List<Transport> = transportTypes.getValue()?.map {
            TransportLookup.byTransport(it)
        } ?: listOf()

        // single VPN -> VPN
        // multiple transports -> VPN if present, else the first one
        val transport = remappedTypes.minWithOrNull(kotlin.Comparator { l, r ->
            val lp = when (l) { Transport.TRANSPORT_VPN -> 0; else -> 2 }

            val rp = when (r) { Transport.TRANSPORT_VPN -> 0; else -> 2 }

            // Example: for [WIFI, VPN], comparing WIFI with VPN gives 2, so VPN becomes the
            // minimum; non-VPN transports all compare equal, so the first one in the list is kept.
            lp - rp
        }) ?: Transport.TRANSPORT_UNKNOWN

        if (transport == Transport.TRANSPORT_CELLULAR) {
            // Takes the first registration that offers data service; an LTE registration whose
            // text form passes isNrConnected is reported as NR.
            dataServiceState?.networkRegistrationInfoList?.filter {
                it.availableServices.contains(NetworkRegistrationInfo.SERVICE_TYPE_DATA)
            }?.firstOrNull()?.let {
                networkSubType = if (it.accessNetworkTechnology == TelephonyManager.NETWORK_TYPE_LTE) {
                    if (ServiceStateCellSubtypeOverride.isNrConnected(it.toString())) {
                        TelephonyManager.NETWORK_TYPE_NR
                    } else {
                        it.accessNetworkTechnology
                    }
                } else {
                    it.accessNetworkTechnology
                }
            }
        } else {
            // Non-cellular transports report subtype 0 instead of SUBTYPE_UNKNOWN.
            networkSubType = 0
        }

        val isVpn = (transport == Transport.TRANSPORT_VPN)
        val isNotMetered = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        val hasInternet = capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET)

        return ConnectedNetwork.builder()
                .transport(transport)
                .networkSubType(networkSubType)
                .isMetered(!isNotMetered)
                .isVpn(isVpn)
                .canConnectToInternet(hasInternet)
                .identifier(ConnectedNetwork.Identifier.createApi23(network))
                .build()
    }

    fun onServiceStateForDefaultDataSim(serviceState: ServiceState?) {
        dataServiceState = serviceState
    }
}
