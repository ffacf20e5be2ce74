/*
 * Turns the network status manager's UI state stream into an analytics value and logs connection
 * events. Construction starts a coroutine on the IO dispatcher that collects the stream. Each
 * Loading or NetworkStatus state overwrites a shared atomic value, which getLastNetworkStatus
 * reads. An event is logged only when a check finishes, that is when Loading is followed by a
 * NetworkStatus result.
 */
package com.dranenor.mobile4.app.data.networkstatus

import com.dranenor.mobile4.app.data.DispatcherProvider
import com.dranenor.networkstatus.main.NetworkState
import com.dranenor.networkstatus.main.NetworkStatusManager
import com.dranenor.networkstatus.main.NetworkStatusUiState
import com.dranenor.speedtest.app.networkstatus.NetworkStatusMetricProvider
import com.dranenor.tools.logging.O2EventLog
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class NetworkStatusAnalyticsImpl(private val networkStatusManager: NetworkStatusManager, dispatcherProvider: DispatcherProvider) : NetworkStatusMetricProvider {

    /**
     * Stays null until the first Loading or NetworkStatus state is collected, and afterwards holds
     * one of the companion constants.
     */
    private var networkStatusAnalyticValue = AtomicReference<String?>(null)
    private var scope: CoroutineScope? = null

    override fun getLastNetworkStatus(): String? {
        return networkStatusAnalyticValue.get()
    }

    init {
        if(scope == null) {
            scope = CoroutineScope(dispatcherProvider.io)
            scope?.launch {
                networkStatusManager.observeViewState()

                    // Log & emit the status
                    .scan(NetworkStatusUiState.None as NetworkStatusUiState) { last, current ->
                        if (last is NetworkStatusUiState.Loading && current is NetworkStatusUiState.NetworkStatus) {
                            // scan passes the previous state as last, starting from None. So
                            // Loading then GOOD logs statusConnected once, while GOOD followed
                            // directly by UNSTABLE logs nothing, though the stored value still
                            // changes.
                            when (current.status) {
                                NetworkState.GOOD -> O2EventLog.addEvent(EVENT_STATUS_CONNECTED)
                                NetworkState.UNSTABLE -> O2EventLog.addEvent(EVENT_STATUS_UNSTABLE)
                                NetworkState.ERROR -> O2EventLog.addEvent(EVENT_STATUS_DISCONNECTED)
                            }
                        }
                        // Returning current makes it the next step's last and sends it downstream.
                        // The seed None is emitted first and is then dropped by the filter.
                        current
                    }

                    // Filter out Stopped & None state
                    .filterNot { it is NetworkStatusUiState.Stopped || it is NetworkStatusUiState.None }
                    .collect {
                        // Loading maps to noStatus, so a check in progress replaces the previous
                        // result instead of leaving it in place.
                        val analyticValue = when (it) {
                            NetworkStatusUiState.Loading -> NO_STATUS
                            is NetworkStatusUiState.NetworkStatus -> {
                                when (it.status) {
                                    NetworkState.GOOD -> EVENT_STATUS_CONNECTED
                                    NetworkState.UNSTABLE -> EVENT_STATUS_UNSTABLE
                                    NetworkState.ERROR -> EVENT_STATUS_DISCONNECTED
                                }
                            }
                            // Stopped & None are filtered out above, so no status is recorded for them.
                            else -> null
                        }
                        networkStatusAnalyticValue.set(analyticValue)
                    }

            }
        }
    }

    companion object {
        const val NO_STATUS = "noStatus"
        const val EVENT_STATUS_CONNECTED = "statusConnected"
        const val EVENT_STATUS_UNSTABLE = "statusUnstable"
        const val EVENT_STATUS_DISCONNECTED = "statusDisconnected"
    }
}
