/*
 * Shows carrier rows in a RecyclerView. setData copies the collection into a list and redraws
 * every row, onBindViewHolder hands each item to CarrierRowViewHolder, and a row click reports
 * that item to the constructor callback.
 */
package com.dranenor.mobile4.screens.main.coverage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.mobile4.coverage.UiCoverageCarrierItem
import org.syrario.android.speedtest.databinding.ViewCoverageCarrierListItemRowBinding

internal class CarrierListAdapter(private val carrierSelectionListener: (UiCoverageCarrierItem) -> Unit) : RecyclerView.Adapter<CarrierRowViewHolder>() {

    private var listOfCarriers = listOf<UiCoverageCarrierItem>()

    fun setData(carrierList: Collection<UiCoverageCarrierItem>) {
        listOfCarriers = carrierList.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = listOfCarriers.size
    override fun onBindViewHolder(holder: CarrierRowViewHolder, position: Int) {
        val carrierItem = listOfCarriers[position]
        holder.bind(carrierItem)
        // The lambda captures the item as it was at bind time, so a click reports the carrier the
        // row last displayed.
        holder.itemView.setOnClickListener { carrierSelectionListener(carrierItem) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CarrierRowViewHolder(
        ViewCoverageCarrierListItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
