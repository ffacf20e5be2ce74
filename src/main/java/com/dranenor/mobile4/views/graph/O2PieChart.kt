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

    private lateinit var pieDataSet: PieDataSet

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {

        // The TypedArray is read by initAttrs and then recycled, so nothing may read it after this
        // block.
        context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.O2PieChart,
                defStyleAttr,
                0
        ).apply {
            initAttrs(this)
            recycle()
        }

    }

    /**
     * This must run before setColors, because pieDataSet is lateinit and setColors would throw
     * UninitializedPropertyAccessException until a data set exists.
     */
    fun showPieChartData(entries: List<PieEntry>) {
        addChartData(entries)
        visibility = View.VISIBLE
    }

    private fun addChartData(pieChartEntries: List<PieEntry>) {
        // Each call builds a new data set, so colors set earlier are dropped; call setColors again
        // after new data.
        pieDataSet = PieDataSet(
                pieChartEntries, null
        ).apply {
            setDrawValues(
                    false
            )
        }
        // Replacing data and invalidating makes the chart redraw with the new entries.
        data = PieData(pieDataSet)
        invalidate()
    }

    private fun initAttrs(typedArray: TypedArray) {
        setRotationEnabled(typedArray.getBoolean(10, false))
        setHighlightPerTapEnabled(typedArray.getBoolean(0, false))
        legend.isEnabled = typedArray.getBoolean(8, false)
        setDrawEntryLabels(typedArray.getBoolean(7, false))
        setTouchEnabled(typedArray.getBoolean(9, false))
        description = Description().apply {
            text = ViewUtil.safeStringStyle(typedArray, 3, "")
            textColor = ViewUtil.safeColorStyle(context, typedArray, 5, R.color.dranenor_grey)
            typeface = ViewUtil.safeFontFamilyStyle(context, typedArray, 4, R.font.montserrat_light)
            textSize = ViewUtil.safeDpStyle(context, typedArray, 6, R.dimen.line_chart)
            setTextAlign(Paint.Align.RIGHT)
        }
        holeRadius = ViewUtil.safeDpStyle(context, typedArray, 1, R.dimen.pie_chart_radius)
        transparentCircleRadius = ViewUtil.safeDpStyle(context, typedArray, 11, R.dimen.pie_chart_radius)
        minOffset = ViewUtil.safeDpStyle(context, typedArray, 2, R.dimen.chart_viewport_offset)
    }

    fun setColors(colors: List<Int>) {
        pieDataSet.setColors(colors)
    }
}
