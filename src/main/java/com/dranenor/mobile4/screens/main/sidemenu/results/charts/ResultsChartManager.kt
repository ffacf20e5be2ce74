/*
 * Publishes chart items and lets callers switch mode, initialize and stop.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.charts

import io.reactivex.Observable

interface ResultsChartManager {

    val chartItem: Observable<ChartItem>

    fun setMode(mode: ChartMode)

    fun initialize()

    fun stop()
}
