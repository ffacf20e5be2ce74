/*
 * Clickable text span that passes each tap to its listener and draws its text without an
 * underline.
 */
package com.dranenor.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NoUnderlineClickableSpan(val listener: ClickableSpanListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super still applies the default link styling; only the underline is switched off
        // afterwards.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
