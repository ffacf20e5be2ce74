/*
 * Declares what the main view reads: the card list, the speed test state, the ads-free flag and
 * the tablet flag, each as a flow.
 */
package com.dranenor.commoncardsframework.mainview

import com.dranenor.commoncardsframework.speedtest.SpeedtestState
import kotlinx.coroutines.flow.Flow

interface MainInteractor {
    fun observeCardTypes(): Flow<List<CardState>>
    fun observeSpeedtestState(): Flow<SpeedtestState>
    fun observeAdsFree(): Flow<Boolean>
    /**
     * Gets the tablet value.
     */
    fun getIsTablet(): Flow<Boolean>
}
