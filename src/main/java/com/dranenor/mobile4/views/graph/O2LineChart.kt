/*
 * A base line chart that takes its look and behavior from XML style attributes rather than from
 * code. The init block fetches the StyleableAttrs.LineChart array and hands it to initAttrs, then
 * recycles the array. initAttrs configures, in turn, the touch flags, description, legend, X axis,
 * right axis, left axis and viewport offsets. Subclasses such as O2MultilineChart and
 * DowndetectorLineChart inherit this setup and only supply data.
 */
package com.dranenor.mobile4.views.graph

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.dranenor.mobile4.views.ViewUtil
import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.gworld.R

open class O2LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    init {
        // A defStyleRes of 0 means only the XML attributes and the defStyleAttr theme style supply
        // values.
        val look = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.LineChart,
            defStyleAttr,
            0
        )
        // The try/finally recycles the TypedArray even if reading an attribute throws; the array
        // must not be read after recycle.
        try {
            initAttrs(look)
        } finally {
            look.recycle()
        }
    }

    // Attribute indices refer to the StyleableAttrs.LineChart styleable
    private fun initAttrs(ta: TypedArray) {
        // Touch, drag, scale and pinch zoom are read from indices 10, 5, 9 and 8, each with false
        // passed as the default.
        setTouchEnabled(ViewUtil.safeBoolStyle(ta, 10, false))
        setDragEnabled(ViewUtil.safeBoolStyle(ta, 5, false))
        setScaleEnabled(ViewUtil.safeBoolStyle(ta, 9, false))
        setPinchZoom(ViewUtil.safeBoolStyle(ta, 8, false))
        setDrawGridBackground(ViewUtil.safeBoolStyle(ta, 6, false))
        // When enabled, auto-scaling refits the Y range to the visible X range on each redraw.
        setAutoScaleMinMaxEnabled(ViewUtil.safeBoolStyle(ta, 0, false))
        // A new Description replaces the chart's own. It is right-aligned, and empty text is
        // passed as the default.
        description = (Description()).apply {
            text = ViewUtil.safeStringStyle(ta, 1, "")
            textColor = ViewUtil.safeColorStyle(context, ta, 3, R.color.dranenor_grey)
            typeface = ViewUtil.safeFontFamilyStyle(context, ta, 2, R.font.montserrat_light)
            textSize = ViewUtil.safeDpStyle(
                context,
                ta,
                4,
                R.dimen.line_chart
            )
            textAlign = Paint.Align.RIGHT
        }

        // The legend is off unless index 7 turns it on.
        legend.isEnabled = ViewUtil.safeBoolStyle(ta, 7, false)

        // The X axis options use indices 15 to 28. This axis and the left axis default to visible,
        // while the right axis defaults to hidden.
        mXAxis.apply {
            isEnabled = ViewUtil.safeBoolStyle(ta, 19, true)
            typeface = ViewUtil.safeFontFamilyStyle(
                context,
                ta,
                20,
                R.font.montserrat_regular
            )
            textSize = ViewUtil.safeDpStyle(
                context,
                ta,
                28,
                R.dimen.line_chart
            )
            textColor = ViewUtil.safeColorStyle(
                context,
                ta,
                27,
                R.color.dranenor_grey
            )
            setDrawLabels(ViewUtil.safeBoolStyle(ta, 18, true))
            // The default is six labels. Index 21 is the force flag, which makes the library place
            // exactly that many evenly spaced labels.
            setLabelCount(
                ViewUtil.safeIntStyle(ta, 22, 6),
                ViewUtil.safeBoolStyle(ta, 21, false)
            )

            setDrawGridLines(
                ViewUtil.safeBoolStyle(
                    ta,
                    16,
                    false
                )
            )
            setDrawGridLinesBehindData(ViewUtil.safeBoolStyle(ta, 17, false))
            setPosition(ViewUtil.safeOrdinalEnumStyle(ta, 23, XAxis.XAxisPosition.BOTTOM))
            setAxisLineColor(ViewUtil.safeColorStyle(ta, 26, Color.WHITE))
            setDrawAxisLine(
                ViewUtil.safeBoolStyle(
                    ta,
                    24,
                    true
                )
            )
            setGridLineWidth(
                ViewUtil.safeDpStyle(
                    context,
                    ta,
                    25,
                    R.dimen.line_chart
                )
            )

            setAvoidFirstLastClipping(ViewUtil.safeBoolStyle(ta, 15, false))
        }

        // By default the right axis is hidden, its labels sit inside the chart, and its axis line
        // and grid are transparent.
        mAxisRight.apply {
            isEnabled = ViewUtil.safeBoolStyle(ta, 48, false)

            // The minimum is applied only when the attribute is present; otherwise the axis keeps
            // the library's automatic range.
            if (ta.hasValue(55)) {
                setAxisMinimum(ViewUtil.safeFloatStyle(ta, 55, 0f))
            }

            // The attribute is added to the axis minimum, not passed on directly. If the minimum is
            // 20 and the attribute is 50, the maximum becomes 70.
            if (ta.hasValue(56)) {
                setAxisMaximum(
                    axisMinimum +
                        ViewUtil.safeFloatStyle(ta, 56, 100f)
                )
            }

            typeface = ViewUtil.safeFontFamilyStyle(
                context,
                ta,
                49,
                R.font.montserrat_light
            )
            textSize = ViewUtil.safeDpStyle(
                context,
                ta,
                58,
                R.dimen.line_chart
            )
            textColor = ViewUtil.safeColorStyle(
                context,
                ta,
                57,
                R.color.dranenor_grey
            )
            setDrawLabels(
                ViewUtil.safeBoolStyle(
                    ta,
                    47,
                    false
                )
            )
            setLabelCount(
                ViewUtil.safeIntStyle(ta, 52, 3),
                ViewUtil.safeBoolStyle(ta, 50, false)
            )
            setDrawGridLines(
                ViewUtil.safeBoolStyle(
                    ta,
                    45,
                    false
                )
            )
            setDrawGridLinesBehindData(
                ViewUtil.safeBoolStyle(
                    ta,
                    46,
                    false
                )
            )
            setPosition(
                ViewUtil.safeOrdinalEnumStyle(
                    ta,
                    53,
                    YAxis.YAxisLabelPosition.INSIDE_CHART
                )
            )

            // Index 54 colors both the axis line and the grid lines, so the two cannot be styled
            // apart.
            setAxisLineColor(
                ViewUtil.safeColorStyle(
                    ta,
                    54,
                    Color.TRANSPARENT
                )
            )
            setGridColor(ViewUtil.safeColorStyle(ta, 54, Color.TRANSPARENT))
        }

        // By default the left axis is shown, its labels sit outside the chart, and its grid lines
        // are drawn behind the data.
        mAxisLeft.apply {
            isEnabled = ViewUtil.safeBoolStyle(ta, 33, true)

            if (ta.hasValue(41)) {
                setAxisMinimum(ViewUtil.safeFloatStyle(ta, 41, 0f))
            }

            // This reads axisMinimum, so it must stay after the minimum step above. Without
            // attribute 41, the sum starts from whatever minimum the axis already holds.
            if (ta.hasValue(42)) {
                setAxisMaximum(
                    axisMinimum +
                        ViewUtil.safeFloatStyle(ta, 42, 100f)
                )
            }

            typeface = ViewUtil.safeFontFamilyStyle(
                context,
                ta,
                34,
                R.font.montserrat_regular
            )
            textSize = ViewUtil.safeDpStyle(
                context,
                ta,
                44,
                R.dimen.line_chart
            )
            textColor = ViewUtil.safeColorStyle(
                context,
                ta,
                43,
                R.color.dranenor_grey
            )
            setDrawLabels(ViewUtil.safeBoolStyle(ta, 31, true))
            setLabelCount(
                ViewUtil.safeIntStyle(ta, 38, 3),
                ViewUtil.safeBoolStyle(ta, 35, false)
            )
            setDrawGridLines(
                ViewUtil.safeBoolStyle(
                    ta,
                    29,
                    true
                )
            )
            setDrawGridLinesBehindData(ViewUtil.safeBoolStyle(ta, 30, true))
            setPosition(
                ViewUtil.safeOrdinalEnumStyle(
                    ta,
                    39,
                    YAxis.YAxisLabelPosition.OUTSIDE_CHART
                )
            )
            setAxisLineColor(
                ViewUtil.safeColorStyle(
                    ta,
                    40,
                    Color.TRANSPARENT
                )
            )
            // Index 40 likewise drives both the axis line and the grid color. The axis line itself
            // is off by default through index 32.
            setGridColor(ViewUtil.safeColorStyle(ta, 40, Color.TRANSPARENT))
            setDrawAxisLine(ViewUtil.safeBoolStyle(ta, 32, false))
            setGridLineWidth(
                ViewUtil.safeDpStyle(
                    context,
                    ta,
                    37,
                    R.dimen.line_chart
                )
            )
        }

        // The library takes left, top, right and bottom, so the indices map as 12 left, 14 top, 13
        // right and 11 bottom. These fixed pixel offsets replace the chart's automatic offset
        // calculation.
        setViewPortOffsets(
            ViewUtil.safeDpToPxStyle(
                context,
                ta,
                12,
                R.dimen.chart_viewport_offset
            ),
            ViewUtil.safeDpToPxStyle(
                context,
                ta,
                14,
                R.dimen.chart_viewport_offset
            ),
            ViewUtil.safeDpToPxStyle(
                context,
                ta,
                13,
                R.dimen.chart_viewport_offset
            ),
            ViewUtil.safeDpToPxStyle(
                context,
                ta,
                11,
                R.dimen.chart_viewport_offset
            )
        )
    }
}
