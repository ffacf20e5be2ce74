/*
 * Controls a status check run: start it, stop it with a cause, and observe its state.
 */
package com.dranenor.networkstatus.business

import kotlinx.coroutines.flow.Flow

interface NetworkStatusEngine {
    fun observeStatusCheckState(): Flow<StatusCheckState>
    fun start()
    fun stop(reason: StatusCheckTerminationCause)
}
