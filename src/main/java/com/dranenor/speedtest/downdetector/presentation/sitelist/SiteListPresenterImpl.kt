/*
 * Turns the interactor's search, list, refresh, detail, sign-in and favorites streams into
 * SiteListViewState values held in a BehaviorSubject that starts at Loading. onReady runs
 * observe(), which watches only the search mode and switches between two pipelines. While the mode
 * is Idle, observeSiteList and observeRefreshSiteList run under siteListDisposable. While it is
 * Searching, observeSearchInSiteList runs under searchInSiteListDisposable, and the other group is
 * cleared first. Each pipeline splits sites into favorites and the rest with
 * filterSitesAndFavorites, which builds rows through toSiteItem; onUnReady disposes all three
 * groups.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

import com.dranenor.downdetectorcore.domain.Site
import com.dranenor.downdetectorcore.domain.Status
import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.observable.distinctUntilChanged
import com.badoo.reaktive.observable.map
import com.badoo.reaktive.observable.mapNotNull
import com.badoo.reaktive.observable.notNull
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.observable.ObservableWrapper
import com.badoo.reaktive.observable.wrap
import com.badoo.reaktive.scheduler.computationScheduler
import com.badoo.reaktive.scheduler.mainScheduler
import com.badoo.reaktive.single.asObservable
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.business.favorites.FavoriteSitesState
import com.dranenor.downdetectorcore.business.favorites.signin.DdSignInState
import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListState
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListState
import com.dranenor.downdetectorcore.business.sitelist.SiteListState
import com.dranenor.kmm.framework.reaktive.alarmingObserverOf
import com.dranenor.kmm.framework.reaktive.subscribe
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics

/**
 * isSelected is passed straight through, while the other four flags only feed the favorite-state
 * decision below.
 */
fun Site.toSiteItem(ddPushEnabled: Boolean,
                    isSelected: Boolean,
                    isFavorited: Boolean,
                    isFavoriteSignedIn: Boolean,
                    isFavoritesFull: Boolean): SiteItem {
    val graphData = mutableListOf<SiteGraph>()

    // Pairs each chart value with its position, so chartStats [3, 7, 2] becomes (0, 3), (1, 7),
    // (2, 2); an empty chartStats gives an empty graph.
    for (index in chartStats.indices) {
        graphData.add(SiteGraph(index, chartStats[index]))
    }

    // The when covers every Status value without an else, so adding a Status constant stops
    // compilation here until it is mapped.
    val status = when (this.status) {
        Status.NORMAL -> SiteStatus.OK
        Status.WARNING -> SiteStatus.WARNING
        Status.DANGER -> SiteStatus.PROBLEM
    }

    // A signed-out user gets SIGNEDOUT when push is enabled and HIDDEN otherwise. A signed-in user
    // gets SELECTED for a favorite even when the limit is reached, DISABLED for a non-favorite
    // once the list is full, and UNSELECTED otherwise.
    val favoriteState = if (!isFavoriteSignedIn) {
        if (ddPushEnabled) {
            FavoriteState.SIGNEDOUT
        } else {
            FavoriteState.HIDDEN
        }
    } else {
        if (isFavorited) {
            FavoriteState.SELECTED
        } else {
            if (isFavoritesFull) {
                FavoriteState.DISABLED
            } else {
                FavoriteState.UNSELECTED
            }
        }
    }
    return SiteItem(id = id, name = name, status = status, graphData = graphData, isSelected = isSelected, favoriteState = favoriteState, slug = slug)
}

class SiteListPresenterImpl(
    private val interactor: SiteListInteractor,
    private val analytics: DowndetectorAnalytics
) : SiteListPresenter {

    /**
     * Its current value is read back by mapToLoadingSiteList, by the refresh mappers and by the
     * Error branch, so what was emitted last shapes what is emitted next.
     */
    private val viewState: BehaviorSubject<SiteListViewState> = BehaviorSubject(SiteListViewState.Loading)

    /**
     * Holds the site-list and refresh subscriptions together, so clearing it when a search begins
     * stops both.
     */
    private val siteListDisposable = CompositeDisposable()
    /**
     * Holds only the search pipeline's subscription, which is cleared when the mode returns to
     * Idle.
     */
    private val searchInSiteListDisposable = CompositeDisposable()
    /**
     * Holds the search-mode subscription made in observe(); only onUnReady clears it.
     */
    private val disposables = CompositeDisposable()

    override fun observeViewState(): ObservableWrapper<SiteListViewState> {
        // observeOn delivers on the main scheduler whatever thread called onNext, and the
        // BehaviorSubject hands each new subscriber the current state first.
        return viewState.observeOn(mainScheduler).wrap()
    }

    /**
     * observe() adds subscriptions without checking for existing ones, so each call needs a
     * matching onUnReady before the next.
     */
    override fun onReady() {
        observe()
    }

    /**
     * The subject is not reset, so a later onReady continues from the last state rather than from
     * Loading.
     */
    override fun onUnReady() {
        siteListDisposable.clear()
        searchInSiteListDisposable.clear()
        disposables.clear()
    }

    /**
     * Reacts only to changes between Idle and Searching, tearing down one pipeline and starting
     * the other.
     */
    private fun observe() {
        interactor
            .searchInSiteListState()
            .map { searchInSiteListState ->
                when (searchInSiteListState) {
                    SearchInSiteListState.Idle -> {
                        searchInSiteListState
                    }
                    is SearchInSiteListState.Searching -> {
                        // Dropping the results makes consecutive Searching states compare equal,
                        // provided Searching compares its list by value. distinctUntilChanged then
                        // passes only mode switches, and the pipelines are not rebuilt for each
                        // new result list.
                        SearchInSiteListState.Searching(listOf())
                    }
                }
            }
            .distinctUntilChanged()
            .subscribe(
                alarmingObserverOf(disposables) { state ->
                    if (state == SearchInSiteListState.Idle) {
                        // completableFromFunction runs the clear on subscribe with no scheduler,
                        // so the search subscription is gone before the site list pipelines start
                        // below.
                        unObserveSearchInSiteList().subscribe()
                        observeSiteList()
                        // Both pipelines register in siteListDisposable, so the next switch to
                        // Searching stops them together.
                        observeRefreshSiteList()
                    } else if (state is SearchInSiteListState.Searching) {
                        // Clearing first stops list and refresh emissions from overwriting the
                        // search results that observeSearchInSiteList is about to push.
                        unObserveSiteList().subscribe()
                        observeSearchInSiteList()
                    }
                }
            )
    }

    /**
     * Mirrors observeSiteList with the search state in place of the list state, but search results
     * always get refresh disabled and no load-more indicator.
     */
    private fun observeSearchInSiteList() {
        com.badoo.reaktive.observable
            .combineLatest(
                interactor.siteDetailState(),
                interactor.searchInSiteListState(),
                interactor.isTablet().asObservable(),
                interactor.getDdPushEnabled().asObservable(),
                interactor.signInState(),
                interactor.favoriteSitesState(),
            ) { siteDetailState, searchState, isTablet, isDdPushEnabled, signInState, favoriteSitesState ->
                val selectedId = if (isTablet) {
                    siteDetailState.getSelectedId()
                } else {
                    // Arbitrary not selected id
                    UNSELECTED_SITE_ID
                }
                // Both signed-in variants expose currentFavorites; signed out counts as no
                // favorites, which gives favoriteCount 0 and no favorite rows.
                val favoriteSiteIds = when (favoriteSitesState) {
                    FavoriteSitesState.FavoritesSignedOut -> emptyList()
                    is FavoriteSitesState.FavoritesAllowedState -> favoriteSitesState.currentFavorites
                    is FavoriteSitesState.TooManyFavoritesState -> favoriteSitesState.currentFavorites
                }
                // Favorite sign-in is taken from the favorites stream, while the call-to-action
                // and header flags below come from signInState, a separate stream.
                val isFavoriteSignedIn = favoriteSitesState !is FavoriteSitesState.FavoritesSignedOut
                // Idle yields null, and notNull below drops it.
                when (searchState) {
                    is SearchInSiteListState.Idle -> {
                        // do nothing
                        null
                    }
                    is SearchInSiteListState.Searching -> {
                        // Favorites are split from the filtered results only, so a favorite that
                        // does not match the query appears in neither list.
                        val siteLists = filterSitesAndFavorites(
                            isDdPushEnabled,
                            searchState.filteredList,
                            selectedId,
                            favoriteSiteIds,
                            isFavoriteSignedIn
                        )
                        // signedInHeaderVisible needs a SignedIn state and zero favorite ids;
                        // signedOutCtaVisible needs exactly SignedOut.
                        SiteListViewState.SitesLoaded(
                            siteLists.sites,
                            moreItemsLoadingVisible = false,
                            refreshState = RefreshState.NotAllowing,
                            signedOutCtaVisible = signInState == DdSignInState.SignedOut,
                            signedInHeaderVisible = signInState is DdSignInState.SignedIn &&
                                favoriteSiteIds.isEmpty(),
                            favoriteCount = favoriteSiteIds.size,
                            favoriteSites = siteLists.favoriteSites,
                        )
                    }
                }
            }
            .notNull()
            .observeOn(computationScheduler)
            .subscribe(
                alarmingObserverOf(searchInSiteListDisposable) { siteListViewState ->
                    siteListViewState?.let {
                        // Values reach the subject on the computation scheduler; observeViewState
                        // moves them to main for the view.
                        viewState.onNext(it)
                    }
                }
            )
    }

    /**
     * combineLatest emits nothing until all six sources have emitted once, then recomputes
     * whenever any of them emits. The isTablet and push-flag Singles emit only once, so their
     * values stay as read when this subscription began.
     */
    private fun observeSiteList() {
        com.badoo.reaktive.observable
            .combineLatest(
                interactor.siteDetailState(),
                interactor.siteListState(),
                interactor.isTablet().asObservable(),
                interactor.getDdPushEnabled().asObservable(),
                interactor.signInState(),
                interactor.favoriteSitesState(),
            ) { siteDetailState, siteListState, isTablet, isDdPushEnabled, signInState, favoriteSitesState ->

                val selectedId = if (isTablet) {
                    siteDetailState.getSelectedId()
                } else {
                    UNSELECTED_SITE_ID
                }
                val favoriteSiteIds = when (favoriteSitesState) {
                    FavoriteSitesState.FavoritesSignedOut -> emptyList()
                    is FavoriteSitesState.FavoritesAllowedState -> favoriteSitesState.currentFavorites
                    is FavoriteSitesState.TooManyFavoritesState -> favoriteSitesState.currentFavorites
                }
                val isFavoriteSignedIn = favoriteSitesState !is FavoriteSitesState.FavoritesSignedOut
                when (siteListState) {
                    is SiteListState.Loading -> {
                        // A list already on screen stays during a reload; only when no list has
                        // been loaded does the state become Loading.
                        mapToLoadingSiteList(viewState.value)
                    }
                    is SiteListState.LoadingMore -> {
                        // LoadingMore shows the sites loaded so far with the load-more indicator
                        // on; DoneLoading below differs only in turning it off.
                        val siteLists = filterSitesAndFavorites(
                            isDdPushEnabled,
                            siteListState.sites,
                            selectedId,
                            favoriteSiteIds,
                            isFavoriteSignedIn
                        )
                        SiteListViewState.SitesLoaded(
                            siteLists.sites,
                            moreItemsLoadingVisible = true,
                            refreshState = RefreshState.Allowing,
                            signedOutCtaVisible = signInState == DdSignInState.SignedOut,
                            signedInHeaderVisible = signInState is DdSignInState.SignedIn &&
                                favoriteSiteIds.isEmpty(),
                            favoriteCount = favoriteSiteIds.size,
                            favoriteSites = siteLists.favoriteSites,
                        )
                    }
                    is SiteListState.DoneLoading -> {
                        val siteLists = filterSitesAndFavorites(
                            isDdPushEnabled,
                            siteListState.sites,
                            selectedId,
                            favoriteSiteIds,
                            isFavoriteSignedIn
                        )
                        SiteListViewState.SitesLoaded(
                            siteLists.sites,
                            false,
                            RefreshState.Allowing,
                            signedOutCtaVisible = signInState == DdSignInState.SignedOut,
                            signedInHeaderVisible = signInState is DdSignInState.SignedIn &&
                                favoriteSiteIds.isEmpty(),
                            favoriteCount = favoriteSiteIds.size,
                            favoriteSites = siteLists.favoriteSites,
                        )
                    }
                    is SiteListState.Error -> {
                        // The lambda reruns on every emission from any of the six sources, so
                        // while the list state stays Error this event is sent again on each rerun,
                        // for example after a favorites change.
                        analytics.sendFailedToLoadSiteList(siteListState.exception.toString())
                        // Example: if the view is still Loading or Error and the error carries 3
                        // sites, those 3 are pushed as SitesLoaded and Error follows. If a list is
                        // already shown or no sites came back, only Error is returned.
                        if (viewState.value is SiteListViewState.SitesLoaded || siteListState.sites.isEmpty()) {
                            SiteListViewState.Error
                        } else {
                            val siteLists = filterSitesAndFavorites(
                                isDdPushEnabled,
                                siteListState.sites,
                                selectedId,
                                favoriteSiteIds,
                                isFavoriteSignedIn,
                            )
                            val viewState = SiteListViewState.SitesLoaded(
                                siteLists.sites,
                                false,
                                RefreshState.Allowing,
                                signedOutCtaVisible = signInState == DdSignInState.SignedOut,
                                signedInHeaderVisible = signInState is DdSignInState.SignedIn &&
                                    favoriteSiteIds.isEmpty(),
                                favoriteCount = favoriteSiteIds.size,
                                favoriteSites = siteLists.favoriteSites,
                            )
                            // The local val shadows the field, so the qualified name reaches the
                            // subject. This onNext runs inside the combiner, ahead of the Error
                            // returned next, so subscribers see the list and then Error.
                            this@SiteListPresenterImpl.viewState.onNext(viewState)
                            SiteListViewState.Error
                        }
                    }
                }
            }
            .observeOn(computationScheduler)
            .subscribe(
                alarmingObserverOf(
                    siteListDisposable,
                ) { siteListViewState ->
                    if (siteListViewState != viewState.value)
                        // Skips a value equal to the current one, as when mapToLoadingSiteList
                        // hands back the SitesLoaded already held.
                        viewState.onNext(siteListViewState)
                }
            )
    }

    /**
     * Overlays refresh progress on the SitesLoaded currently held instead of building a list;
     * before any list exists, both mappers return null and mapNotNull drops the value.
     */
    private fun observeRefreshSiteList() {
        interactor
            .refreshingSiteListState()
            .mapNotNull { refreshSiteListState ->
                when (refreshSiteListState) {
                    is RefreshSiteListState.None -> {
                        null
                    }
                    is RefreshSiteListState.Refreshing -> {
                        mapToRefreshing(viewState.value)
                    }
                    is RefreshSiteListState.DoneRefreshing -> {
                        // A later SitesLoaded from observeSiteList always carries
                        // RefreshState.Allowing, which also ends a Refreshing shown by this
                        // pipeline.
                        mapToDoneRefreshing(viewState.value)
                    }
                    is RefreshSiteListState.ErrorRefreshing -> {
                        // doNothing, rely on siteListState emission for error state
                        null
                    }
                }
            }
            .subscribe(
                alarmingObserverOf(siteListDisposable) {
                    // There is no observeOn or equality check here, so this onNext runs on
                    // whichever thread emitted the refresh state.
                    viewState.onNext(it)
                }
            )
    }

    /**
     * The clear is deferred until the returned Completable is subscribed, which observe() does
     * right away.
     */
    private fun unObserveSiteList(): com.badoo.reaktive.completable.Completable {
        return com.badoo.reaktive.completable
            .completableFromFunction {
                siteListDisposable.clear()
            }
    }

    private fun unObserveSearchInSiteList(): com.badoo.reaktive.completable.Completable {
        return com.badoo.reaktive.completable
            .completableFromFunction {
                searchInSiteListDisposable.clear()
            }
    }

    private fun mapToLoadingSiteList(viewState: SiteListViewState): SiteListViewState {
        return when (viewState) {
            is SiteListViewState.SitesLoaded -> {
                viewState
            }
            else -> {
                SiteListViewState.Loading
            }
        }
    }

    /**
     * Returns null for Loading or Error, so no refresh indicator appears without a list;
     * mapToDoneRefreshing follows the same rule.
     */
    private fun mapToRefreshing(viewState: SiteListViewState): SiteListViewState? {
        return when (viewState) {
            is SiteListViewState.SitesLoaded -> {
                viewState.copy(refreshState = RefreshState.Refreshing)
            }
            else -> null
        }
    }

    private fun mapToDoneRefreshing(viewState: SiteListViewState): SiteListViewState? {
        return when (viewState) {
            is SiteListViewState.SitesLoaded -> {
                viewState.copy(refreshState = RefreshState.Allowing)
            }
            else -> null
        }
    }

    /**
     * Sites not in favorites keep their input order. Favorites are sorted by name with String's
     * case-sensitive compareTo, so "Zeta" comes before "alpha".
     */
    private fun filterSitesAndFavorites(
        ddPushEnabled: Boolean,
        sites: List<Site>,
        selectedId: Int,
        favoriteSiteIds: List<Int>,
        isFavoriteSignedIn: Boolean
    ): SiteLists {
        val favoriteSites = mutableListOf<SiteItem>()
        val standardSites = mutableListOf<SiteItem>()

        sites.forEach { site ->
            if (favoriteSiteIds.contains(site.id)) {
                // Favorite ids absent from sites still count toward the limit. With a limit of 5
                // and 5 ids, each non-favorite row becomes DISABLED while favorite rows stay
                // SELECTED.
                favoriteSites.add(
                    site.toSiteItem(
                        ddPushEnabled,
                        selectedId == site.id,
                        favoriteSiteIds.contains(site.id),
                        isFavoriteSignedIn,
                        favoriteSiteIds.size >= interactor.getMaxFavoriteCount()
                    )
                )
            } else {
                standardSites.add(
                    site.toSiteItem(
                        ddPushEnabled,
                        selectedId == site.id,
                        favoriteSiteIds.contains(site.id),
                        isFavoriteSignedIn,
                        favoriteSiteIds.size >= interactor.getMaxFavoriteCount()
                    )
                )
            }
        }
        // Standard sites go first and favorites second, matching how both callers read sites and
        // favoriteSites.
        return SiteLists(standardSites, favoriteSites.sortedBy { it.name })
    }

    private companion object {
        // For when not using split-screen
        const val UNSELECTED_SITE_ID = -1

        private data class SiteLists(val sites: List<SiteItem>, val favoriteSites: List<SiteItem>)
    }

    private fun SiteDetailState.getSelectedId(): Int {
        // With no selected site, this gives UNSELECTED_SITE_ID, so no row is marked.
        return this.selectedSiteId ?: UNSELECTED_SITE_ID
    }
}
