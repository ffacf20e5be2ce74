/*
 * Draws a pill-shaped button whose background and text colors are rebuilt from the current mode,
 * color and pressed color. Construction applies size and padding defaults, reads styled
 * attributes, and then lets initialize build a StateListDrawable background and a ColorStateList
 * for the text. Every later change of mode or colors, and every layout pass, calls initialize
 * again. onLayout also sets the corner radius to half the height, which makes the ends fully
 * round. Disabling lowers the alpha instead of changing colors.
 */
package com.dranenor.mobile4.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dranenor.speedtest.view.O2Button
import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.gworld.R

/**
 * A pill-shaped button that can be outlined, filled, or text only.
 */
class PillButtonV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    O2Button(context, attrs, defStyleAttr) {
    enum class Mode {
        FILLED, OUTLINE, TEXT;

        companion object {
            /**
             * Maps 0, 1 and 2 to FILLED, OUTLINE and TEXT in declaration order, and any other
             * number throws an index exception.
             */
            fun fromInt(number: Int): Mode {
                return values()[number]
            }
        }

    }

    private val DEFAULT_OUTLINE_SIZE_DP = 2
    private val DEFAULT_RADIUS_DP = 18
    private val DEFAULT_HORIZONTAL_PADDING_DP = 15
    private val DEFAULT_VERTICAL_PADDING_DP = 9
    private val DEFAULT_MIN_WIDTH_DP = 90
    private val DEFAULT_HEIGHT_DP = 36

    private val BUTTON_ENABLED_ALPHA = 1.0f
    private val BUTTON_DISABLED_ALPHA = 0.3f

    /**
     * Starts at 18dp converted to pixels and is replaced by height / 2 on each layout pass.
     */
    private var cornerRadius: Int = convertDpToPixels(DEFAULT_RADIUS_DP.toFloat())
    var mode: PillButtonV2.Mode = Mode.FILLED
    var color: Int = getColorFromContext(context, R.color.dranenor_blue)
    var pressedColor: Int = getColorFromContext(context, R.color.dranenor_blue_pressed)
    /**
     * Held in pixels and used as the stroke width in OUTLINE and TEXT modes.
     */
    var outlineSize: Int = convertDpToPixels(DEFAULT_OUTLINE_SIZE_DP.toFloat())


    init {
        // Round up user supplied parameters
        setDefaultsByDesign()
        // Reads indices of StyleableAttrs.PillButtonV2: 0 for color, 1 for mode, 2 for outline
        // size and 3 for pressed color. Each falls back to the value already held, and recycle
        // runs even if a read throws.
        context.obtainStyledAttributes(attrs, StyleableAttrs.PillButtonV2, defStyleAttr, 0).run {
            try {
                color = getColor(0, color)
                pressedColor = getColor(3, pressedColor)
                outlineSize =
                    getDimension(2, outlineSize.toFloat()).toInt()
                // setButtonMode already runs initialize once, after the colors and outline size
                // are read, and the call below runs it again.
                setButtonMode(Mode.fromInt(getInt(1, mode.ordinal)))
            } finally {
                recycle()
            }
        }

        // Final configuration and initialization
        initialize(context)
    }

    /**
     * Builds two rounded rectangles, one for the default state and one for pressed, and paints
     * them by mode. FILLED uses the colors as fill, OUTLINE draws them as a stroke of outlineSize
     * over a transparent fill, and TEXT leaves both transparent.
     */
    private fun constructButtonSelector(defaultColor: Int, pressedColor: Int): Drawable {
        val defaultDrawable = GradientDrawable()
        defaultDrawable.apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = this@PillButtonV2.cornerRadius.toFloat()
        }

        val pressedDrawable = GradientDrawable()
        pressedDrawable.apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = this@PillButtonV2.cornerRadius.toFloat()
        }

        when (mode) {
            Mode.FILLED -> {
                defaultDrawable.apply {
                    setColor(defaultColor)
                    setStroke(DEFAULT_OUTLINE_SIZE_DP, getTransparentColor())
                }
                pressedDrawable.apply {
                    setColor(pressedColor)
                    setStroke(DEFAULT_OUTLINE_SIZE_DP, getTransparentColor())
                }
            }
            Mode.OUTLINE -> {
                defaultDrawable.apply {
                    setStroke(outlineSize, defaultColor)
                    setColor(getTransparentColor())
                }
                pressedDrawable.apply {
                    setStroke(outlineSize, pressedColor)
                    setColor(getTransparentColor())
                }
            }
            Mode.TEXT -> {
                defaultDrawable.apply {
                    setStroke(outlineSize, getTransparentColor())
                    setColor(getTransparentColor())
                }
                pressedDrawable.apply {
                    setStroke(outlineSize, getTransparentColor())
                    setColor(getTransparentColor())
                }
            }
        }

        val drawableStateList = StateListDrawable()
        drawableStateList.apply {
            // The pressed entry must come before the empty state set. A StateListDrawable uses the
            // first matching entry, and the empty set matches every state.
            addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            addState(intArrayOf(), defaultDrawable)
        }
        return drawableStateList
    }

    private fun constructTextSelector(defaultColor: Int, pressedColor: Int): ColorStateList {
        // Follows the same first-match rule as the background: pressed first, then the catch-all
        // empty set.
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
        val colors = intArrayOf(pressedColor, defaultColor)
        return ColorStateList(states, colors)
    }

    private fun convertDpToPixels(originalValue: Float): Int {
        // Truncates toward zero. For example, 15dp at a density of 2.625 gives 39.375, which
        // becomes 39 pixels.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            originalValue,
            resources.displayMetrics
        ).toInt()
    }

    private fun getColorFromContext(context: Context, colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

    private fun getTransparentColor(): Int {
        return getColorFromContext(context, android.R.color.transparent)
    }

    private fun initialize(context: Context) {
        val textColor = getColorFromContext(context, R.color.dranenor_black_blue)
        val backgroundStateList = constructButtonSelector(color, pressedColor)
        val colorStateList: ColorStateList = constructTextSelector(textColor, textColor)
        // FILLED keeps dranenor_black_blue text in both states. The other modes have no fill, so the
        // text takes the button colors.
        when (mode) {
            Mode.FILLED -> setTextColor(colorStateList)
            else -> setTextColor(constructTextSelector(color, pressedColor))
        }
        // Replaced on each call, so the drawable picks up the current cornerRadius, mode and
        // colors.
        background = backgroundStateList
        gravity = Gravity.CENTER
    }

    private fun setDefaultsByDesign() {
        // Ensure the minimum size
        minWidth = convertDpToPixels(DEFAULT_MIN_WIDTH_DP.toFloat())
        // minWidth is the TextView minimum and minimumWidth the View minimum, and both get 90dp.
        minimumWidth = convertDpToPixels(DEFAULT_MIN_WIDTH_DP.toFloat())
        minimumHeight = convertDpToPixels(DEFAULT_HEIGHT_DP.toFloat())
        isClickable = true

        // If default padding values aren't already set, set some based on the design
        val horizontalPadding =
            if (paddingStart == 0) convertDpToPixels(DEFAULT_HORIZONTAL_PADDING_DP.toFloat()) else paddingStart
        // A zero paddingStart or paddingTop counts as unset and is replaced by the 15dp or 9dp
        // default. The start value is reused for the end and the top value for the bottom, so any
        // separate end or bottom padding is overwritten.
        val verticalPadding =
            if (paddingTop == 0) convertDpToPixels(DEFAULT_VERTICAL_PADDING_DP.toFloat()) else paddingTop
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // For example, a height of 108px gives a radius of 54px, a half circle at each end, and
        // initialize then rebuilds the background with it.
        cornerRadius = height / 2
        width
        initialize(context)
        invalidate()
    }

    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent) {
        val text = text
        // Adds the text to the event only when it is non-empty, and super is not called.
        if (!TextUtils.isEmpty(text)) {
            event.text.add(text)
        }
    }

    fun setButtonMode(mode: Mode) {
        this.mode = mode
        initialize(context)
        invalidate()
    }

    fun setEnabledState(enabled: Boolean) {
        isEnabled = enabled
        // Disabled buttons are drawn at 30% opacity and enabled ones at full opacity.
        alpha = if (isEnabled) BUTTON_ENABLED_ALPHA else BUTTON_DISABLED_ALPHA
    }

    /**
     * Takes color resource IDs, not color values, and resolves them before rebuilding the
     * drawables.
     */
    fun setModeAndColor(mode: Mode, @ColorRes color: Int, @ColorRes pressedColor: Int) {
        this.mode = mode
        this.color = getColorFromContext(context, color)
        this.pressedColor = getColorFromContext(context, pressedColor)
        initialize(context)
        invalidate()
    }
}
