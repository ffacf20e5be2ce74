/*
 * Declares a presenter that exposes the speed-test view state as a Flow to collect.
 */
package com.dranenor.commoncardsframework.speedtest

import kotlinx.coroutines.flow.Flow

interface SpeedtestPresenter {
    fun observeViewState(): Flow<SpeedtestViewState>
}
