/*
 * Fills one country row with a flag and a name and wires its click. A null country code stands for
 * the auto-select entry.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.syrario.android.speedtest.databinding.ServerCountryItemBinding
import org.syrario.android.speedtest.gworld.R

class CountryRowViewHolder(
    containerView: View,
) : RecyclerView.ViewHolder(containerView) {
    private val binding = ServerCountryItemBinding.bind(containerView)

    /**
     * Runs again each time a recycled row is reused, so every view and the click listener are set
     * anew for the current item.
     */
    fun bind(
        data: UiVpnCountry,
        listener: CountryItemClickListener,
    ) {
        val countryCode = data.countryCode
        if (countryCode != null) {
            binding.flagImage.setCountry(countryCode)
            binding.countryName.text = countryCode.localizedCountryName()
        } else {
            // An empty code clears the flag a reused row may still show from an earlier country.
            binding.flagImage.setCountry("")
            binding.countryName.text = itemView.resources.getString(R.string.auto_select_server)
        }
        binding.itemRoot.setOnClickListener {
            // Reads the code from data, so the auto-select row reports null.
            listener.onCountryItemClicked(data.countryCode)
        }
    }
}
