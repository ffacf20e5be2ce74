/*
 * Keeps the user's country in memory for `CountryDataSourceCache`, holding only the value that was
 * stored last. Both operations are deferred: reading and writing happen only when the returned
 * `Maybe` or `Completable` is subscribed. So each subscription to `getUserCountry` sees the value
 * current at that moment.
 */
package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.completable.completableFromFunction
import com.badoo.reaktive.maybe.Maybe
import com.badoo.reaktive.maybe.maybe
import com.dranenor.downdetectorcore.domain.Country
import java.util.concurrent.atomic.AtomicReference

internal class CountryDataSourceCacheImpl : CountryDataSourceCache {

    /**
     * Atomic so reads and writes from different threads see a whole value; null means nothing has
     * been stored yet.
     */
    private val localCache = AtomicReference<Country?>(null)

    override fun getUserCountry(): Maybe<Country> {
        // Completes empty when nothing has been cached yet
        return maybe { emitter ->
            val country = localCache.get()
            if (country == null) {
                emitter.onComplete()
            } else {
                emitter.onSuccess(country)
            }
        }
    }

    /**
     * Nothing is written unless the returned `Completable` is subscribed; a later store overwrites
     * an earlier one.
     */
    override fun storeUserCountry(country: Country): Completable {
        return completableFromFunction {
            localCache.set(country)
        }
    }

}
