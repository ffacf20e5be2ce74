/*
 * Tracks the default network and, when that network is a VPN, pairs it with the WiFi or cellular
 * network beneath it, publishing both as a ConnectionState. initialize registers two callbacks.
 * The one on a request for internet-capable networks keeps networksMap as a cache of known
 * networks, and the default-network callback drives evaluateCapabilitiesChange and
 * evaluateNetworkDisconnection. If the underlying network is not cached yet, the VPN event is
 * parked in unprocessedDefaultNetworkData and replayed once the request callback sees a network
 * with the expected transport. Each result goes through publishConnectionState, whose stored state
 * feeds currentNetwork and currentVpnNetwork for later evaluations.
 */
package com.dranenor.speedtest.app.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.dranenor.extensions.nop
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.VisibleForTesting
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.telephony.TelephonyDisplayInfoMonitor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.JvmOverloads

@OpenForTesting
@Deprecated(
    """This class will be used only for reporting. Once we determine
 that this class is working as expected (from mapi reports) then we will start using it"""
)
open class ConnectivityMonitorNewV31 @JvmOverloads constructor(
    private val context: Context,
    private val connectedNetworkFactory: ConnectedNetworkFactoryV31,
    private val telephonyDisplayInfoMonitor: TelephonyDisplayInfoMonitor
) : ConnectivityMonitor {

    /**
     * Null until the first publish, so currentNetwork and currentVpnNetwork are null before then.
     */
    private var currentConnectionState: ConnectionState? = null

    private val connectionStateMixin = ConnectionStateMixin()

    /**
     * Filled and updated by the request callback and pruned by its onLost. Lookups iterate it
     * while callbacks may be writing to it.
     */
    private val networksMap: ConcurrentHashMap<Network, NetworkCapabilities> =
        ConcurrentHashMap<Network, NetworkCapabilities>()

    private var networkRequest: NetworkRequest? = null

    /**
     * Holds at most one pending VPN default network, with the transport it waits for. It is reset
     * once that transport is found.
     */
    private var unprocessedDefaultNetworkData: UnprocessedDefaultNetworkData =
        UnprocessedDefaultNetworkData.default()

    /**
     * Uses a request injected through setNetworkRequest if there is one. Otherwise
     * clearCapabilities drops the builder's defaults, leaving INTERNET as the only required
     * capability.
     */
    private fun buildNetworkRequest(): NetworkRequest {
        return networkRequest
            ?: NetworkRequest.Builder()
                .clearCapabilities()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
    }

    private val currentNetwork: ConnectedNetwork?
        get() = currentConnectionState?.network

    private val currentVpnNetwork: ConnectedNetwork?
        get() = currentConnectionState?.vpn

    /**
     * Returns the first non-VPN cached network with this transport, or (null, null). With two
     * cached networks of the same transport, the map's iteration order decides which is returned.
     */
    private fun getNetworkFromMap(transport: Int): Pair<Network?, NetworkCapabilities?> {
        val entrySet = networksMap.entries
        for ((network, capabilities) in entrySet) {
            // A VPN can also report the transport it runs over, so skipping VPNs keeps the VPN
            // from being picked as its own underlying network.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) continue
            if (capabilities.hasTransport(transport)) {
                return network to capabilities
            }
        }
        return null to null
    }

    /**
     * Only a cellular current network is republished. It gets the factory's current subtype, and
     * the VPN half is kept as it is.
     */
    private fun onTelephonyDisplayInfoChanged() {
        val network = currentNetwork
        network?.let { connectedNetwork ->
            if (connectedNetwork.transport() == Transport.TRANSPORT_CELLULAR) {
                val updateConnectionState =
                    ConnectionState(connectedNetwork.withSubtype(connectedNetworkFactory.getSubType()), currentVpnNetwork)
                publishConnectionState(updateConnectionState)
            }
        }
    }

    private fun removeNetworkFromCache(network: Network) {
        networksMap.remove(network)
    }

    @VisibleForTesting
    internal fun addNetworkToCache(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        networksMap.put(network, networkCapabilities)
    }

    /**
     * Runs on every request-callback capabilities change, after the network has been cached. It
     * acts only while a pending VPN event exists whose expected transport this network has, and
     * whose saved network and capabilities are both non-null.
     */
    @VisibleForTesting
    internal fun checkAndEvaluateNetworksIfRequired(
        network: Network,
        capabilities: NetworkCapabilities
    ) {
        // If the primary network is saved as unprocessedNetwork
        // go and check if the transport types match
        if (unprocessedDefaultNetworkData.shouldProcess &&
            capabilities.hasTransport(unprocessedDefaultNetworkData.expectedTransport)
        ) {
            // A network with the expected underlying transport is now known,
            // so the saved primary network can be evaluated
            unprocessedDefaultNetworkData.let { unprocessedData ->
                unprocessedData.network?.let { unprocessedNetwork ->
                    unprocessedData.capabilities?.let { unprocessedCapabilities ->
                        evaluateCapabilitiesChange(unprocessedNetwork, unprocessedCapabilities)
                        // The replay at the line above already finds the newly cached network and
                        // resets the pending data. This reset clears it in any case.
                        unprocessedDefaultNetworkData = unprocessedData.reset()
                    }
                }
            }
        }
    }

    /**
     * Example: the default network's transports are [WIFI, VPN]. VPN is skipped and WIFI is looked
     * up. If it is cached, the state is (wifi network, vpn) and pending data is cleared. If not,
     * WIFI is saved as the expected transport and (null, vpn) is published. With several non-VPN
     * transports, the last one found wins, and the last iteration decides whether data is saved or
     * reset.
     */
    @VisibleForTesting
    internal fun evaluateCapabilitiesChange(
        network: Network,
        capabilities: NetworkCapabilities
    ) {
        val data: ConnectionState
        val transports =
            NetworkTypeCompat.allTypesFrom(capabilities)

        // If the default network is a VPN, the underlying network (WiFi/Cellular) is not part of
        // the same change event. It is looked up in networksMap, which is filled by the
        // NetworkRequest callback.
        if (transports.contains(NetworkCapabilities.TRANSPORT_VPN)) {
            // The default network itself is the VPN
            val updatedVpnNetwork = network.let { newNetwork ->
                connectedNetworkFactory.forCapabilities(newNetwork, capabilities)
            }

            // Now after iterating we will get the correct underlying network
            var updatedWiFiNetwork: ConnectedNetwork? = null
            for (transportType in transports) {
                when (transportType) {
                    // Ignoring VPN transport here since we are checking the underlying network
                    NetworkCapabilities.TRANSPORT_VPN -> continue
                    else -> {
                        // Fetching the network from networksMap based on transport type
                        val (_network, networkCapabilities) = getNetworkFromMap(transportType)
                        _network?.let {
                            updatedWiFiNetwork =
                                connectedNetworkFactory.forCapabilities(
                                    _network,
                                    networkCapabilities
                                )
                            unprocessedDefaultNetworkData = unprocessedDefaultNetworkData.reset()
                        } ?: run {
                            // Underlying network is not cached yet, save the default network
                            // to evaluate it once a network with this transport shows up
                            unprocessedDefaultNetworkData = unprocessedDefaultNetworkData.saveData(
                                transportType,
                                network,
                                capabilities
                            )
                        }
                    }
                }
            }

            // Publish the underlying network together with the VPN
            data = ConnectionState(updatedWiFiNetwork, updatedVpnNetwork)
        } else {
            // Otherwise, we are good to proceed as it is
            val updatedNetwork  = connectedNetworkFactory.forCapabilities(network, capabilities)
            // The default network is not a VPN, so the VPN half is carried over from the last
            // published state.
            val updatedVpnNetwork = currentVpnNetwork
            data = ConnectionState(updatedNetwork, updatedVpnNetwork)
        }

        publishConnectionState(data)
    }

    /**
     * Matches by comparing networkHandle with the handle of each current network's identifier. A
     * primary match clears only the primary and returns before the VPN check. A VPN match clears
     * only the VPN, and a handle matching neither publishes nothing.
     */
    @VisibleForTesting
    internal fun evaluateNetworkDisconnection(network: Network) {
        currentNetwork?.identifier()?.let { primaryNetworkIdentifier ->
            if (network.networkHandle == primaryNetworkIdentifier.handle) {
                val updateData =
                    ConnectionState(null, currentVpnNetwork)
                publishConnectionState(updateData)
                return
            }
        }
        currentVpnNetwork?.identifier()?.let { vpnNetworkIdentifier ->
            if (network.networkHandle == vpnNetworkIdentifier.handle) {
                val updateData = ConnectionState(currentNetwork, null)
                publishConnectionState(updateData)
            }
        }
    }

    override val connectionState: Observable<ConnectionState>
        get() = connectionStateMixin.stateRx

    @VisibleForTesting
    internal fun getUnprocessedNetworkData(): UnprocessedDefaultNetworkData {
        return unprocessedDefaultNetworkData
    }

    /**
     * Each call registers two more callbacks and one more display-info subscription.
     * setNetworkRequest must come before this call to change the request used.
     */
    override fun initialize() {
        O2ConnectivityManagerCompat.registerNetworkCallbackOnMainThread(
            O2ConnectivityManagerCompat.from(context),
            buildNetworkRequest(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    // Caching first is needed so that the lookup triggered by the next line can
                    // find this network.
                    addNetworkToCache(network, networkCapabilities)
                    checkAndEvaluateNetworksIfRequired(network, networkCapabilities)
                }

                override fun onLost(network: Network) {
                    // Only the cache is updated here. Loss of the default network is published by
                    // the default callback's onLost.
                    removeNetworkFromCache(network)
                }
            }
        )

        // Now we are registering a callback for our network connections -> this will be the PRIMARY
        // But when we choose NetworkRequest, it will choose a SECONDARY (save) network the one with
        // those network transport once we get capabilities change event
        O2ConnectivityManagerCompat.registerDefaultNetworkCallbackOnMainThread(
            O2ConnectivityManagerCompat.from(context),
            object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(
                    network: Network,
                    capabilities: NetworkCapabilities
                ) {
                    evaluateCapabilitiesChange(
                        network,
                        capabilities
                    )
                }

                override fun onLost(network: Network) {
                    evaluateNetworkDisconnection(network)
                }
            }
        )

        // FIXME: Leaking subscription as this class does not have onDestroyed callback
        val subscription = telephonyDisplayInfoMonitor
            .displayInfoUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                alarmingObserverOf {
                    // Display-info updates are observed on the main thread before they touch the
                    // current state.
                    onTelephonyDisplayInfoChanged()
                }
            )
        subscription.nop("Application scoped subject")
    }

    @VisibleForTesting
    internal fun publishConnectionState(newConnectionState: ConnectionState) {
        // The state is stored before notifying, so a callback that runs next builds on this state.
        // Change.All replaces both the network and the VPN in the mixin.
        currentConnectionState = newConnectionState
        connectionStateMixin.update(
            ConnectionStateMixin.Change.All(
                newConnectionState.network,
                newConnectionState.vpn
            )
        )
    }

    /**
     * This has effect only before initialize, because the request is read only when the callbacks
     * are registered.
     */
    @VisibleForTesting
    internal fun setNetworkRequest(networkRequest: NetworkRequest) {
        this.networkRequest = networkRequest
    }
}
