/*
 * Implements the presenter by returning the interactor's flow unchanged, so manager states pass
 * through both layers without mapping.
 */
package com.dranenor.commoncardsframework.networkStatus

import com.dranenor.networkstatus.main.NetworkStatusUiState
import kotlinx.coroutines.flow.Flow

class NetworkStatusPresenterImpl(
    private val interactor: NetworkStatusInteractor
) : NetworkStatusPresenter {
    override fun observeViewState(): Flow<NetworkStatusUiState> {
        return interactor.observeNetworkStatusState()
    }
}
