package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.completable.b
import com.badoo.reaktive.maybe.c
import com.dranenor.downdetectorcore.domain.Country

internal interface CountryDataSourceCache {

    /**
     * The in-memory implementation completes empty, not with an error, before any store.
     */
    fun getUserCountry(): c<Country>

    fun storeUserCountry(country: Country): b
}
