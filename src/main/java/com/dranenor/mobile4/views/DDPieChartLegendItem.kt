/*
 * Builds one legend row by inflating its layout into itself and, at construction, reading a tint
 * color and a problem name from XML attributes. The color tints the percentage view's background
 * and the name fills the problem text. Afterwards callers change only the text, through setLegend
 * or setPercentage; the color can be set only during construction.
 */
package com.dranenor.mobile4.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.graphics.drawable.DrawableCompat
import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.databinding.LegendItemBinding
import org.syrario.android.speedtest.gworld.R

/**
 * A pie chart legend entry showing a colored percentage next to a problem name.
 */
class DDPieChartLegendItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated views as children of this layout. This initializer runs
     * before the init block below, so the binding is ready when init uses it.
     */
    private val binding: LegendItemBinding = LegendItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        context.obtainStyledAttributes(attrs, StyleableAttrs.DDPieChartLegendItem, defStyleAttr, 0)
            .run {
                try {
                    // Index 0 holds the background color, index 1 the problem name.
                    setBgColor(
                        ViewUtil.safeColorStyle(
                            context, this, 0,
                            R.color.dranenor_transparent
                        )
                    )
                    val problem = ViewUtil.safeStringStyle(
                        this,
                        1,
                        ""
                    )
                    setProblem(problem)
                } finally {
                    // Recycling in finally returns the TypedArray even if reading an attribute
                    // throws.
                    this.recycle()
                }
            }
    }

    private fun setBgColor(color: Int) {
        // The existing background drawable is tinted rather than replaced, so its shape from the
        // layout is kept.
        DrawableCompat.setTint(binding.percentage.background, color)
    }

    private fun setProblem(problem: String) {
        binding.problemText.text = problem
    }

    fun setLegend(problem: String, percent: Int) {
        setPercentage(percent)
        setProblem(problem)
    }

    fun setPercentage(percent: Int) {
        // No clamping or formatting is applied, so 42 shows as "42%" and a value such as 130 shows
        // as given.
        binding.percentage.text = "$percent%"
    }
}
