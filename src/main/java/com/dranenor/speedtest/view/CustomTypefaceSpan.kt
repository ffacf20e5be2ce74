/*
 * Applies a font request to each text paint the span draws or measures with, by attaching the
 * paint to a bridge, applying the font, then detaching the paint.
 */
package com.dranenor.speedtest.view

import android.content.Context
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(context: Context, private val fontRequest: FontRequest) : TypefaceSpan("") {

    private val mFontableBridge = FontableTextPaintBridge(context)

    override fun updateDrawState(paint: TextPaint) {
        mFontableBridge.setTextPaint(paint)
        mFontableBridge.applyFont(fontRequest)
        // Clearing the paint leaves the bridge holding no paint between calls.
        mFontableBridge.setTextPaint(null)
    }

    override fun updateMeasureState(paint: TextPaint) {
        mFontableBridge.setTextPaint(paint)
        mFontableBridge.applyFont(fontRequest)
        mFontableBridge.setTextPaint(null)
    }
}
