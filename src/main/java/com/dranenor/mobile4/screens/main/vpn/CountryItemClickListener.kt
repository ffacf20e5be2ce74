/*
 * Receives the country code of a tapped row, which is null for the auto-select row.
 */
package com.dranenor.mobile4.screens.main.vpn

interface CountryItemClickListener {
    fun onCountryItemClicked(countryCode: String?)
}
