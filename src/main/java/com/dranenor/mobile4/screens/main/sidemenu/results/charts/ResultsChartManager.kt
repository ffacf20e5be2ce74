package com.dranenor.mobile4.screens.main.sidemenu.results.charts

import io.reactivex.u

interface ResultsChartManager {

    /**
     * Source of ChartItem values; setMode picks the ChartMode to show.
     */
    val chartItem: u<ChartItem>

    fun setMode(mode: ChartMode)

    fun initialize()

    fun stop()
}
