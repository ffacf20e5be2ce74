/*
 * Draws one solid data line, optionally with a thin dashed baseline, using the styling inherited
 * from O2LineChart. Each show call rebuilds the data sets from its entry lists, assigns a new
 * LineData and invalidates. Only showChartData also makes the view visible.
 */
package com.dranenor.mobile4.views.graph

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import org.syrario.android.speedtest.gworld.R

class DowndetectorLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : O2LineChart(context, attrs, defStyleAttr) {

    /**
     * Both are rebuilt on every show call, and reading either before the first call throws because
     * they are lateinit.
     */
    private lateinit var baselineDataSet: LineDataSet
    private lateinit var chartDataSet: LineDataSet

    private fun addChartData(entries: List<Entry>) {
        setChartDataSet(entries)
        data = LineData(chartDataSet)
        invalidate()
    }

    private fun addChartDataAndBaselineData(
        entries: List<Entry>,
        baseline: List<Entry>
    ) {
        setChartDataSet(entries)
        setBaselineDataSet(baseline)
        // The main line comes first, so the baseline is drawn over it.
        data = LineData(chartDataSet, baselineDataSet)
        invalidate()
    }

    private fun setBaselineDataSet(entries: List<Entry>) {
        baselineDataSet = LineDataSet(entries, null).apply {
            setDrawCircles(false)
            setDrawValues(false)
            lineWidth = 1f
            enableDashedLine(5f, 5f, 0f)
            color = ContextCompat.getColor(context, R.color.dd_threshold_line)
        }
    }

    private fun setChartDataSet(entries: List<Entry>) {
        chartDataSet = LineDataSet(entries, null).apply {
            setDrawCircles(false)
            setDrawValues(false)
            lineWidth = 1.6f
        }
    }

    /**
     * Takes a color resource id, not a color value, and works only after a show call has built
     * chartDataSet.
     */
    fun setColor(color: Int) {
        chartDataSet.color = ContextCompat.getColor(context, color)
    }

    fun showChartAndBaselineData(
        entries: List<Entry>,
        baselineEntries: List<Entry>
    ) {
        addChartDataAndBaselineData(entries, baselineEntries)
    }

    fun showChartData(entries: List<Entry>) {
        addChartData(entries)
        visibility = VISIBLE
    }
}
