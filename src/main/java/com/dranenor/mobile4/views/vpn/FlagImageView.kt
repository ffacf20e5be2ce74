/*
 * Turns a two-letter code into a pair of Unicode regional indicator symbols and draws that text
 * centered over whatever the image view shows. setCountry stores the string and invalidates;
 * onDraw sizes the text to the view on every pass.
 */
package com.dranenor.mobile4.views.vpn

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the flag of a country, drawn as the flag emoji of its ISO 3166 two-letter code. An empty
 * or unknown code shows no flag.
 */
class FlagImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var flag: String = ""
    private val flagPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setCountry(countryCode: String) {
        val code = countryCode.uppercase()
        // Example: de becomes DE; D is 3 past A and E is 4, giving code points 0x1F1E9 and
        // 0x1F1EA. Any other length, or a non-letter, gives an empty string.
        flag = if (code.length == 2 && code.all { it in 'A'..'Z' }) {
            code.map { String(Character.toChars(REGIONAL_INDICATOR_A + (it - 'A'))) }.joinToString("")
        } else {
            ""
        }
        // Set even when no flag is drawn, so accessibility reads the uppercased code.
        contentDescription = code
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (flag.isEmpty()) return
        // Example: a 100 by 60 px view gives a 48 px text size.
        flagPaint.textSize = minOf(width, height) * FLAG_SIZE_RATIO
        // Moves the baseline so the middle of the text, halfway between ascent and descent, sits
        // at the view's vertical center.
        val baseline = height / 2f - (flagPaint.descent() + flagPaint.ascent()) / 2f
        canvas.drawText(flag, width / 2f, baseline, flagPaint)
    }

    private companion object {
        const val REGIONAL_INDICATOR_A = 0x1F1E6
        const val FLAG_SIZE_RATIO = 0.8f
    }
}
