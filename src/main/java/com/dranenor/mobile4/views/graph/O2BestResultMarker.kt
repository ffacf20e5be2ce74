/*
 * A chart marker that shows a highlighted entry's y value as a speed label above the point.
 * refreshContent sets the text, and draw records where the box landed. O2MultilineChart reads
 * drawXPos and drawYPos to test whether a tap hit the marker.
 */
package com.dranenor.mobile4.views.graph

import android.content.Context
import android.graphics.Canvas
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.dranenor.utils.FormatUtils
import org.syrario.android.speedtest.gworld.R

class O2BestResultMarker(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    /**
     * The layout must contain this TextView, or construction fails.
     */
    private val maxValueText: TextView = findViewById<TextView>(R.id.max_value_text)!!
    var drawXPos = 0F
    var drawYPos = 0F
    var markerClickListener: MarkerClickListener? = null

    /**
     * Values under 100,000 are formatted as they are. Larger ones are divided by 1,000, rounded to
     * a whole number and suffixed with k, so 123456 becomes the formatted 123 plus k.
     */
    private fun formatSpeed(speedInKbps: Float): String {
        return if (speedInKbps < 100_000) {
            FormatUtils.getFormattedSpeed(speedInKbps.toDouble())
        } else {
            "${FormatUtils.getFormattedSpeed(Math.rint(speedInKbps / 1_000.0))}k"
        }
    }

    /**
     * Stores the marker's top-left corner after offset adjustment, for hit-testing taps.
     */
    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)

        val offset = getOffsetForDrawingAtPoint(posX, posY)

        this.drawXPos = posX + offset.x.toFloat()
        this.drawYPos = posY + offset.y.toFloat()
    }

    /**
     * Centers the marker over the point and lifts it by its own height plus the padding.
     */
    override fun getOffset(): MPPointF {
        val yPadding = resources.getDimensionPixelSize(R.dimen.dranenor_speedtest_marker_padding)
        return MPPointF(
            -(width / 2).toFloat(),
            -height.toFloat() - yPadding
        )
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            val speedInKbps = e.y
            val formattedSpeed = formatSpeed(speedInKbps)

            maxValueText.text = "$formattedSpeed "
        }

        // The text is set before the base call, which measures and lays out the view to fit it.
        super.refreshContent(e, highlight)
    }
}
