/*
 * Keeps a connection-state stream up to date from three sources: a main-thread update queued by
 * initialize, the default network callback, and service state updates. Capability changes, and
 * service state changes while the current network is cellular, rebuild the whole network list and
 * push an All change. A lost network is mapped back to its ConnectedNetwork and pushed as a
 * Disconnect. In parallel, the default data subscription id and the per-subscription service state
 * map feed two subjects, and their latest pair selects the service state handed to the connected
 * network factory.
 */
package com.dranenor.speedtest.app.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.telephony.ServiceState

import com.dranenor.androidcompat.SubscriptionManagerCompat
import com.dranenor.extensions.nop
import com.dranenor.framework.Optional
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.telephony.ServiceStateData
import com.dranenor.telephony.ServiceStateMonitor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
internal class ConnectivityMonitorV30 @JvmOverloads constructor(
    private val context: Context,
    private val connectedNetworkFactory: ConnectedNetworkFactoryV30,
    private val serviceStateMonitor: ServiceStateMonitor,
    private val fnDefaultDataSubscription: () -> Int = {
        // Int.MAX_VALUE makes the monitors respond as if there is no default data sim.
        SubscriptionManagerCompat.getDefaultDataSubscriptionId().value ?: Int.MAX_VALUE
    }
) : ConnectivityMonitor {

    private val connectionStateMixin = ConnectionStateMixin()
    private val networkToConnectedNetworkMixin = NetworkToConnectedNetworkMixin(context, connectedNetworkFactory)
    // Built on networkToConnectedNetworkMixin, so networks produced by a rebuild can later be
    // looked up by evaluateNetworkDisconnection.
    private val networksToConnectionStateMixin = NetworksToConnectionStateMixin(context, networkToConnectedNetworkMixin)

    // A PublishSubject replays nothing, so combineLatest in init emits nothing until both this and
    // rxDataSubscription have emitted at least once.
    internal val rxServiceStates = PublishSubject.create<Map<Int, ServiceStateData>>()

    internal val rxDataSubscription = PublishSubject.create<Int>()

    // Example: with default subscription 2 and map {1: A}, the factory gets null; a later map {1:
    // A, 2: B} passes B; repeating the same pair is dropped by distinctUntilChanged.
    init {
        // Passes the service state of the default data sim to the factory whenever it changes.
        Observable.combineLatest(
            rxDataSubscription,
            rxServiceStates,
        ) { subscriptionId: Int, serviceStateMap: Map<Int, ServiceStateData> ->
            serviceStateMap[subscriptionId]?.let { Optional.createSet(it.serviceState) } ?: Optional.createEmpty()
        }
            .distinctUntilChanged()
            .doOnNext { dataSubscriptionServiceState: Optional<ServiceState> ->
                connectedNetworkFactory.onServiceStateForDefaultDataSim(dataSubscriptionServiceState.valueOrNull)
            }.subscribe()
    }

    // The network and capabilities arguments are not read; the full list is rebuilt. The
    // subscription is synced first so the factory already has the default SIM's service state when
    // networks are rebuilt.
    internal fun evaluateCapabilitiesChange(network: Network, capabilities: NetworkCapabilities) {
        syncDefaultDataSubscription()

        updateConnectedNetworksSync()
    }

    private fun evaluateNetworkDisconnection(network: Network) {
        // A network never mapped yields null, and then no change is emitted.
        val connectedNetwork = networkToConnectedNetworkMixin.connectedNetworkOf(network)
        if (null != connectedNetwork) {
            connectionStateMixin.update(ConnectionStateMixin.Change.Disconnect(connectedNetwork))
        }
    }

    override val connectionState: Observable<ConnectionState>
        get() = connectionStateMixin.stateRx

    override fun initialize() {
        // scheduleDirect queues the update rather than running it inline, so it runs on the main
        // thread even when initialize is called elsewhere.
        forceUpdateConnectionState()

        O2ConnectivityManagerCompat.registerDefaultNetworkCallbackOnMainThread(
            O2ConnectivityManagerCompat.from(context),
            object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    evaluateCapabilitiesChange(network, networkCapabilities)
                }

                override fun onLost(network: Network) {
                    evaluateNetworkDisconnection(network)
                }
            })

        // Observed on the main thread so updates run on the same thread as the forced initial
        // update; the subscription is never disposed.
        serviceStateMonitor.serviceStateUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                alarmingObserverOf { serviceStateMap: Map<Int, ServiceStateData> ->
                    onServiceStateChanged(serviceStateMap)
                }).nop("Application scoped subject")
    }

    fun onServiceStateChanged(serviceStateMap: Map<Int, ServiceStateData>) {
        // Syncing before pushing the map lets combineLatest pair the new map with the current
        // default subscription, not a stale one.
        syncDefaultDataSubscription()

        rxServiceStates.onNext(serviceStateMap)

        // A service state change only affects the connection state when the current network is cellular.
        val currentNetwork: ConnectedNetwork? = ConnectivityChangeCoordinator.ConnectivityMonitorAdapter.getCurrentNetwork(this)
        if (null != currentNetwork && Transport.TRANSPORT_CELLULAR == currentNetwork.transport()) {
            updateConnectedNetworksSync()
        }
    }

    private fun forceUpdateConnectionState() {
        // Runs the initial connection state update on the main thread.
        AndroidSchedulers.mainThread().scheduleDirect {
            updateConnectedNetworksSync()
        }
    }

    private fun syncDefaultDataSubscription() {
        rxDataSubscription.onNext(fnDefaultDataSubscription.invoke())
    }

    // Pushes both the primary network and the VPN from one rebuild as a single All change, so
    // subscribers never see them out of step.
    private fun updateConnectedNetworksSync() {
        val networkList = networksToConnectionStateMixin.updateConnectedNetworksSync()
        connectionStateMixin.update(
            ConnectionStateMixin.Change.All(networkList.network, networkList.vpn)
        )
    }
}
