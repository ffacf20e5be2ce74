/*
 * Pie chart view that reads its look from XML attributes once, at construction, and later shows
 * entries that callers supply. All three constructors end in the three-argument one. That
 * constructor reads the O2PieChart styled attributes, applies them to the chart, its legend and
 * its description, then recycles the TypedArray. Callers then pass entries to showPieChartData,
 * which builds a fresh data set, attaches it, redraws and makes the view visible. setColors
 * colours whichever data set was built last.
 */
package com.dranenor.mobile4.views.graph

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.dranenor.mobile4.views.ViewUtil
import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.gworld.R

class O2PieChart : PieChart {

    /**
     * Replaced on every showPieChartData call and read by setColors; until the first call it is
     * unset, so calling setColors before then throws UninitializedPropertyAccessException.
     */
    private lateinit var pieDataSet: PieDataSet

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {

        context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.O2PieChart,
                defStyleAttr,
                0
        ).apply {
            // Runs after super has built the chart, so the legend and chart settings already
            // exist; the TypedArray is recycled straight after and must not be kept.
            initAttrs(this)
            recycle()
        }

    }

    fun showPieChartData(entries: List<PieEntry>) {
        addChartData(entries)
        visibility = View.VISIBLE
    }

    private fun addChartData(pieChartEntries: List<PieEntry>) {
        pieDataSet = PieDataSet(
                pieChartEntries, null
        ).apply {
            // The data set is built with a null label, and slice values are not drawn on the
            // chart.
            setDrawValues(
                    false
            )
        }
        data = PieData(pieDataSet)
        invalidate()
    }

    private fun initAttrs(typedArray: TypedArray) {
        // TypedArray.getBoolean returns the given false when an attribute is absent, so rotation,
        // tap highlight, legend, entry labels and touch are all off by default.
        setRotationEnabled(typedArray.getBoolean(R.styleable.O2PieChart_pieRotationEnabled, false))
        setHighlightPerTapEnabled(typedArray.getBoolean(R.styleable.O2PieChart_pieHighlightPerTap, false))
        legend.isEnabled = typedArray.getBoolean(R.styleable.O2PieChart_pieLegendEnabled, false)
        setDrawEntryLabels(typedArray.getBoolean(R.styleable.O2PieChart_pieDrawEntryLabels, false))
        setTouchEnabled(typedArray.getBoolean(R.styleable.O2PieChart_pieTouchEnabled, false))
        description = Description().apply {
            text = ViewUtil.safeStringStyle(typedArray, R.styleable.O2PieChart_pieDescription, "")
            textColor = ViewUtil.safeColorStyle(context, typedArray, R.styleable.O2PieChart_pieTextColor, R.color.dranenor_grey)
            typeface = ViewUtil.safeFontFamilyStyle(context, typedArray, R.styleable.O2PieChart_pieFontFamily, R.font.montserrat_light)
            textSize = ViewUtil.safeDpStyle(context, typedArray, R.styleable.O2PieChart_pieTextSize, R.dimen.line_chart)
            setTextAlign(Paint.Align.RIGHT)
        }
        holeRadius = ViewUtil.safeDpStyle(context, typedArray, R.styleable.O2PieChart_pieHoleRadius, R.dimen.pie_chart_radius)
        transparentCircleRadius = ViewUtil.safeDpStyle(context, typedArray, R.styleable.O2PieChart_pieTransparentCircleRadius, R.dimen.pie_chart_radius)
        minOffset = ViewUtil.safeDpStyle(context, typedArray, R.styleable.O2PieChart_pieMinOffset, R.dimen.chart_viewport_offset)
    }

    fun setColors(colors: List<Int>) {
        pieDataSet.setColors(colors)
    }
}
