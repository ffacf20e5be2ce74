/*
 * Pie chart content: either a list of distribution slices or NoData.
 */
package com.dranenor.speedtest.downdetector.presentation.sitedetail

sealed class PieChartState {
    data class PieChartAvailable(val distribution: List<PieChartDistribution>) : PieChartState()
    object NoData : PieChartState()

    /**
     * Each slice keeps its raw value next to an integer percentage.
     */
    data class PieChartDistribution(val name: String,
                                    val value: Int,
                                    val percentage: Int)
}
