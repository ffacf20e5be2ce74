/*
 * Declares the contract for fetching the user's country as a single asynchronous result.
 */
package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.single.Single
import com.dranenor.downdetectorcore.domain.Country

interface CountryDataSource {

    fun getUserCountry(): Single<Country>
}
