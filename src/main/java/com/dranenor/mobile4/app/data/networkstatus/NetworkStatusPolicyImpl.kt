/*
 * Starts and stops a network status manager based on three streams: whether network status is
 * enabled, the speed test state and the device connection state. onStart merges the latest values
 * into a PolicyRule. A scan pass then compares each rule with the one before it to flag a
 * connection change and one disallowed pair of speed test states. An observer takes the first
 * matching branch and calls stop, start or both on the manager. onStop stops the manager with
 * NOT_VISIBLE and clears the composite disposable.
 */
package com.dranenor.mobile4.app.data.networkstatus

import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.data.SpeedTestHandlerListenerRx
import com.dranenor.mobile4.app.data.SpeedTestState
import com.dranenor.networkstatus.business.StatusCheckTerminationCause
import com.dranenor.networkstatus.main.NetworkStatusManager
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.app.net.ConnectionState
import com.dranenor.speedtest.app.net.ConnectivityMonitor
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NetworkStatusPolicyImpl(
    private val networkStatusManager: NetworkStatusManager,
    private val speedTestHandlerListenerRx: SpeedTestHandlerListenerRx,
    private val connectivityMonitor: ConnectivityMonitor,
    private val networkStatusConfigManager: NetworkStatusConfigManager,
) : NetworkStatusPolicy {

    private companion object {

        /**
         * One evaluated snapshot of the three inputs; the two flags only carry meaning after the
         * scan step has recomputed them.
         */
        data class PolicyRule(
            val speedTestState: SpeedTestState,
            val connectionState: ConnectionState,
            val isNetworkStatusEnabled: Boolean,
            val isConnectionChanged: Boolean,
            val isSpeedTestStateOrderAllowed: Boolean,
        )
    }

    private val disposable = CompositeDisposable()

    /**
     * A state with a null network counts as disconnected.
     */
    private fun isNetworkConnected(connectionState: ConnectionState) =
        connectionState.network != null

    private fun stopNetworkStatus(reason: StatusCheckTerminationCause) {
        networkStatusManager.stop(reason)
    }

    override fun onStart() {
        // combineLatest emits nothing until every source has emitted once, then emits a rule on
        // each later emission from any source; distinctUntilChanged keeps a repeated equal
        // connection state from re-running the state branches.
        Observable.combineLatest(
            networkStatusConfigManager.observeNetworkStatusEnabled(),
            speedTestHandlerListenerRx.observeSpeedTestState(),
            connectivityMonitor.connectionState.distinctUntilChanged(),
            { isNetworkStatusEnabled, speedTestState, connectionState ->
                // Emit a PolicyRule with default flags; the scan below recomputes
                // them from the previous and latest rules.
                PolicyRule(
                    speedTestState,
                    connectionState,
                    isNetworkStatusEnabled,
                    isConnectionChanged = false,
                    isSpeedTestStateOrderAllowed = true
                )
            })
            .scan { previous, latest ->
                val isSpeedTestStateOrderAllowed =
                        // The order NewTestConfigComplete -> TestReady is not allowed.
                        previous.speedTestState is SpeedTestState.NewTestConfigComplete &&
                                latest.speedTestState is SpeedTestState.TestReady
                // scan passes the first rule through unchanged, so the first evaluation has no
                // connection change and the order allowed. Because previous is the last emitted
                // rule, this flag is true only for the one emission where the connection changed;
                // the next emission from another source compares equal again.
                val isConnectionChanged = previous.connectionState != latest.connectionState
                // The computed value is true when the disallowed pair occurs, so it is negated
                // here: NewTestConfigComplete followed by TestReady stores false.
                PolicyRule(
                    latest.speedTestState,
                    latest.connectionState,
                    latest.isNetworkStatusEnabled,
                    isConnectionChanged,
                    isSpeedTestStateOrderAllowed.not()
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribeWith(alarmingObserverOf { policyRule ->
                val isConnected = isNetworkConnected(policyRule.connectionState)
                val isConnectionChanged = policyRule.isConnectionChanged

                when {

                    // Policy order is important here, the first rule that is a valid match is the
                    // selected policy.

                    !policyRule.isNetworkStatusEnabled -> { // On network status disabled entirely
                        // Disabled wins over every other input and stops with ERROR whatever the
                        // connection or speed test state.
                        stopNetworkStatus(StatusCheckTerminationCause.ERROR)
                    }

                    // A change to a disconnected state matches no branch, because the last branch
                    // requires no change, so a disconnect by itself stops nothing.
                    isConnected && isConnectionChanged -> {
                        // Restart the status check on a new connection while the engine
                        // is preparing or ready.
                        if (policyRule.speedTestState == SpeedTestState.PreparingEngine ||
                                policyRule.speedTestState == SpeedTestState.TestReady) {
                            // Stopping before starting restarts the check on the new network; in
                            // other speed test states a connection change does nothing.
                            stopNetworkStatus(StatusCheckTerminationCause.NETWORK_CHANGED)
                            networkStatusManager.start()
                        }
                    }

                    isConnectionChanged.not() -> { // No connection change.
                        when (policyRule.speedTestState) {
                            SpeedTestState.PreparingEngine -> {
                                // The flag can be false only when the latest state is TestReady,
                                // so this check and those for PreparingTest and
                                // NewTestConfigComplete always pass.
                                if (policyRule.isSpeedTestStateOrderAllowed) {
                                    networkStatusManager.start()
                                }
                            }

                            SpeedTestState.PreparingTest -> {
                                if (policyRule.isSpeedTestStateOrderAllowed) {
                                    stopNetworkStatus(StatusCheckTerminationCause.SPEEDTEST_STARTED)
                                }
                            }

                            SpeedTestState.TestReady -> {
                                // TestReady right after NewTestConfigComplete leaves the manager
                                // as it is; after any other previous state it starts it.
                                if (policyRule.isSpeedTestStateOrderAllowed) {
                                    networkStatusManager.start()
                                }
                            }

                            is SpeedTestState.NewTestConfigComplete -> {
                                if (policyRule.isSpeedTestStateOrderAllowed) {
                                    stopNetworkStatus(StatusCheckTerminationCause.SPEEDTEST_STARTED)
                                }
                            }

                            else -> {
                                // Intentional - ignore other speed test states.
                            }
                        }
                    }
                }
            }).manageWith(disposable)
    }

    override fun onStop() {
        stopNetworkStatus(StatusCheckTerminationCause.NOT_VISIBLE)
        // clear disposes what the composite holds but, unlike dispose, leaves it usable, so a
        // later onStart can add to it again.
        disposable.clear()
    }
}
