/*
 * Keeps Downdetector favorites in an Amplify DataStore and streams them to subscribers.
 * fetchFavorites opens a live observeQuery and stores its Cancelable. Each snapshot is sorted
 * newest first, split into unique sites and duplicates, then trimmed to constants.maxFavorites.
 * The kept list is pushed into a PublishSubject, and the dropped rows are deleted in the
 * background. Save and delete each query first and then act in DataStore callbacks. Every
 * Completable swallows its errors with onErrorComplete and subscribes on the computation
 * scheduler.
 */
package com.dranenor.mobile4.screens.main.downdetector.favorites

import com.amplifyframework.core.Amplify
import com.amplifyframework.core.async.Cancelable
import com.amplifyframework.core.model.query.ObserveQueryOptions
import com.amplifyframework.core.model.query.Where
import com.amplifyframework.core.model.query.predicate.QueryPredicate
import com.amplifyframework.datastore.DataStoreCategoryBehavior
import com.amplifyframework.datastore.generated.model.DowndetectorFavorite
import com.dranenor.downdetectorcore.extras.DowndetectorConstants
import com.dranenor.tools.logging.O2DevMetrics
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class DowndetectorFavoritesDataSourceImpl(
    val dataStore: DataStoreCategoryBehavior = Amplify.DataStore,
    val constants: DowndetectorConstants
) : DowndetectorFavoritesDataSource {
    /**
     * Handle of the live observeQuery. The query's start callback sets it, and clearObservables
     * cancels it.
     */
    private var cancelable: Cancelable? = null
    /**
     * A PublishSubject does not replay, so a subscriber sees only snapshots emitted after it
     * subscribes.
     */
    private val _downdetectorFavorites = PublishSubject.create<List<DowndetectorFavorite>>()

    override fun clearObservables() {
        cancelable?.let {
            it.cancel()
            cancelable = null
        }
    }

    /**
     * Looks up rows by siteId and deletes only the first match. If there is no match, it completes
     * without deleting anything. Failures are alarmed and passed to onError, but onErrorComplete
     * turns them into completion, so callers never see an error.
     */
    override fun deleteFavorite(siteId: String): Completable {
        return Completable.create { emitter ->
            dataStore.query(
                DowndetectorFavorite::class.java,
                Where.matches(
                    DowndetectorFavorite.SITE_ID.eq(siteId)
                ),
                { models ->
                    if (models.hasNext()) {
                        dataStore.delete(
                            models.next(),
                            { modelDeleted ->
                                Timber.d("Amplify: Deleted a favorite: ${modelDeleted.item().siteId}")
                                emitter.onComplete()
                            },
                            { result ->
                                Timber.d("Amplify: Delete failed: $result")
                                O2DevMetrics.alarm(result)
                                emitter.onError(result)
                            }
                        )
                    } else {
                        // No query results, so nothing to delete
                        emitter.onComplete()
                    }
                },
                { result ->
                    Timber.d("Amplify: Delete query failed: $result")
                    O2DevMetrics.alarm(result)
                    emitter.onError(result)
                }
            )
        }.onErrorComplete().subscribeOn(Schedulers.computation())
    }

    override fun fetchFavorites(predicate: QueryPredicate?) {
        // Cancels any earlier observation, so only one query feeds the subject at a time.
        clearObservables()
        dataStore.observeQuery(
            DowndetectorFavorite::class.java,
            ObserveQueryOptions(predicate, null),
            { cancelable ->
                this.cancelable = cancelable
            },
            { snapshot ->
                val current = snapshot.items.sortedByDescending { it.createdAt }
                // Sorting newest first means separateDuplicates keeps the newest copy of each
                // site. For example, A(t3), B(t2), A(t1) gives unique [A(t3), B(t2)] and
                // duplicates [A(t1)].
                val duplicatesToRemove = mutableListOf<DowndetectorFavorite>()
                val uniqueList = mutableListOf<DowndetectorFavorite>()
                separateDuplicates(current, duplicatesToRemove, uniqueList)
                // Overflow rows join the same removal list as duplicates. With maxFavorites 2 and
                // unique [C(t3), B(t2), A(t1)], A(t1) is moved to the removal list.
                limitFavoritesToMax(uniqueList, duplicatesToRemove)

                // Sent before any deletion starts. The list already leaves out both duplicates and
                // overflow.
                _downdetectorFavorites.onNext(uniqueList)
                if (duplicatesToRemove.isNotEmpty()) {
                    // Fire-and-forget: there are no subscriber callbacks, and errors are absorbed
                    // inside removeFavorites.
                    removeFavorites(duplicatesToRemove).subscribe()
                }
            },
            { error ->
                Timber.e("Amplify: Error fetching favorites from DataStore: $error")
                O2DevMetrics.alarm(error)
            },
            {
                Timber.i("Observation of DataStore completed")
            }
        )
    }

    private fun limitFavoritesToMax(
        favoritesKept: MutableList<DowndetectorFavorite>,
        favoritesRemoved: MutableList<DowndetectorFavorite>
    ) {
        // The list keeps the descending order, so removeLast below always drops the oldest entry.
        if (favoritesKept.size > 1) { // we only need to sort if there are at least 2 elements
            favoritesKept.sortByDescending { it.createdAt }
        }

        // If maxFavorites is 0, every favorite ends up in the removal list.
        while (favoritesKept.size > constants.maxFavorites) {
            favoritesRemoved.add(favoritesKept.removeLast())
        }
    }

    private fun removeFavorites(
        favoritesRemoved: List<DowndetectorFavorite>
    ): Completable {
        // Errors are ignored; remaining duplicates are removed again on the next fetch.
        return Completable.create { emitter ->
            for (favorite in favoritesRemoved) {
                // Rows without createdAt are not deleted. They are still left out of the emitted
                // list.
                if (favorite.createdAt != null) {
                    dataStore.delete(
                        favorite,
                        {
                            Timber.d("Amplify: Deleted a favorite: ${it.item()}")
                        },
                        {
                            Timber.d("Amplify: Delete failed: $it")
                            O2DevMetrics.alarm(it)
                            emitter.tryOnError(it)
                        }
                    )
                }
            }
            // Completion is signalled once every delete has been issued. A failure reported later
            // goes through tryOnError, which does not throw on a finished emitter.
            emitter.onComplete()
        }.onErrorComplete().subscribeOn(Schedulers.computation())
    }

    private fun separateDuplicates(
        current: List<DowndetectorFavorite>,
        duplicatesToRemove: MutableList<DowndetectorFavorite>,
        uniqueList: MutableList<DowndetectorFavorite>
    ) {
        for (favorite in current) {
            // The first occurrence in input order wins, and each later row with the same siteId
            // counts as a duplicate.
            val found = uniqueList.firstOrNull { it.siteId == favorite.siteId }
            if (found != null) {
                duplicatesToRemove.add(favorite)
            } else {
                uniqueList.add(favorite)
            }
        }
    }

    override fun observeFavorites(): Observable<List<DowndetectorFavorite>> {
        // Hands out the subject itself. Values arrive only while a fetchFavorites observation is
        // active.
        return _downdetectorFavorites
    }

    override fun saveFavorite(favorite: DowndetectorFavorite): Completable {
        return Completable.create { emitter ->
            dataStore.query(
                DowndetectorFavorite::class.java,
                Where.matches(
                    DowndetectorFavorite.USER_ID.eq(favorite.userId)
                ),
                {
                    // Loads every favorite of this user, duplicates included.
                    val current = it.asSequence().toList()
                    val duplicateFound = current.firstOrNull { it.siteId == favorite.siteId }
                    // The limit counts raw rows, so duplicate rows count toward it. With
                    // maxFavorites 5, four unique sites plus one duplicate row block any new save.
                    if (current.size >= constants.maxFavorites || duplicateFound != null) {
                        // no saving when already at the limit or when the site is already a favorite
                        emitter.onComplete()
                        // Leaves only the query callback; the emitter has already completed.
                        return@query
                    }

                    dataStore.save(
                        favorite,
                        { result ->
                            Timber.i("Saved favorite: $favorite")
                            emitter.onComplete()
                        },
                        { error ->
                            Timber.e("Error saving favorite: $error")
                            O2DevMetrics.alarm(error)
                            emitter.onError(error)
                        }
                    )
                },
                {
                    Timber.e("Error querying favorites: $it")
                    O2DevMetrics.alarm(it)
                }
            )
        }.onErrorComplete().subscribeOn(Schedulers.computation())
    }
}
