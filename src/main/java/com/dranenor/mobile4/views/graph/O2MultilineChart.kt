/*
 * A chart of several point series in which each series draws only circles, with an optional
 * tappable marker on one entry. addColorAndData queues data sets locally, and the chart sees them
 * only once an animate call or showLineChartImmediately runs show. showMarker needs that data in
 * place.
 */
package com.dranenor.mobile4.views.graph

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class O2MultilineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : O2LineChart(context, attrs, defStyleAttr) {

    /**
     * Pending data sets. clearData swaps in a new list rather than emptying this one.
     */
    private var linesDataSets: MutableList<ILineDataSet> = mutableListOf()

    /**
     * True only when a marker is set, marker drawing is enabled and some value is highlighted, as
     * after showMarker.
     */
    private val isMarkerShown: Boolean
        get() = marker != null && isDrawMarkersEnabled && valuesToHighlight()

    /**
     * Builds LineData from every queued data set. Callers redraw it afterwards, through an
     * animation or through invalidate.
     */
    private fun show() {
        data = LineData(linesDataSets)
        visibility = VISIBLE
    }

    fun addColorAndData(
        circleColorRes: Int,
        holeColorRes: Int,
        entries: List<Entry>,
        mode: LineDataSet.Mode
    ) {
        val dataSet = LineDataSet(entries, null)

        val colorLine = ContextCompat.getColor(context, circleColorRes)
        val colorPoint = ContextCompat.getColor(context, holeColorRes)

        dataSet.apply {
            setMode(mode)
            setDrawCircles(true)
            setDrawCircleHole(true)
            circleHoleColor = colorPoint
            circleRadius = 5f
            circleHoleRadius = 2f
            setCircleColor(colorLine)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            // The transparent line color leaves only the circles visible: a ring in the circle
            // color around a hole in the hole color.
            color = Color.TRANSPARENT
        }

        // Add the new dataset to the list
        linesDataSets.add(dataSet)
    }

    /**
     * The chart keeps showing its old data until a show call.
     */
    fun addEmptyData() {
        xAxis.axisMinimum = 0f
        clearData()
    }

    fun animateLineChartX(time: Int, easing: Easing.EasingFunction) {
        show()
        animateX(time, easing)
    }

    fun animateLineChartXY(time: Int, easing: Easing.EasingFunction) {
        animateLineChartXY(time, time, easing)
    }

    fun animateLineChartY(time: Int, easing: Easing.EasingFunction) {
        show()
        animateY(time, easing)
    }

    fun clearData() {
        linesDataSets = mutableListOf()
    }

    fun animateLineChartXY(timeX: Int, timeY: Int, easing: Easing.EasingFunction) {
        show()
        animateXY(timeX, timeY, easing)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Hit-tests the tap against the box whose top-left corner draw recorded, sized by the
            // marker's measured width and height.
            if (isMarkerShown && marker is O2BestResultMarker) {

                val markerClicked = marker as O2BestResultMarker
                val markerRect = Rect(
                    markerClicked.drawXPos.toInt(),
                    markerClicked.drawYPos.toInt(),
                    (markerClicked.drawXPos + markerClicked.width.toFloat()).toInt(),
                    (markerClicked.drawYPos + markerClicked.height.toFloat()).toInt()
                )

                if (markerRect.contains(event.x.toInt(), event.y.toInt())) {
                    markerClicked.markerClickListener?.onMarkerClicked()
                }
            }
        }
        // Every event is consumed without calling the base class, so the base chart's touch
        // listener gets none of them.
        return true
    }

    fun showLineChartImmediately() {
        show()
        invalidate()
    }

    /**
     * Needs data from an earlier show call, since it casts data to LineData.
     */
    fun showMarker(entry: Entry, marker: MarkerView) {
        marker.chartView = this
        this.marker = marker

        // Find the data set holding the entry
        val dataSet = (data as LineData).getDataSetForEntry(entry)

        // Find the index of that data set
        val dataSetIndex = (data as LineData).getIndexOfDataSet(dataSet)

        // Highlight the point
        this.highlightValue(
            Highlight(
                entry.x,
                entry.y,
                dataSetIndex
            )
        )
    }
}
