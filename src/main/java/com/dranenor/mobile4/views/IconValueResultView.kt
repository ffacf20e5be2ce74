package com.dranenor.mobile4.views

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dranenor.framework.VisibleForTesting
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner
import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.databinding.TestResultIconValueBinding
import org.syrario.android.speedtest.gworld.R

/**
 * A view that renders one value for one test result with an icon on its leading edge.
 *
 * The two elements are:
 *
 * 1) A value that reflects the result.
 * 2) An icon that represents what the value means.
 *
 */
class IconValueResultView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ResultView {
    /**
     * This value marks an unset resource id, and getResourceId returns it when an attribute is
     * absent.
     */
    private val UNDEFINED_RES = -1
    private val binding: TestResultIconValueBinding =
            TestResultIconValueBinding.inflate(LayoutInflater.from(context), this, true)

    private var leadingIconResIdForValues: Int = UNDEFINED_RES
    private var leadingIconResIdForPlaceholder: Int = UNDEFINED_RES

    /**
     * This holds a color resource id, not a color value. It is resolved with
     * ContextCompat.getColor whenever the icon is tinted.
     */
    var iconTintColor: Int = android.R.color.transparent

    init {
        context.obtainStyledAttributes(attrs, StyleableAttrs.IconValueResultView, defStyleAttr, 0).run {
            try {
                // Leading icon shown with values.
                leadingIconResIdForValues = this.getResourceId(R.styleable.IconValueResultView_ivLeadingIconForValues, UNDEFINED_RES)
                if (leadingIconResIdForValues != UNDEFINED_RES) {
                    setLeadingIcon(leadingIconResIdForValues)
                }
                // Leading icon shown with the placeholder.
                leadingIconResIdForPlaceholder = this.getResourceId(R.styleable.IconValueResultView_ivLeadingIconForPlaceholder, UNDEFINED_RES)
                // Initial value.
                val valueString = this.getString(R.styleable.IconValueResultView_ivValue)
                // The initial value is shown before the placeholder check below. With the visibility
                // toggle at its default of true, the placeholder state then hides it again.
                if (valueString != null && valueString.isNotEmpty()) {
                    setAndShowValue(valueString)
                }
                // Icon tint color.
                val tintResId = this.getResourceId(R.styleable.IconValueResultView_ivIconTint, UNDEFINED_RES)
                // The transparent default is replaced only when a tint resource is given.
                if (tintResId != UNDEFINED_RES) {
                    iconTintColor = tintResId
                }
                // Whether to start in the placeholder state.
                val visibilityToggle = this.getBoolean(R.styleable.IconValueResultView_ivVisibilityToggle, true)
                if (visibilityToggle) {
                    // Start with the initial state of this icon/value view, which is the icon
                    // placeholder.
                    resetToInitialPlaceHolderState()
                }
                // Accessibility description of the icon.
                val iconAccessibilityDescription = this.getString(R.styleable.IconValueResultView_ivIconDescription)
                if (iconAccessibilityDescription != null && !iconAccessibilityDescription.isEmpty()) {
                    binding.leadingIcon.contentDescription = iconAccessibilityDescription
                }
            } finally {
                this.recycle()
            }
        }
    }

    private fun resetColorFilter() {
        binding.leadingIcon.setColorFilter(ContextCompat.getColor(context, R.color.dranenor_dark_grey))
    }

    private fun setAccessibilityString(value: String) {
        // The description joins the icon description, the value and the milliseconds label with
        // single spaces. For example, for "25" it reads the icon description, then "25", then the
        // unit string.
        contentDescription = (binding.leadingIcon.contentDescription.toString() + " " + value
                + " " + resources.getString(R.string.dranenor_speedtest_ms_accessibility))
    }

    /**
     * The tag records the resource id of the icon now shown, so it can be read back later.
     */
    private fun setLeadingIcon(iconRes: Int) {
        val drawable = AppCompatResources.getDrawable(context, iconRes)
        binding.leadingIcon.setImageDrawable(drawable)
        // setImageDrawable() does not update the view tags, so set ourselves.
        binding.leadingIcon.tag = iconRes
    }

    /**
     * Change the icon in this view to its disabled state and show its placeholder value.
     */
    fun disable() {
        binding.leadingIcon.setColorFilter(ContextCompat.getColor(context, R.color.dranenor_dark_grey))
        showPlaceHolder()
    }

    /**
     * Change the icon in this view to its enabled state.
     */
    fun enable() {
        binding.leadingIcon.setColorFilter(ContextCompat.getColor(context, iconTintColor))
    }

    fun enableWithAnimation() {
        // ArgbEvaluator interpolates each color channel from dark grey to the resolved
        // iconTintColor. The animator is handed to a runner scoped to this view instead of being
        // started directly.
        val anim = ObjectAnimator
                .ofObject(binding.leadingIcon, "colorFilter", ArgbEvaluator(), resources.getColor(R.color.dranenor_dark_grey),
                        ContextCompat.getColor(context, iconTintColor))
        anim.duration
        FFWdOnStopScopedAnimationRunner
                .newBuilder()
                .registerWithScopeForView(this@IconValueResultView)
                .manage(anim)
                .createAndStartAnimator()
    }

    override fun getPlaceholderView(): View {
        return binding.ivTestResultPlaceholder
    }

    override fun getValueTextView(): TextView {
        return binding.txtTestResultValue
    }

    @VisibleForTesting
    fun isPlaceHolderVisible(): Boolean {
        return binding.ivTestResultPlaceholder.visibility == View.VISIBLE
    }

    /**
     * Initialize this icon value view to its placeholder state.
     */
    fun resetToInitialPlaceHolderState() {
        binding.ivTestResultPlaceholder.visibility = View.VISIBLE
        binding.ivTestResultPlaceholder.alpha = 1f

        binding.txtTestResultValue.visibility = View.INVISIBLE
        resetColorFilter()
    }

    /**
     * An empty value still updates the accessibility text but leaves the placeholder and value
     * visibility unchanged.
     */
    fun setAndShowValue(value: String) {
        setValue(value)
        if (value.isNotEmpty()) {
            showValue()
        }
    }

    override fun setValue(value: String) {
        // Empty input leaves the previous text in place.
        if (!value.isEmpty()) {
            binding.txtTestResultValue.text = value
            // Only all-digit values get a unit-formatted description, so "25" is passed as the
            // integer 25. A digit string too long for an Int makes Integer.valueOf throw
            // NumberFormatException.
            if (TextUtils.isDigitsOnly(value)) {
                binding.txtTestResultValue.contentDescription = resources.getString(
                        R.string.dranenor_speedtest_speed_results_assembly_ping_jitter_unit_text,
                        Integer.valueOf(value)
                )
            }
        }
        setAccessibilityString(value)
    }

    fun showPlaceHolder() {
        resetToInitialPlaceHolderState()
        if (leadingIconResIdForPlaceholder != UNDEFINED_RES) {
            setLeadingIcon(leadingIconResIdForPlaceholder)
        }
        setAccessibilityString("")
    }

    @VisibleForTesting
    fun showValue() {
        binding.ivTestResultPlaceholder.visibility = View.INVISIBLE

        binding.txtTestResultValue.visibility = View.VISIBLE

        if (leadingIconResIdForValues != UNDEFINED_RES) {
            setLeadingIcon(leadingIconResIdForValues)
        }
    }
}
