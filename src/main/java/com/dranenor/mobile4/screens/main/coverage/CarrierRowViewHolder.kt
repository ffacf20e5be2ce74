/*
 * Draws one carrier row: the name is always set, and the selected flag switches both the check
 * image's visibility and the name's font.
 */
package com.dranenor.mobile4.screens.main.coverage

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.mobile4.coverage.UiCoverageCarrierItem
import org.syrario.android.speedtest.R
import org.syrario.android.speedtest.databinding.ViewCoverageCarrierListItemRowBinding

internal class CarrierRowViewHolder(private val itemBinding: ViewCoverageCarrierListItemRowBinding) : RecyclerView.ViewHolder(
    itemBinding.root
) {
    fun bind(carrier: UiCoverageCarrierItem) {
        itemBinding.apply {
            txvCarrierName.text = carrier.carrierName
            // Both branches set both the image and the font, because a recycled holder still
            // carries the state of the row it showed before.
            if (carrier.isSelected) {
                imvCarrierSelected.visibility = View.VISIBLE
                txvCarrierName.typeface = ResourcesCompat.getFont(root.context, R.font.gotham_medium)
            } else {
                // INVISIBLE rather than GONE keeps the image's space, so selected and unselected
                // rows lay out alike.
                imvCarrierSelected.visibility = View.INVISIBLE
                txvCarrierName.typeface = ResourcesCompat.getFont(root.context, R.font.gotham_book)
            }
        }
    }
}
