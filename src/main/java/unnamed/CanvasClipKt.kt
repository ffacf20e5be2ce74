/*
 * Provides a Canvas extension that hands the canvas and rectangle to O2CanvasCompat.clipMinusRect.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF
import com.dranenor.android.graphics.O2CanvasCompat

/**
 * Removes [rect] from this canvas's current clip.
 */
fun Canvas.clipOutRect(rect: RectF) {
	O2CanvasCompat.clipMinusRect(this, rect)
}
