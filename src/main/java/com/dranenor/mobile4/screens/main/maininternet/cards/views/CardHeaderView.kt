/*
 * Header view that inflates its layout into itself and sets its icon, title and divider from XML
 * attributes during construction.
 */
package com.dranenor.mobile4.screens.main.maininternet.cards.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.databinding.CardHeaderBinding

class CardHeaderView : ConstraintLayout {

    private val binding: CardHeaderBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context,
                attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = CardHeaderBinding.inflate(inflater, this, true)
        context.obtainStyledAttributes(attrs, StyleableAttrs.CardHeaderView, defStyleAttr, 0).apply {
            try {
                // Index 0 is read as a drawable resource; -1 means it is unset, so the icon keeps
                // its layout default.
                val iconResId = getResourceId(0, -1)
                if (iconResId != -1) {
                    val icon = AppCompatResources.getDrawable(context, iconResId)
                    binding.headerIcon.setImageDrawable(icon)
                }

                // getString returns null when the attribute is missing, which leaves the title
                // empty.
                val title = getString(1)
                binding.headerTitle.text = title

                // Defaults to true, so the divider is shown unless the attribute is set to false;
                // GONE also removes the space it takes up.
                val showDivider = getBoolean(2, true)
                binding.headerDivider.visibility = if (showDivider) VISIBLE else GONE
            } finally {
                recycle()
            }
        }
    }

}
