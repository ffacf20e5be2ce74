/*
 * Labels y-axis values as whole numbers, with fractions truncated, except at 0, where the download
 * header string resource is shown.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.charts

import android.content.Context
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import org.syrario.android.speedtest.gworld.R

class ResultsYAxisFormatter(val context: Context) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return if (value == 0F) {
            context.getString(R.string.dranenor_speedtest_results_history_header_download)
        } else {
            value.toInt().toString()
        }
    }
}
