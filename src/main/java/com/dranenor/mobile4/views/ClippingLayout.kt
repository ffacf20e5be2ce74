/*
 * Clips both its own drawing and its children to a rounded rectangle whose four corner radii come
 * from XML attributes. The path is rebuilt in onSizeChanged to fit the new size, with start and
 * end corners mapped to left and right by layout direction. draw and dispatchDraw each apply the
 * path around the superclass call.
 */
package com.dranenor.mobile4.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.gworld.R

/**
 * Clips the content to a rounded rectangle shape
 */
class ClippingLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val clippingPath = Path()

    private var topStart = 0f
    private var topEnd = 0f
    private var bottomStart = 0f
    private var bottomEnd = 0f

    init {
        // With no attributes every radius stays 0, and the clip is a plain rectangle.
        attrs?.let {
            val array = context.obtainStyledAttributes(it, StyleableAttrs.ClippingLayout)
            // A missing attribute gives 0, a square corner.
            topStart = array.getDimensionPixelSize(R.styleable.ClippingLayout_clipCornerTopStart, 0).toFloat()
            topEnd = array.getDimensionPixelSize(R.styleable.ClippingLayout_clipCornerTopEnd, 0).toFloat()
            bottomStart = array.getDimensionPixelSize(R.styleable.ClippingLayout_clipCornerBottomStart, 0).toFloat()
            bottomEnd = array.getDimensionPixelSize(R.styleable.ClippingLayout_clipCornerBottomEnd, 0).toFloat()

            array.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // save and restoreToCount keep the clip from carrying over to whatever the canvas draws
        // next.
        val save = canvas.save()
        canvas.clipPath(clippingPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    /**
     * Clipping here also covers the background, which dispatchDraw alone does not reach.
     */
    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clippingPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        val radii: FloatArray
        if (ViewUtil.isRightToLeft()) {
            // addRoundRect takes x,y radius pairs for top-left, top-right, bottom-right and
            // bottom-left. In right-to-left the start side is the right, so with topStart 16 and
            // topEnd 0 the top-right corner gets 16.
            radii = FloatArray(8)
            radii[0] = topEnd
            radii[1] = topEnd
            radii[2] = topStart
            radii[3] = topStart
            radii[4] = bottomStart
            radii[5] = bottomStart
            radii[6] = bottomEnd
            radii[7] = bottomEnd
        } else {
            radii = FloatArray(8)
            radii[0] = topStart
            radii[1] = topStart
            radii[2] = topEnd
            radii[3] = topEnd
            radii[4] = bottomEnd
            radii[5] = bottomEnd
            radii[6] = bottomStart
            radii[7] = bottomStart
        }
        clippingPath.reset()
        clippingPath.addRoundRect(rect, radii, Path.Direction.CW)
        clippingPath.close()
    }
}
