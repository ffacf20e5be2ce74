/*
 * Supplies the main view's data by passing on the flows of the cards manager, the speed test
 * manager and the ads-free adapter unchanged. Only the tablet flag is built here.
 */
package com.dranenor.commoncardsframework.mainview

import com.dranenor.commoncardsframework.adapters.AdsFreeAdapter
import com.dranenor.commoncardsframework.speedtest.SpeedtestManager
import com.dranenor.commoncardsframework.speedtest.SpeedtestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainInteractorImpl(
    private val cardsManager: CardsManager,
    private val speedtestManager: SpeedtestManager,
    private val adsFreeAdapter: AdsFreeAdapter,
    private val deviceLayout: CardsDisplayLayout,
) : MainInteractor {

    /**
     * Each collection asks the layout once, emits one value and completes, so later layout changes
     * are not seen.
     */
    override fun getIsTablet(): Flow<Boolean> = flow {
        emit(deviceLayout.isTablet())
    }

    override fun observeAdsFree(): Flow<Boolean> {
        return adsFreeAdapter.observeAdsFree()
    }

    override fun observeCardTypes(): Flow<List<CardState>> {
        return cardsManager.observeCardTypes()
    }

    override fun observeSpeedtestState(): Flow<SpeedtestState> {
        return speedtestManager.observeSpeedtestState()
    }
}
