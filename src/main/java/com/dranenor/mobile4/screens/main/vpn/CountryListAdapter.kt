/*
 * Shows a list of VPN countries in a RecyclerView. setData replaces the whole list, and every row
 * is inflated from one layout. Each row is bound through CountryRowViewHolder with the same click
 * listener.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.syrario.android.speedtest.gworld.R

class CountryListAdapter(
    val context: Context,
    private val countrySelectionListener: CountryItemClickListener,
) : RecyclerView.Adapter<CountryRowViewHolder>() {
    /**
     * Stays empty until setData is called, so the list shows no rows before that.
     */
    private var listOfCountries: List<UiVpnCountry> = emptyList()

    override fun getItemCount(): Int = listOfCountries.size

    fun setData(countryList: List<UiVpnCountry>) {
        // Keeps the caller's list reference, so the caller should pass a fresh list rather than
        // change the one it already passed.
        listOfCountries = countryList
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: CountryRowViewHolder,
        position: Int,
    ) {
        holder.bind(listOfCountries[position], countrySelectionListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CountryRowViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.row_country_list_vpn_server_selection,
                parent,
                false,
            )
        return CountryRowViewHolder(view)
    }
}
