/*
 * Holds one inflated indicator row and writes an indicator name into its text view on each bind;
 * it keeps no other state.
 */
package com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder

import androidx.recyclerview.widget.RecyclerView
import org.syrario.android.speedtest.databinding.DowndetectorIndicatorRowBinding

class IndicatorRowViewHolder(private val itemBinding: DowndetectorIndicatorRowBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(indicator: String){
        itemBinding.indicatorText.text = indicator
    }
}
