/*
 * Raw chart data: a y maximum, points per device type, the dates along the x axis, the mode and an
 * optional maximum marker.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.charts

import com.github.mikephil.charting.data.Entry
import com.dranenor.speedtestengine.TestResult
import java.util.Date

/**
 * All defaults give an empty download chart with no marker.
 */
data class ChartItem(val yAxisMax: Double = 0.0,
                     val graphPoints: Map<TestResult.DeviceType, List<Entry>> = emptyMap(),
                     val xAxisValues: List<Date> = emptyList(),
                     val chartMode: ChartMode = ChartMode.DOWNLOAD,
                     val maxIndicatorItem: MaxIndicatorItem? = null)
