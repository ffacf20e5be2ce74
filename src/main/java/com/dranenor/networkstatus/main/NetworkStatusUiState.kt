/*
 * Closed set of screen states: a network status with its change flag, or stopped, loading, none.
 */
package com.dranenor.networkstatus.main

sealed class NetworkStatusUiState {
    data class NetworkStatus(val status: NetworkState, val hasChanged: Boolean) : NetworkStatusUiState()
    object Stopped : NetworkStatusUiState()
    object Loading : NetworkStatusUiState()
    object None : NetworkStatusUiState()
}
