/*
 * Loads the site list for the current country plus the user's favorite sites and publishes each
 * step as a SiteListState through a behavior subject. execute pairs the country with the favorites
 * state, builds the id list and hands it to the repository. Each emitted list becomes LoadingMore,
 * and completion turns the last one into DoneLoading. An in-flight flag and the current state gate
 * repeated calls, and errors become an Error state carrying the repository's current site list.
 */
package com.dranenor.downdetectorcore.business.sitelist

import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.doOnAfterComplete
import com.badoo.reaktive.observable.doOnBeforeError
import com.badoo.reaktive.observable.doOnBeforeSubscribe
import com.badoo.reaktive.observable.firstOrDefault
import com.badoo.reaktive.observable.flatMap
import com.badoo.reaktive.observable.subscribeOn
import com.badoo.reaktive.observable.zip
import com.badoo.reaktive.scheduler.computationScheduler
import com.badoo.reaktive.single.asObservable
import com.badoo.reaktive.single.subscribe
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager
import com.dranenor.downdetectorcore.business.favorites.FavoriteSitesState
import com.dranenor.downdetectorcore.data.repository.CountryRepository
import com.dranenor.downdetectorcore.data.repository.SiteRepository
import com.dranenor.downdetectorcore.domain.Country
import com.dranenor.downdetectorcore.domain.Site
import com.dranenor.downdetectorcore.domain.SiteListSort
import com.dranenor.downdetectorcore.extras.DisposableScope
import com.dranenor.kmm.framework.reaktive.AlarmingObserver
import java.util.concurrent.atomic.AtomicReference

class GetSiteListUseCaseImpl(
    private val siteRepository: SiteRepository,
    private val countryRepository: CountryRepository,
    private val favoritesManager: DowndetectorFavoritesManager,
    private val scope: DisposableScope
) : GetSiteListUseCase {

    /**
     * After a successful load the state stays DoneLoading, so every later execute returns early
     * until cancel posts Loading.
     */
    private fun canExecute(): Boolean {
        return !requestInFlight.get() && _state.value !is SiteListState.DoneLoading
    }
    private fun fetchSiteList(
        country: Country,
        favoriteSites: List<Int>
    ): Observable<List<Site>> {
        // Subscribing marks a request in flight and posts Loading, an error posts the error state,
        // and completion clears the flag.
        val sites = siteRepository.retrieveSiteListAndFavorites(country, SiteListSort.STATUS_DESC, favoriteSites)
        // Set in-flight request flag
        val flagged = sites.doOnBeforeSubscribe { requestInFlight.set(true) }
        // Post loading state (if not already)
        val loading = flagged.doOnBeforeSubscribe { postLoadingIfNotLoading() }
        // Observe errors
        val observed = loading.doOnBeforeError { postErrorState(it) }
        // Clear in-flight request flag
        return observed.doOnAfterComplete { requestInFlight.set(false) }
    }

    /**
     * Set on subscription and cleared on completion, error or cancel; canExecute reads it to drop
     * overlapping calls.
     */
    private val requestInFlight = AtomicReference(false)
    /**
     * execute hands its observer the composite held at subscription time, which cancel disposes.
     */
    private val currentDisposable = AtomicReference<CompositeDisposable>(scope.compositeDisposable)


    /**
     * A non-empty current list is posted as DoneLoading before the Error, and the Error carries
     * the same list, or an empty one if the repository emits none.
     */
    private fun postErrorState(exception: Throwable) {
        // Clear in-flight request flag before retrieving current site list
        requestInFlight.set(false)
        // Retrieve current site list
        siteRepository.getCurrentSiteList().firstOrDefault(emptyList()).subscribe {
            // If it contains sites, post done loading first
            if (it.isNotEmpty()) {
                val state = SiteListState.DoneLoading(it)
                _state.onNext(state)
            }
            // Post error state
            _state.onNext(SiteListState.Error(it, exception))
        }
    }

    /**
     * Both execute and fetchSiteList call this on subscription, and the subject starts in Loading,
     * so this avoids emitting Loading twice.
     */
    private fun postLoadingIfNotLoading() {
        val state = _state.value
        if (state != SiteListState.Loading) {
            _state.onNext(SiteListState.Loading)
        }
    }

    override fun execute(isPullToRefresh: Boolean, pushSiteId: Int?) {
        if (!canExecute()) {
            return
        }
        // Pair the current country with the favorites
        val countryAndFavorites = zip(
            countryRepository.getCurrentCountry().asObservable(),
            favoritesManager.observeFavorites()
        ) { country: Country, favorites: FavoriteSitesState -> Pair(country, favorites) }
            .subscribeOn(computationScheduler)
        // Set in-flight request flag
        val flagged = countryAndFavorites.doOnBeforeSubscribe { requestInFlight.set(true) }
        // Post loading state (if not already)
        val loading = flagged.doOnBeforeSubscribe { postLoadingIfNotLoading() }
        // Observe errors
        val observed = loading.doOnBeforeError { postErrorState(it) }
        // The country comes from a single, so zip yields at most one pair and flatMap starts at
        // most one repository fetch per execute.
        val fetchCompletable = observed.flatMap {
            val currentCountry = it.first
            // Signed-out users send no favorite ids. The mutable copy lets the pushed site be
            // appended without touching the favorites state's own list.
            val favoriteSites: MutableList<Int> = when (it.second) {
                is FavoriteSitesState.FavoritesAllowedState -> (it.second as FavoriteSitesState.FavoritesAllowedState).currentFavorites
                is FavoriteSitesState.FavoritesSignedOut -> emptyList()
                is FavoriteSitesState.TooManyFavoritesState -> (it.second as FavoriteSitesState.TooManyFavoritesState).currentFavorites
            }.toMutableList()

            // Favorites [3, 7] with pushSiteId 9 become [3, 7, 9], while pushSiteId 7 leaves [3,
            // 7].
            if (pushSiteId != null && !favoriteSites.contains(pushSiteId)) {
                favoriteSites.add(pushSiteId)
            }

            fetchSiteList(currentCountry, favoriteSites)
        }

        // Subscribe for result
        fetchCompletable
            .subscribe(object : AlarmingObserver<List<Site>>(currentDisposable.get()) {
                // If the stream completes without emitting a list, the state is not LoadingMore
                // and error throws an IllegalStateException.
                override fun onComplete() {
                    val stateValue = _state.value
                    if (stateValue !is SiteListState.LoadingMore) {
                        error("Received onComplete with state $stateValue")
                    }
                    val newState = SiteListState.DoneLoading(stateValue.sites)
                    _state.onNext(newState)
                }

                // onComplete later reads this latest list back from the subject.
                override fun onNext(value: List<Site>) {
                    val newState = SiteListState.LoadingMore(value)
                    _state.onNext(newState)
                }

                override fun onError(error: Throwable) {
                    // Errors are already handled upstream by posting the error state, so nothing
                    // is emitted on the _state subject here.
                }
            })
    }

    /**
     * Posting Loading at the end lets canExecute pass again after a completed load.
     */
    override fun cancel() {
        currentDisposable.get().dispose()
        currentDisposable.set(scope.compositeDisposable)
        requestInFlight.set(false)
        _state.onNext(SiteListState.Loading)
    }

    /**
     * Starts in Loading and replays the latest state to new subscribers; canExecute,
     * postLoadingIfNotLoading and onComplete read its value.
     */
    private val _state: BehaviorSubject<SiteListState> = BehaviorSubject(SiteListState.Loading)

    override val state: Observable<SiteListState> = _state
}
