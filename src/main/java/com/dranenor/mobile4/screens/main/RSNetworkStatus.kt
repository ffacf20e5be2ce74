/*
 * Wraps a network status UI state in a duplicable value; the default instance holds the None
 * state.
 */
package com.dranenor.mobile4.screens.main

import com.dranenor.lang.Duplicable
import com.dranenor.networkstatus.main.NetworkStatusUiState

data class RSNetworkStatus(
        val networkStatusUiState: NetworkStatusUiState
) : Duplicable<RSNetworkStatus> {
    companion object {
        val defaultNetworkStatus = RSNetworkStatus(NetworkStatusUiState.None)
    }

    /**
     * The new instance refers to the same state object.
     */
    override fun duplicate(): RSNetworkStatus {
        return RSNetworkStatus(
                networkStatusUiState = networkStatusUiState
        )
    }
}
