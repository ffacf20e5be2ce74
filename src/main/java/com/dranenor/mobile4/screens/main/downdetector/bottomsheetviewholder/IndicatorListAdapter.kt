/*
 * Feeds a RecyclerView with one text row per SiteIndicatorForReport, showing its indicatorName and
 * passing the tapped indicator to a replaceable selection callback. setData swaps the whole list,
 * and setListener can swap the callback at any time.
 */
package com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.downdetectorcore.domain.SiteIndicatorForReport
import org.syrario.android.speedtest.databinding.DowndetectorIndicatorRowBinding

class IndicatorListAdapter(
    private var indicatorSelectionListener: (SiteIndicatorForReport) -> Unit
) : RecyclerView.Adapter<IndicatorRowViewHolder>() {

    private var listOfIndicators: List<SiteIndicatorForReport> = emptyList()

    /**
     * Keeps the given list reference without copying it and redraws every row, since no per-item
     * diff is computed.
     */
    fun setData(indicators: List<SiteIndicatorForReport>) {
        listOfIndicators = indicators
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listOfIndicators.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorRowViewHolder {
        val itemBinding = DowndetectorIndicatorRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IndicatorRowViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: IndicatorRowViewHolder, position: Int) {
        listOfIndicators[position].let { indicator ->
            holder.bind(indicator.indicatorName)
            // The click lambda reads indicatorSelectionListener when the row is tapped, not when
            // it is bound, so a listener set later through setListener applies to rows already on
            // screen.
            holder.itemView.setOnClickListener {
                indicatorSelectionListener(indicator)
            }
        }
    }

    fun setListener(listener: (SiteIndicatorForReport) -> Unit) {
        indicatorSelectionListener = listener
    }

}
