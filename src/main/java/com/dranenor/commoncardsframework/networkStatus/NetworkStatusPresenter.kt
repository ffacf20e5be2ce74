/*
 * Gives the view a flow of network status UI states to render.
 */
package com.dranenor.commoncardsframework.networkStatus

import com.dranenor.networkstatus.main.NetworkStatusUiState
import kotlinx.coroutines.flow.Flow

interface NetworkStatusPresenter {
    fun observeViewState(): Flow<NetworkStatusUiState>
}
