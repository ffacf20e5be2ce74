/*
 * Shows the country list in the bottom sheet. The init attaches a vertical LinearLayoutManager and
 * a CountryListAdapter, built with the click listener, to the recycler view. updateCountryList
 * passes new data to that adapter, and visibility applies one value to both the list and its
 * title.
 */
package com.dranenor.mobile4.screens.main.vpn.bottomsheetviewholder

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.mobile4.screens.main.vpn.CountryItemClickListener
import com.dranenor.mobile4.screens.main.vpn.CountryListAdapter
import com.dranenor.mobile4.screens.main.vpn.UiVpnCountry
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import org.syrario.android.speedtest.databinding.VpnServerDrawerBinding

class VpnServerListViewHolder(
    context: Context,
    rootView: ViewGroup,
    resources: Resources,
    countrySelectionListener: CountryItemClickListener
) : BottomSheetCoordinatorLayout.ViewHolder(context, rootView, resources) {

    var binding: VpnServerDrawerBinding
    lateinit var recyclerViewOfCountries: RecyclerView
    lateinit var textViewCountriesTitle: TextView
    private val adapterCountries = CountryListAdapter(context, countrySelectionListener)
    /**
     * Holds the visibility value. It starts at 0 (View.VISIBLE) and does not touch the views until
     * the setter runs.
     */
    private var _visibility: Int = 0

    init {
        binding = VpnServerDrawerBinding.bind(rootView)
        recyclerViewOfCountries = binding.recyclerviewListOfCountries

        recyclerViewOfCountries.layoutManager = LinearLayoutManager(context)
        recyclerViewOfCountries.adapter = adapterCountries
        textViewCountriesTitle = binding.textViewCountriesTitle
    }

    var visibility: Int
        get() = _visibility
        /**
         * The title and the list always get the same visibility value.
         */
        public set(value) {
            _visibility = value
            recyclerViewOfCountries.visibility = _visibility
            textViewCountriesTitle.visibility = _visibility
        }

    /**
     * The adapter receives the list in the order given; a list from the servers-state mapper
     * starts with AUTO_SELECT.
     */
    fun updateCountryList(state: List<UiVpnCountry>) {
        adapterCountries.setData(state)
    }
}
