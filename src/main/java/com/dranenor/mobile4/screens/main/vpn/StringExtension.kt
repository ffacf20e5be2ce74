package com.dranenor.mobile4.screens.main.vpn

import java.util.Locale

/**
 * Gives the English country name, so "US" gives "United States". A null code gives "".
 */
fun String?.localizedCountryName(): String = this?.let { Locale("", it).getDisplayCountry(Locale.US) } ?: ""
