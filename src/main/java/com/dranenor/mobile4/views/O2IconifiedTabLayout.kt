/*
 * Replaces each tab's default view with a custom layout that holds an icon and a text view, and
 * keeps their colors in step with selection. addTab builds the custom view and colors it before
 * handing the tab to TabLayout. The layout registers itself as its own OnTabSelectedListener, so
 * selection changes recolor the affected tabs, and setTabTextColors recolors every existing tab.
 * The text color chosen for a state is also used as the icon tint, and an optional styled
 * dimension overrides the text size in pixels.
 */
package com.dranenor.mobile4.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.use
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.tabs.TabLayout
import com.dranenor.speedtest.view.O2TextView
import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.gworld.R

/**
 * A [TabLayout] that manages the text and icon view of each tab directly, including their colors.
 *
 * The tab layout is provided by `o2_iconified_tab_view.xml`.
 */
class O2IconifiedTabLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    /**
     * Sentinel meaning no text size was configured, so a styled size of 0 is treated as absent.
     */
    private val NO_CUSTOM_TEXT_SIZE = 0f

    private var customTextSize = NO_CUSTOM_TEXT_SIZE

    init {
        // Index 0 of StyleableAttrs.O2IconifiedTabLayout is read as a pixel dimension. When it is
        // missing, the default of 0 leaves customTextSize at the sentinel.
        context.obtainStyledAttributes(attrs, StyleableAttrs.O2IconifiedTabLayout, defStyleAttr, 0).use {
            customTextSize = it.getDimensionPixelSize(
                    0,
                    NO_CUSTOM_TEXT_SIZE.toInt()
            ).toFloat()
        }

        init()
    }

    private fun iconOfTab(tab: Tab?): ImageView? {
        return tab?.customView?.findViewById<ImageView>(R.id.tab_icon)
    }

    private fun init() {
        // Registering this view as the listener is what drives onTabSelected, onTabUnselected and
        // onTabReselected below.
        addOnTabSelectedListener(this)
    }

    private fun textOfTab(tab: Tab?): O2TextView? {
        return tab?.customView?.findViewById<O2TextView>(R.id.tab_text_view)
    }

    /**
     * Does nothing when colorStateList is null. Otherwise the selected state or the empty state
     * picks a color, falling back to the list's default color. That color is applied to the text
     * and tints the icon drawable, and either view is skipped if it is null.
     */
    private fun updateTabColors(
            textOfTab: O2TextView?,
            iconOfTab: ImageView?,
            colorStateList: ColorStateList?,
            selected: Boolean
    ) {
        colorStateList?.let {
            val defaultColor = it.defaultColor
            val tabTextColor = if (selected) {
                it.getColorForState(View.SELECTED_STATE_SET, defaultColor)
            } else {
                it.getColorForState(View.EMPTY_STATE_SET, defaultColor)
            }
            textOfTab?.setTextColor(tabTextColor)
            iconOfTab?.apply {
                drawable?.let {
                    DrawableCompat.setTint(it, tabTextColor)
                }
            }
        }
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        // The custom view must be set first, because iconOfTab and textOfTab look up their views
        // inside it.
        tab.setCustomView(R.layout.o2_iconified_tab_view)

        val iconView = iconOfTab(tab)?.apply {
            setImageDrawable(tab.icon)
        }
        val textView: O2TextView? = textOfTab(tab)?.apply {
            text = tab.text
            if (customTextSize != NO_CUSTOM_TEXT_SIZE) {
                // The stored value is already in pixels, so COMPLEX_UNIT_PX keeps it from being
                // scaled again.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, customTextSize)
            }
        }

        // A new tab gets colors that match setSelected before any selection callback has run for
        // it.
        updateTabColors(textView, iconView, tabTextColors, setSelected)

        super.addTab(tab, position, setSelected)
    }

    override fun onTabReselected(tab: Tab?) {
        updateTabColors(textOfTab(tab), iconOfTab(tab), tabTextColors, true)
    }

    override fun onTabSelected(tab: Tab?) {
        updateTabColors(textOfTab(tab), iconOfTab(tab), tabTextColors, true)
    }

    override fun onTabUnselected(tab: Tab?) {
        updateTabColors(textOfTab(tab), iconOfTab(tab), tabTextColors, false)
    }

    override fun setTabTextColors(colorStateList: ColorStateList?) {
        // Existing tabs are recolored with the new list and their own selection state before super
        // stores it. Later callbacks read the stored list back through tabTextColors.
        for(i in 0 until tabCount) {
            getTabAt(i)?.let {
                updateTabColors(
                        textOfTab(it),
                        iconOfTab(it),
                        colorStateList,
                        it.isSelected
                )
            }
        }
        super.setTabTextColors(colorStateList)
    }
}
