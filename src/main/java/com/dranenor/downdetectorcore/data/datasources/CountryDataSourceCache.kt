/*
 * Defines an in-memory cache of the user's country, with an empty result before anything is
 * stored.
 */
package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.maybe.Maybe
import com.dranenor.downdetectorcore.domain.Country

interface CountryDataSourceCache {

    fun getUserCountry(): Maybe<Country>

    fun storeUserCountry(country: Country): Completable
}
