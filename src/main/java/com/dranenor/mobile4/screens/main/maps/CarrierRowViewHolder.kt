/*
 * Draws one carrier row: the name, plus a visible selection icon and semibold font when the item
 * is selected, or a hidden icon and regular font otherwise.
 */
package com.dranenor.mobile4.screens.main.maps

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.speedtest.consumermapssdk.mvp.UICoverageCarrierItem
import org.syrario.android.speedtest.databinding.CarrierListItemBinding
import org.syrario.android.speedtest.gworld.R

class CarrierRowViewHolder(private val itemBinding: CarrierListItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(carrier: UICoverageCarrierItem) {
        itemBinding.carrierName.text = carrier.carrierName

        if (carrier.isSelected) {
            itemBinding.carrierSelectedIcon.visibility = View.VISIBLE
            itemBinding.carrierName.typeface =
                ResourcesCompat.getFont(itemBinding.root.context, R.font.montserrat_semibold)
        } else {
            // INVISIBLE, unlike GONE, keeps the icon's space; both branches set icon and font
            // because a recycled holder keeps the previous row's state.
            itemBinding.carrierSelectedIcon.visibility = View.INVISIBLE
            itemBinding.carrierName.typeface =
                ResourcesCompat.getFont(itemBinding.root.context, R.font.montserrat_regular)
        }
    }
}
