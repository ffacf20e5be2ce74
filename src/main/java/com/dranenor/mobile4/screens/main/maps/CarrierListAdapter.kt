/*
 * Feeds a RecyclerView with coverage carrier rows: setData swaps in the whole list,
 * CarrierRowViewHolder draws each row, and a tap hands the tapped item plus the adapter's list to
 * the listener given at construction.
 */
package com.dranenor.mobile4.screens.main.maps

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.speedtest.consumermapssdk.mvp.UICoverageCarrierItem
import org.syrario.android.speedtest.databinding.CarrierListItemBinding

class CarrierListAdapter(
    private val carrierSelectionListener:
        (selected: UICoverageCarrierItem, currentList: List<UICoverageCarrierItem>) -> Unit
) :
    RecyclerView.Adapter<CarrierRowViewHolder>() {

    private var listOfCarriers: List<UICoverageCarrierItem> = listOf()

    override fun getItemCount(): Int = listOfCarriers.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(carrierList: Collection<UICoverageCarrierItem>) {
        // toList copies the collection, so later changes to the caller's collection do not reach
        // the rows.
        listOfCarriers = carrierList.toList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CarrierRowViewHolder, position: Int) {
        listOfCarriers[position].apply {
            holder.bind(this)
            // The item is captured at bind time, while listOfCarriers is read when the tap
            // happens.
            holder.itemView.setOnClickListener {
                carrierSelectionListener.invoke(this, listOfCarriers)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarrierRowViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CarrierRowViewHolder(CarrierListItemBinding.inflate(inflater, parent, false))
    }
}
