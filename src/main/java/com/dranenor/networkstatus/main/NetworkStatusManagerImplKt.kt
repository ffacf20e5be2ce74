package com.dranenor.networkstatus.main

import com.dranenor.networkstatus.business.ProbeStatus
import com.dranenor.networkstatus.business.StatusCheckState

/**
 * Tells whether [newState] differs from [oldState].
 *
 * Between two [StatusCheckState.Status] values only a change of the probe status counts,
 * otherwise the states are compared by equality.
 */
internal fun computeHasChanged(
    oldState: StatusCheckState,
    newState: StatusCheckState
): Boolean {
    // for two statuses, only the probe status counts as a change
    return if (oldState is StatusCheckState.Status && newState is StatusCheckState.Status) {
        // Two SUCCESS responses that differ in other fields give false; SUCCESS then ERROR gives
        // true.
        oldState.response.probeStatus != newState.response.probeStatus
    } else {
        // Mixed kinds, such as Started then Status, fall back to equals.
        oldState != newState
    }
}

/**
 * CANCELLED is filtered out in observeViewState; mapping it keeps the when exhaustive.
 */
private fun probeStatusToNetworkState(probeStatus: ProbeStatus): NetworkState =
    when (probeStatus) {
        ProbeStatus.SUCCESS -> NetworkState.GOOD
        ProbeStatus.UNSTABLE -> NetworkState.UNSTABLE
        ProbeStatus.ERROR -> NetworkState.ERROR
        ProbeStatus.CANCELLED -> NetworkState.ERROR // shouldn't happen
    }

/**
 * hasChanged is used only for Status; other states drop it.
 */
fun StatusCheckState.toNetworkStatusUiState(hasChanged: Boolean): NetworkStatusUiState =
    when (this) {
        StatusCheckState.None -> NetworkStatusUiState.None
        StatusCheckState.Started -> NetworkStatusUiState.Loading
        is StatusCheckState.Stopped -> NetworkStatusUiState.Stopped
        is StatusCheckState.Status -> NetworkStatusUiState.NetworkStatus(
            probeStatusToNetworkState(this.response.probeStatus),
            hasChanged
        )
    }
