/*
 * Builds a ConnectedNetwork from NetworkCapabilities, taking the transport from NetworkTypeCompat
 * and, for cellular networks only, a subtype derived from per-subscription monitors. getSubType
 * looks up the ServiceState for a subscription and picks the first registration with data service.
 * It upgrades LTE to NR when the TelephonyDisplayInfo for that subscription shows a 5G override.
 * The subscription is the subId field when set, otherwise the system default data subscription.
 * Null capabilities produce a placeholder network rather than null.
 */
package com.dranenor.speedtest.app.net

import android.net.Network
import android.net.NetworkCapabilities
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import com.dranenor.androidcompat.NetworkRegistrationInfoCompat
import com.dranenor.androidcompat.SubscriptionManagerCompatStatic
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.VisibleForTesting
import com.dranenor.telephony.ServiceStateMonitor
import com.dranenor.telephony.TelephonyDisplayInfoMonitor
import com.dranenor.tools.logging.O2DevMetrics

@OpenForTesting
open class ConnectedNetworkFactoryV31(
    private val serviceMonitor: ServiceStateMonitor,
    private val telephonyDisplayInfoMonitor: TelephonyDisplayInfoMonitor
) : ConnectedNetworkFactory {

    /**
     * When non-null, pins the subscription used by getSubType in place of the default data
     * subscription.
     */
    @VisibleForTesting
    internal var subId: Int? = null

    override fun forCapabilities(
        network: Network,
        capabilities: NetworkCapabilities?
    ): ConnectedNetwork? {
        if (capabilities == null) {
            O2DevMetrics.alarm(RuntimeException(
                "Network callback returned null capabilities"
            ))
            // Placeholder for missing capabilities: unknown transport and subtype, no internet,
            // metered, not VPN.
            return ConnectedNetwork.builder()
                    .transport(Transport.TRANSPORT_UNKNOWN)
                    .networkSubType(ConnectedNetwork.SUBTYPE_UNKNOWN)
                    .canConnectToInternet(false)
                    .identifier(ConnectedNetwork.Identifier.createApi23(network))
                    .isMetered(true)
                    .isVpn(false)
                    .build()
        }

        val transport = NetworkTypeCompat.typeFrom(capabilities)

        // Only cellular transports query telephony state; every other transport gets subtype 0.
        val subType: Int = when {
            transport == Transport.TRANSPORT_CELLULAR -> getSubType()

            else -> 0
        }

        val isVpn = (transport == Transport.TRANSPORT_VPN)
        val isNotMetered = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        return ConnectedNetwork.builder()
                .transport(transport)
                .networkSubType(subType)
                .isMetered(!isNotMetered)
                .isVpn(isVpn)
                .canConnectToInternet(hasInternet)
                .identifier(ConnectedNetwork.Identifier.createApi23(network))
                .build()
    }

    /**
     *  @return the cellular network subtype or -1
     */
    @Suppress("MagicNumber", "NestedBlockDepth")
    internal fun getSubType(): Int {
        // The local shadows the field, so the null check and both monitor lookups use one value
        // even if the field is reassigned meanwhile.
        val subId = subId
            ?: SubscriptionManagerCompatStatic.defaultDataSubscriptionId
        if (subId != null) {
            // A missing monitor entry, a null state, or no registration with data service each
            // fall through to SUBTYPE_UNKNOWN.
            val state = serviceMonitor.getServiceStateFor(subId)?.serviceState
            if (state != null) {
                val registration =
                    state.networkRegistrationInfoList?.firstOrNull { nr ->
                        NetworkRegistrationInfoCompat.isRegisteredWithDataService(nr)
                    }
                if (registration != null) {
                    return when (registration.accessNetworkTechnology) {
                        TelephonyManager.NETWORK_TYPE_LTE -> {
                            val info = telephonyDisplayInfoMonitor.getDisplayInfoFor(subId)?.telephonyDisplayInfo
                            // An LTE registration displayed as 5G is reported as NR
                            val overrideType = info?.overrideNetworkType

                            // Example: accessNetworkTechnology LTE with override NR_NSA,
                            // NR_NSA_MMWAVE or NR_ADVANCED returns NETWORK_TYPE_NR; no display
                            // info or any other override returns the LTE value unchanged.
                            when {
                                overrideType != null && overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA ->
                                    TelephonyManager.NETWORK_TYPE_NR
                                overrideType != null && overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE ->
                                    TelephonyManager.NETWORK_TYPE_NR
                                overrideType != null && overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED ->
                                    TelephonyManager.NETWORK_TYPE_NR
                                else ->
                                    registration.accessNetworkTechnology
                            }
                        }
                        else -> {
                            // Non-LTE technologies are reported as they are, without consulting
                            // display info.
                            registration.accessNetworkTechnology
                        }
                    }
                }
            }
        }

        return ConnectedNetwork.SUBTYPE_UNKNOWN
    }
}
