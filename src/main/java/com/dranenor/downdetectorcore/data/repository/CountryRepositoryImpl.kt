package com.dranenor.downdetectorcore.data.repository

import com.badoo.reaktive.maybe.switchIfEmpty
import com.badoo.reaktive.single.Single
import com.badoo.reaktive.single.doOnBeforeSuccess
import com.dranenor.downdetectorcore.data.datasources.CountryDataSource
import com.dranenor.downdetectorcore.data.datasources.CountryDataSourceCache
import com.dranenor.downdetectorcore.domain.Country
import com.dranenor.kmm.framework.reaktive.subscribe

class CountryRepositoryImpl(
    private val apiDataSource: CountryDataSource,
    private val cacheDataSource: CountryDataSourceCache
) : CountryRepository {

    /**
     * The cache write is started inside doOnBeforeSuccess, before the caller receives the API
     * result. Its Completable is not awaited, so a failed write never fails this Single. Only an
     * API result is stored, never a value read from the cache.
     */
    override fun getCurrentCountry(): Single<Country> =
        // Try to retrieve country info from cache
        cacheDataSource.getUserCountry()
            // If country info not found in cache
            .switchIfEmpty(
                // Retrieve country info from API
                apiDataSource.getUserCountry().doOnBeforeSuccess {
                    // Store received country info into cache
                    cacheDataSource.storeUserCountry(it).subscribe()
                }
            )
}
