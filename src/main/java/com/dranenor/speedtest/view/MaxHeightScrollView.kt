/*
 * A scroll view whose measured height is capped by a maximum read from the layout's attributes;
 * with no positive maximum it measures like a plain scroll view.
 */
package com.dranenor.speedtest.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

import com.dranenor.appcommon.R

/**
 * A {@link ScrollView} that allows set max height
 */
class MaxHeightScrollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Pixels; 0, the default when the attribute is absent, means no cap.
     */
    private var maxHeight = 0

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        try {
            maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightScrollView_android_maxHeight, 0)
        }
        finally {
            // Recycled in finally so the typed array is released even if reading the dimension
            // throws.
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, when {
            // The parent's height spec is replaced, not combined: with maxHeight 300, the view may
            // take up to 300 px even when the parent offered an exact 500.
            maxHeight > 0 -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            else ->  heightMeasureSpec
        })
    }
}
