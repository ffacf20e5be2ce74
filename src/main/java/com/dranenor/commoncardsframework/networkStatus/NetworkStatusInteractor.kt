/*
 * Supplies network status UI states as a flow, which the presenter passes along.
 */
package com.dranenor.commoncardsframework.networkStatus

import com.dranenor.networkstatus.main.NetworkStatusUiState
import kotlinx.coroutines.flow.Flow

interface NetworkStatusInteractor {
    fun observeNetworkStatusState(): Flow<NetworkStatusUiState>
}
