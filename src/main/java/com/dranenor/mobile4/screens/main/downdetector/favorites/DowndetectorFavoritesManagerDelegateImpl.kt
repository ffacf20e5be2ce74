/*
 * Turns stored favorite records into lists of integer site ids for a listener, and saves, deletes
 * and fetches favorites through the data source for the current user. At construction it
 * subscribes to the source's favorites stream for the app's lifetime. Each emitted list is
 * converted and passed to whatever listener is set at that moment. Fetch results come back through
 * that stream, not as return values, so a delete triggers a fresh fetch to make the stream emit
 * again. Saves are refused while the user id is still its initial "0", so setUserId should run
 * before saving.
 */
package com.dranenor.mobile4.screens.main.downdetector.favorites

import com.amplifyframework.datastore.generated.model.DowndetectorFavorite
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManagerDelegate
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManagerDelegate.DowndetectorFavoritesListener
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingCompletableObserverOf
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.tools.logging.O2DevMetrics
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

class DowndetectorFavoritesManagerDelegateImpl(
    private val favoritesDataSource: DowndetectorFavoritesDataSource,
) : DowndetectorFavoritesManagerDelegate {

    /**
     * Set after construction, so lists emitted before setListener are dropped by the safe call.
     */
    private var listener: DowndetectorFavoritesListener? = null
    /**
     * Starts at "0". The AtomicReference makes a value set by setUserId visible to later reads,
     * including the fetch run from the delete callback.
     */
    private val userId = AtomicReference<String?>("0")

    init {
        favoritesDataSource.observeFavorites().subscribeWith(
            alarmingObserverOf<List<DowndetectorFavorite>> { modelFavoriteList ->
                val returnVals: MutableList<Int> = ArrayList(modelFavoriteList.size)

                for (modelFavorite in modelFavoriteList) {
                    // Each stored siteId is a decimal string such as "42", which becomes 42. toInt
                    // throws if the string is not a valid Int.
                    returnVals.add(modelFavorite.siteId.toInt())
                }
                listener?.onPublish(returnVals)
            },
        ).nop("App Scoped")
    }

    override fun clearDataSourceObservables() {
        favoritesDataSource.clearObservables()
    }

    override fun fetchFavoriteSites() {
        // Builds a query predicate that matches only records whose USER_ID equals the id held at
        // call time.
        favoritesDataSource.fetchFavorites(DowndetectorFavorite.USER_ID.eq(userId.get()))
    }

    override fun removeFavoriteSite(siteId: Int) {
        // The id is passed in string form (42 becomes "42"), matching how saveFavoriteSite stores
        // it.
        favoritesDataSource.deleteFavorite(siteId.toString())
            .subscribeWith(alarmingCompletableObserverOf {
                // we won't need this after it sets the favorites again
                fetchFavoriteSites()
            }).nop("Will dispose after it fetches the favorites again")
    }

    override fun saveFavoriteSite(siteId: Int) {
        // make sure we don't save anything while the user id is still the default "0".
        if (userId.get() != "0") {
            // The site id is stored as a string and read back with toInt in the init observer.
            val favorite = DowndetectorFavorite.builder()
                .siteId(siteId.toString())
                .userId(userId.get())
                .build()

            favoritesDataSource.saveFavorite(favorite)
                .subscribe()
        } else {
            // No record is written in this branch. The alarm is the only effect.
            O2DevMetrics.alarm(RuntimeException("User Id is not set to something other than 0"))
        }
    }

    override fun setListener(listener: DowndetectorFavoritesListener) {
        this.listener = listener
    }

    override fun setUserId(id: String?) {
        this.userId.set(id)
    }
}
