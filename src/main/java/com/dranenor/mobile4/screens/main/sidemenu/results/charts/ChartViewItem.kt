/*
 * Display-ready form of ChartItem, built by ChartViewItemFactoryImpl: the y maximum becomes a
 * rounded-up Float, the x dates become a ValueFormatter, and sign-in status and per-device-type
 * legend flags are added.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.charts

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.dranenor.speedtestengine.TestResult

data class ChartViewItem(val yAxisMax: Float,
                         val graphPoints: Map<TestResult.DeviceType, List<Entry>>,
                         val xFormatter: ValueFormatter,
                         val chartMode: ChartMode,
                         val signedIn: Boolean,
                         val deviceTypeLegendStates: Map<TestResult.DeviceType, Boolean>,
                         val maxIndicatorItem: MaxIndicatorItem? = null)
