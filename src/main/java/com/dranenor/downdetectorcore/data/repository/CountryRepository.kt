package com.dranenor.downdetectorcore.data.repository

import com.badoo.reaktive.single.Single
import com.dranenor.downdetectorcore.domain.Country

/**
 * Callers get one Country per subscription; a lookup failure arrives as the Single's error.
 */
interface CountryRepository {
    /**
     * Get the current country the user is located in, from the cache or else from the API,
     * storing the API result into the cache on success
     */
    fun getCurrentCountry(): Single<Country>
}
