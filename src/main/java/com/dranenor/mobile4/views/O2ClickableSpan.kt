/*
 * Builds a clickable span from two color resources, resolved once in the factory, and runs a
 * lambda on click. It keeps no pressed state, so its look never changes after creation.
 */
package com.dranenor.mobile4.views

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A clickable span whose text and background keep fixed colors, pressed or not, with or without an
 * underline.
 */
class O2ClickableSpan private constructor(
    @ColorInt private val textColor: Int,
    @ColorInt private val backgroundColor: Int,
    private val underline: Boolean,
    private val clickAction: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        // The background color is painted behind the text on every draw; a transparent resource
        // gives no highlight.
        ds.bgColor = backgroundColor
        ds.isUnderlineText = underline
    }

    companion object {
        /**
         * JvmStatic lets Java call O2ClickableSpan.ofConstantColors directly rather than through
         * Companion.
         */
        @JvmStatic
        fun ofConstantColors(
            context: Context,
            @ColorRes textColor: Int,
            @ColorRes backgroundColor: Int,
            underline: Boolean,
            clickAction: () -> Unit
        ) = O2ClickableSpan(
            ContextCompat.getColor(context, textColor),
            ContextCompat.getColor(context, backgroundColor),
            underline,
            clickAction
        )
    }
}
