/*
 * Contract for starting and stopping network status checks and observing their results as UI
 * state.
 */
package com.dranenor.networkstatus.main

import com.dranenor.networkstatus.business.StatusCheckTerminationCause
import kotlinx.coroutines.flow.Flow

interface NetworkStatusManager {

    fun observeViewState(): Flow<NetworkStatusUiState>
    fun start()
    fun stop(reason: StatusCheckTerminationCause)
}
