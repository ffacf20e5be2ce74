/*
 * Adapts NetworkStatusEngine to NetworkStatusManager: start and stop forward to the engine with a
 * debug log, while observeViewState turns the engine's StatusCheckState emissions into
 * NetworkStatusUiState. Cancelled probe results are dropped, a scan pairs each state with a
 * changed flag from computeHasChanged, and each pair is then mapped and logged.
 */
package com.dranenor.networkstatus.main

import com.dranenor.kmm.framework.log.Logger
import com.dranenor.networkstatus.business.NetworkStatusEngine
import com.dranenor.networkstatus.business.ProbeStatus
import com.dranenor.networkstatus.business.StatusCheckState
import com.dranenor.networkstatus.business.StatusCheckTerminationCause
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan

internal class NetworkStatusManagerImpl(
    private val engine: NetworkStatusEngine
) : NetworkStatusManager {

    private val logger = Logger("NetworkStatus - Manager")

    override fun observeViewState(): Flow<NetworkStatusUiState> {
        return engine.observeStatusCheckState()
            // avoid propagating cancellations
            .filterNot {
                // Dropping these before the scan keeps a cancelled result from ever becoming the
                // previous state in comparisons.
                it is StatusCheckState.Status && it.response.probeStatus == ProbeStatus.CANCELLED
            }
            .map { status -> Pair(first = status, second = false) }
            // process changes between emissions
            .scan(initial = Pair<StatusCheckState, Boolean>(StatusCheckState.None, false)) { prev, next ->
                val previousValue = prev.first
                val newValue = next.first

                // For example, Status SUCCESS then SUCCESS gives false, and SUCCESS then ERROR
                // gives true; the seed (None, false) is emitted first, so collectors begin with
                // None.
                val hasChanged = computeHasChanged(previousValue, newValue)

                Pair(first = newValue, second = hasChanged)
            }
            .map { statusWithUpdatedFlag -> statusWithUpdatedFlag.first.toNetworkStatusUiState(statusWithUpdatedFlag.second) }
            .onEach { status ->
                logger.d("Emitting: $status")
            }
    }

    override fun start() {
        logger.d("Starting network status check")
        engine.start()
    }

    override fun stop(reason: StatusCheckTerminationCause) {
        logger.d("Stopping network status check")
        engine.stop(reason)
    }
}
