package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.single.h
import com.dranenor.downdetectorcore.domain.Country

/**
 * Source of the user's country; CountryDataSourceCache holds the stored copy.
 */
internal interface CountryDataSource {

    fun getUserCountry(): h<Country>
}
