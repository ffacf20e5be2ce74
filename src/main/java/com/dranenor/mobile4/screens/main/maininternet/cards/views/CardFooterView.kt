/*
 * Footer view that inflates its layout into itself and fills in the icon and text from XML
 * attributes during construction.
 */
package com.dranenor.mobile4.screens.main.maininternet.cards.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.databinding.CardFooterBinding

class CardFooterView : ConstraintLayout {

    private val binding: CardFooterBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context,
                attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated views become children of this layout.
        binding = CardFooterBinding.inflate(inflater, this, true)
        context.obtainStyledAttributes(attrs, StyleableAttrs.CardFooterView, defStyleAttr, 0).apply {
            try {
                // The attribute at index 1 of the styleable is read as a drawable resource; -1
                // means it is unset, and the icon then keeps whatever the layout defines.
                val iconResId = getResourceId(1, -1)
                if (iconResId != -1) {
                    val icon = AppCompatResources.getDrawable(context, iconResId)
                    binding.footerIcon.setImageDrawable(icon)
                }

                val title = getString(0)
                binding.footerText.text = title
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

}
