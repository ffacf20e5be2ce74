/*
 * Combines a transition view display state with a network status UI state into one display-state
 * value, compared field by field and copied into a new holder with the same references.
 */
package com.dranenor.mobile4.screens

import com.dranenor.lang.Duplicable
import com.dranenor.networkstatus.main.NetworkStatusUiState

class NetworkStatusDisplayState(
    var transitionViewDisplayState: TransitionViewDisplayState,
    var networkStatusUiState: NetworkStatusUiState
) : Duplicable<NetworkStatusDisplayState> {
    override fun equals(other: Any?): Boolean {
        // Both fields use equals here, and hashCode combines their hashes with the usual 31
        // multiplier, so equal states always hash alike.
        return if (other != null && other is NetworkStatusDisplayState) {
            val state = other
            (state.transitionViewDisplayState == transitionViewDisplayState
                    && state.networkStatusUiState == networkStatusUiState)
        } else false
    }

    override fun hashCode(): Int {
        var result = transitionViewDisplayState.hashCode()
        result = 31 * result + networkStatusUiState.hashCode()
        return result
    }

    override fun duplicate(): NetworkStatusDisplayState {
        return NetworkStatusDisplayState(transitionViewDisplayState, networkStatusUiState)
    }
}
