/*
 * Builds a ChartViewItem from a ChartItem by rounding the y maximum, wrapping the x dates in
 * ResultsXAxisFormatter and deriving the legend flags.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.charts

import com.github.mikephil.charting.data.Entry
import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import com.dranenor.speedtestengine.TestResult
import java.util.LinkedHashMap

class ChartViewItemFactoryImpl : ChartViewItemFactory {

    /**
     * Points, mode and marker pass through unchanged; signedIn is true only for SignInSuccess.
     */
    override fun from(chartItem: ChartItem, signInState: SignInState): ChartViewItem {
        return ChartViewItem(
                getYAxisMax(chartItem.yAxisMax),
                chartItem.graphPoints,
                ResultsXAxisFormatter(chartItem.xAxisValues),
                chartItem.chartMode,
                signInState is SignInState.SignInSuccess,
                getDeviceTypesFromResults(chartItem.graphPoints),
                chartItem.maxIndicatorItem)
    }

    private fun getYAxisMax(yMax: Double): Float {
        // Truncates to a multiple of 100, then adds one step: 250.0 gives 300, 300.0 gives 400,
        // 0.0 gives 100.
        val maxValue = ((yMax / 100).toInt() * 100) + 100
        return maxValue.toFloat()
    }

    // converts a map of device types with results to a map that includes all device types.
    // that map of all device types then records the legend states.
    private fun getDeviceTypesFromResults(deviceTypes: Map<TestResult.DeviceType, List<Entry>>)
            : Map<TestResult.DeviceType, Boolean> {
        // A LinkedHashMap keeps MOBILE, TABLET, WEB in insertion order; re-putting a key keeps its
        // position.
        val rc = LinkedHashMap<TestResult.DeviceType, Boolean>()

        rc.put(TestResult.DeviceType.MOBILE, false)
        rc.put(TestResult.DeviceType.TABLET, false)
        rc.put(TestResult.DeviceType.WEB, false)

        // A type is flagged true if it is a key, even if its list is empty.
        for (devType in deviceTypes.keys) {
            rc.put(devType, true)
        }
        return rc
    }
}
