/*
 * Draws a ring image with a rectangular notch cut out of it and a lock drawable painted over the
 * notch. The notch is defined in dp for a ring 32dp high and is rescaled in onSizeChanged to the
 * actual view height. onDraw clips only the ring drawing, then draws the inner image and the lock
 * without the clip. Tint changes are passed on to the lock.
 */
package com.dranenor.mobile4.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.dranenor.appcommon.R
import org.syrario.android.speedtest.StyleableAttrs
import unnamed.clipOutRect as clipOutRectCompat

/**
 * Ring image view that can draw a lock in a cutout of the ring.
 */
class VpnRingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.vpnRingImageViewStyle,
) :
    RingImageView(context, attrs, defStyleAttr) {

    private val lock: Drawable? = VectorDrawableCompat.create(resources, org.syrario.android.speedtest.gworld.R.drawable.ic_vpnlockforring, null)

    private val RING_IMG_HEIGHT_DP = 32
    /**
     * Left, top, right and bottom in dp, relative to a ring that is RING_IMG_HEIGHT_DP high.
     */
    private val nativeLockCutout = Rect(0, 21, 12, 32)
    private var lockCutout: RectF
    private var lockImgScale: Float

    var showLock: Boolean = false

    init {
        lockImgScale = 1F
        lockCutout = RectF(nativeLockCutout)

        if (lock != null) {
            if (mImageMutable) {
                lock.mutate()
            }
            // Gives the lock the current tint at construction, using the override below.
            setTintColor(tintColor)
        }

        mOnDrawActions = listOf(ONDRAW_RING)

        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.VpnRingImageView, defStyleAttr, 0)
        try {
            // The lock is shown when the attribute is absent.
            showLock = ta.getBoolean(R.styleable.VpnRingImageView_vpnRingShowLock, true)
        } finally {
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // save and restore limit the cutout clip to the ring drawn by super.onDraw.
        canvas.save()
        if (showLock) {
            canvas.clipOutRectCompat(lockCutout)
        }
        super.onDraw(canvas)
        canvas.restore()

        super.onDrawInnerImage(canvas)

        if (showLock) lock?.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // compute cutout based on resource size
        lock?.bounds = Rect(0, 0, w, h)
        // Scale is the view height over 32dp in pixels. For example, a view 64dp high gives 2, so
        // the notch spans 0–24dp across and 42–64dp down.
        lockImgScale = (h / ViewUtil.dpToPx(context, RING_IMG_HEIGHT_DP)).toFloat()
        val cutLeft = ViewUtil.dpToPx(context, nativeLockCutout.left) * lockImgScale
        val cutTop = ViewUtil.dpToPx(context, nativeLockCutout.top) * lockImgScale
        val cutRight = ViewUtil.dpToPx(context, nativeLockCutout.right) * lockImgScale
        val cutBottom = ViewUtil.dpToPx(context, nativeLockCutout.bottom) * lockImgScale
        lockCutout = RectF(cutLeft, cutTop, cutRight, cutBottom)
    }

    override fun setTintColor(tintColor: Int) {
        super.setTintColor(tintColor)

        lock?.let {
            DrawableCompat.setTint(it, tintColor)
        }
    }
}
