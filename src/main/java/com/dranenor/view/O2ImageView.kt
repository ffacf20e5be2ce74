/*
 * Image view that remembers which drawable resource id it last showed, so callers can read it back
 * through imageResource.
 */
package com.dranenor.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class O2ImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Zero means no resource id is known: either nothing has been set yet or a bitmap replaced the
     * resource.
     */
    var imageResource = 0
        private set

    override fun setImageBitmap(bm: Bitmap?) {
        imageResource = 0
        super.setImageBitmap(bm)
    }

    override fun setImageResource(resId: Int) {
        imageResource = resId
        super.setImageResource(resId)
    }
}
