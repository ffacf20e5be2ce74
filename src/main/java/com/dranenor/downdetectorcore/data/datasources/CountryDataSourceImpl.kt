/*
 * Gets the user's country from `ConsumerCountryApi` and turns the API result into the domain
 * `Country` through `CountryMapper`. API errors pass through the mapping unchanged as the
 * `Single`'s error.
 */
package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.single.Single
import com.badoo.reaktive.single.map
import com.dranenor.downdetectorcore.data.api.country.ConsumerCountryApi
import com.dranenor.downdetectorcore.data.mapper.CountryMapper
import com.dranenor.downdetectorcore.domain.Country

internal class CountryDataSourceImpl(
    private val api: ConsumerCountryApi,
    private val mapper: CountryMapper
) : CountryDataSource {

    override fun getUserCountry(): Single<Country> {
        return api.getUserCurrentCountry()
            .map(mapper::mapToDomain)
    }
}
