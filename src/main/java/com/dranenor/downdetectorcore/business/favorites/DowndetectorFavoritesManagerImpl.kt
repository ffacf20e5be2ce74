/*
 * Keeps the favorite-site list in step with sign-in state and exposes it as a stream.
 * fetchFavorites listens for sign-in changes. When signed in, it points the delegate at the user
 * and asks it to load. Otherwise it clears the delegate, empties the cache and emits signed-out.
 * The delegate reports loaded IDs through onPublish, which refreshes the cache and the subject.
 * updateFavoriteSite removes a site, or adds it locally within the maximum count. isFirstPublish
 * decides whether a publish reports added.
 */
package com.dranenor.downdetectorcore.business.favorites

import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.scheduler.computationScheduler
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.business.favorites.signin.DdSignInState
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManager
import com.dranenor.downdetectorcore.extras.DowndetectorConstants
import com.dranenor.kmm.framework.reaktive.alarmingObserverOf
import java.util.concurrent.atomic.AtomicReference

internal class DowndetectorFavoritesManagerImpl(
    val signInManager: DowndetectorSignInManager,
    val delegate: DowndetectorFavoritesManagerDelegate,
    val cache: DowndetectorFavoritesSiteIdsCache,
    val constants: DowndetectorConstants,
) : DowndetectorFavoritesManager, DowndetectorFavoritesManagerDelegate.DowndetectorFavoritesListener {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts signed out, so updateFavoriteSite ignores calls until the delegate first publishes
     * through onPublish.
     */
    private val subject: BehaviorSubject<FavoriteSitesState> = BehaviorSubject(FavoriteSitesState.FavoritesSignedOut)
    /**
     * Only the first nonempty publish reports added, unless a local add has already cleared this
     * flag.
     */
    private var isFirstPublish = AtomicReference(true)

    init {
        delegate.setListener(this)
    }

    override fun observeFavorites(): Observable<FavoriteSitesState> {
        // Emissions arrive on the computation scheduler, not on the caller's thread.
        return subject.observeOn(computationScheduler)
    }

    override fun fetchFavorites() {
        signInManager
            .observeSignInState()
            .subscribe(
                alarmingObserverOf(compositeDisposable) { signInState ->
                    if(signInState is DdSignInState.SignedIn) {
                        delegate.setUserId(signInState.userId)
                        delegate.fetchFavoriteSites()
                    } else {
                        delegate.clearDataSourceObservables()
                        delegate.setUserId("0")

                        cache.save(listOf())

                        subject.onNext(FavoriteSitesState.FavoritesSignedOut)
                    }
                }
            )
    }

    override fun updateFavoriteSite(siteId: Int, added: Boolean) {

        // Don't allow to add/remove favorites if we are signed out
        if (subject.value is FavoriteSitesState.FavoritesSignedOut) {
            return
        }

        // A cached site is removed only through the delegate. The subject is not updated here.
        if (cache.getFavoriteSiteIds().contains(siteId)) {
            delegate.removeFavoriteSite(siteId)
        } else {
            val currentFavorites = subject.value

            // Example: with maxFavorites 5, four current IDs let the site be added, while five
            // emit TooManyFavoritesState instead.
            if (currentFavorites is FavoriteSitesState.FavoritesAllowedState && currentFavorites.currentFavorites.size < constants.maxFavorites) {
                // The cache is rechecked separately from the subject's list. If it is full, only
                // the delegate save below runs.
                if (!cache.getFavoriteSiteIds().contains(siteId) && cache.getFavoriteSiteIds().size < constants.maxFavorites) {
                    val newFavoritesSiteIds = cache.getFavoriteSiteIds().toMutableList().apply {
                        add(siteId)
                    }
                    cache.save(newFavoritesSiteIds)
                    subject.onNext(
                        FavoriteSitesState.FavoritesAllowedState(
                            currentFavorites = newFavoritesSiteIds,
                            added = added
                        )
                    )
                    // A local add uses up the first-publish flag, so a later publish reports added
                    // false.
                    isFirstPublish.set(false)
                }
                delegate.saveFavoriteSite(siteId)
            } else {
                subject.onNext(
                    FavoriteSitesState.TooManyFavoritesState(
                        currentFavorites = cache.getFavoriteSiteIds()
                    )
                )
            }
        }
    }

    override fun cancel() {
        // Clearing disposes the sign-in subscriptions but leaves the composite usable for a later
        // fetchFavorites.
        compositeDisposable.clear()
        delegate.clearDataSourceObservables()
    }

    override fun onPublish(siteIds: List<Int>) {

        // An empty list never reports added and leaves the flag untouched.
        val added = if (siteIds.isNotEmpty()) {
            isFirstPublish.get()
        } else {
            false
        }

        cache.save(siteIds)
        subject.onNext(
            FavoriteSitesState.FavoritesAllowedState(
                currentFavorites = siteIds,
                added = added
            )
        )
        if (added) {
            isFirstPublish.set(false)
        }
    }
}
