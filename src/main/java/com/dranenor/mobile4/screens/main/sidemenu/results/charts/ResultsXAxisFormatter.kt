package com.dranenor.mobile4.screens.main.sidemenu.results.charts

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * This class is responsible for formatting dates on the x-axis of the chart.
 */
class ResultsXAxisFormatter(
        private val xAxisValues: List<Date>, // Start date should always be first, end date should always be last.
        private val dateFormat: DateFormat = SimpleDateFormat("MMM yyyy")
) : ValueFormatter() {

    /**
     * The position of the next label is taken from call order, not from the value.
     */
    var index = 0

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Labels are handed out in order; start over once every value has been used.
        if (index == xAxisValues.size) {
            index = 0
        }

        // With two dates, calls return first, last, first, and so on.
        return dateFormat.format(xAxisValues[index]).also {
            index++
        }
    }
}
