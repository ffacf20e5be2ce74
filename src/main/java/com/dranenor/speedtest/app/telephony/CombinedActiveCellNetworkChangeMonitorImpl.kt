/*
 * Merges two sources into one stream of ActiveCellNetworkChange signals. Every active-subscription
 * change is forwarded as a signal. When telephony permission or SDK level Q is missing at
 * initialize, connectivity state is watched as a fallback, and it signals when a different
 * cellular network connects or a cellular connection drops to none. A later permission update that
 * makes the subscription monitor usable disposes that connectivity subscription.
 */
package com.dranenor.speedtest.app.telephony

import com.dranenor.android.AndroidVersion
import com.dranenor.extensions.nop
import com.dranenor.extensions.safeDispose
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtest.app.net.ConnectedNetwork
import com.dranenor.speedtest.app.net.ConnectivityMonitor
import com.dranenor.speedtest.app.net.Transport
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtest.app.permissions.PermissionsManager
import com.dranenor.speedtest.app.permissions.PermissionsUpdate

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class CombinedActiveCellNetworkChangeMonitorImpl(
    private val activeSubscriptionMonitor: ActiveSubscriptionMonitor,
    private val permissionsChecker: PermissionsChecker,
    private val permissionsManager: PermissionsManager
) : CombinedActiveCellNetworkChangeMonitor {
    private val activeCellNetworkChangeSubject = PublishSubject.create<ActiveCellNetworkChange>()
    private var connectionStateObservableDisposable: Disposable? = null

    /**
     * True only with telephony permission on SDK Q or later; otherwise the connectivity fallback
     * is needed.
     */
    private fun canUseActiveSubscriptionMonitor(hasTelephonyPermission: Boolean) =
        hasTelephonyPermission && AndroidVersion.getSdkVersion() >= ActiveSubscriptionMonitor.minApiRequired()

    private fun emitCellNetworkChange() {
        activeCellNetworkChangeSubject.onNext(ActiveCellNetworkChange)
    }

    private fun observeActiveSubscriptionChanges() {
        activeSubscriptionMonitor.subscriptionChangeObservable()
            .subscribeWith(alarmingObserverOf<ActiveSubscriptionChange> {
                emitCellNetworkChange()
            }).nop("Application scoped stream")
    }

    private fun observeConnectionStateIfAppropriate(connectivityMonitor: ConnectivityMonitor) {
        if (canUseActiveSubscriptionMonitor(permissionsChecker.isTelephonyPermissionGranted())) {
            return
        }

        // scan keeps a (previous, current) network pair seeded with (null, null), so a pair (A, B)
        // followed by state C becomes (B, C).
        connectionStateObservableDisposable = connectivityMonitor.connectionState
            .scan(Pair<ConnectedNetwork?, ConnectedNetwork?>(null, null)) { previousState, newState ->
                previousState.second to newState.network
            }
            .map { newState ->
                when {
                    // Connected: signal only if the network is cellular and differs from the
                    // previous one, so (wifi, cell) gives true and (cell, same cell) gives false.
                    newState.second != null -> {
                        (newState.second != newState.first && newState.second?.transport() == Transport.TRANSPORT_CELLULAR)
                    }
                    // Disconnected: signal if the lost network was cellular, so (cell, null) gives
                    // true and (wifi, null) gives false.
                    newState.first != null -> {
                        newState.first?.transport() == Transport.TRANSPORT_CELLULAR
                    }
                    else -> false
                }
            }
            .subscribeWith(alarmingObserverOf<Boolean> { didNetworkTypeChange ->
                if (didNetworkTypeChange) {
                    emitCellNetworkChange()
                }
            })
    }

    private fun observePermissionStateChanges() {
        permissionsManager.permissionsStateChangeObservable()
            .subscribeWith(alarmingObserverOf<PermissionsUpdate> {
                // Stops the connectivity fallback once the subscription monitor can report changes
                // itself.
                if (canUseActiveSubscriptionMonitor(it.wasTelephonyPermissionGranted())) {
                    connectionStateObservableDisposable.safeDispose()
                }
            }).nop("Application scoped stream")
    }

    /**
     * Subscription changes are observed before the fallback check, so they are forwarded whichever
     * path is active.
     */
    override fun initialize(connectivityMonitor: ConnectivityMonitor) {
        observeActiveSubscriptionChanges()
        observePermissionStateChanges()
        observeConnectionStateIfAppropriate(connectivityMonitor)
    }

    /**
     * Hot subject: only signals emitted after subscribing are delivered.
     */
    override fun activeCellNetworkChangeObservable(): Observable<ActiveCellNetworkChange> =
        activeCellNetworkChangeSubject
}
