/*
 * Exposes speed-test state and ads-free status as flows for a caller to collect.
 */
package com.dranenor.commoncardsframework.speedtest

import kotlinx.coroutines.flow.Flow

interface SpeedtestInteractor {
    fun observeSpeedtestState(): Flow<SpeedtestState>
    fun observeAdsFree(): Flow<Boolean>
}
