/*
 * Declares the flow of speed-test states that the interactor exposes.
 */
package com.dranenor.commoncardsframework.speedtest

import kotlinx.coroutines.flow.Flow

interface SpeedtestManager {
    fun observeSpeedtestState(): Flow<SpeedtestState>
}
