/*
 * Returns the speed-test manager's state flow and the ads-free adapter's flow unchanged; the two
 * are not combined here, so a caller collects each separately.
 */
package com.dranenor.commoncardsframework.speedtest

import com.dranenor.commoncardsframework.adapters.AdsFreeAdapter
import kotlinx.coroutines.flow.Flow

class SpeedtestInteractorImpl(
    private val speedtestManager: SpeedtestManager,
    private val adsFreeAdapter: AdsFreeAdapter
) : SpeedtestInteractor {
    override fun observeSpeedtestState(): Flow<SpeedtestState> {
        return speedtestManager.observeSpeedtestState()
    }

    override fun observeAdsFree(): Flow<Boolean> {
        return adsFreeAdapter.observeAdsFree()
    }
}
