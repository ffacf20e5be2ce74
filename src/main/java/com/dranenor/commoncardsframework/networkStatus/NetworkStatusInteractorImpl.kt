/*
 * Implements the interactor by handing back the network status manager's observeViewState flow as
 * is, so the presenter sees every value the manager emits.
 */
package com.dranenor.commoncardsframework.networkStatus

import com.dranenor.networkstatus.main.NetworkStatusManager
import com.dranenor.networkstatus.main.NetworkStatusUiState
import kotlinx.coroutines.flow.Flow

class NetworkStatusInteractorImpl(
    private val manager: NetworkStatusManager
) : NetworkStatusInteractor {
    override fun observeNetworkStatusState(): Flow<NetworkStatusUiState> {
        return manager.observeViewState()
    }
}
