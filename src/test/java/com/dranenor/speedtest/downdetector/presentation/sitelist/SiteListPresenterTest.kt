/*
 * Drives the site list presenter with behavior subjects that the test pushes states into, and
 * records every view state it emits. Trampoline schedulers run each onNext through the presenter
 * and into states before the call returns, so the tests can read states.last() right after a push.
 * Analytics is a proxy that records only load-failure reports.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.scheduler.createTrampolineScheduler
import com.badoo.reaktive.scheduler.overrideSchedulers
import com.badoo.reaktive.single.Single
import com.badoo.reaktive.single.singleOf
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.business.favorites.FavoriteSitesState
import com.dranenor.downdetectorcore.business.favorites.signin.DdSignInState
import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListState
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListState
import com.dranenor.downdetectorcore.business.sitelist.SiteListState
import com.dranenor.downdetectorcore.domain.Site
import com.dranenor.downdetectorcore.domain.Status
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics
import java.lang.reflect.Proxy
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The Downdetector site list screen's rules: favorites, sign-in, search and load errors. */
class SiteListPresenterTest {
    /**
     * Behavior subjects hand their current value to each new subscriber, so the presenter starts
     * from Idle, Loading, signed-out favorites and SignedOut.
     */
    private val search = BehaviorSubject<SearchInSiteListState>(SearchInSiteListState.Idle)
    private val siteList = BehaviorSubject<SiteListState>(SiteListState.Loading)
    private val favorites = BehaviorSubject<FavoriteSitesState>(FavoriteSitesState.FavoritesSignedOut)
    private val signIn = BehaviorSubject<DdSignInState>(DdSignInState.SignedOut)
    private val failures = mutableListOf<String>()

    private val interactor = object : SiteListInteractor {
        override fun searchInSiteListState(): Observable<SearchInSiteListState> = search
        // Refreshing and detail states get a new subject with a fixed value on each call; nothing
        // pushes to them.
        override fun refreshingSiteListState(): Observable<RefreshSiteListState> =
            BehaviorSubject(RefreshSiteListState.None)
        override fun siteListState(): Observable<SiteListState> = siteList
        override fun siteDetailState(): Observable<SiteDetailState> = BehaviorSubject(SiteDetailState.Idle)
        override fun favoriteSitesState(): Observable<FavoriteSitesState> = favorites
        override fun isTablet(): Single<Boolean> = singleOf(false)
        override fun signInState(): Observable<DdSignInState> = signIn
        override fun getDdPushEnabled(): Single<Boolean> = singleOf(true)
        // The cap is two favorites; the first test reaches it to disable starring.
        override fun getMaxFavoriteCount(): Int = 2
    }

    /**
     * Every analytics call returns null, and only sendFailedToLoadSiteList records its first
     * argument, so failures.size counts the reported load errors.
     */
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DowndetectorAnalytics::class.java)) { _, method, args ->
        if (method.name == "sendFailedToLoadSiteList") failures.add(args[0] as String)
        null
    } as DowndetectorAnalytics

    private val states = mutableListOf<SiteListViewState>()

    /**
     * Every site has the history values 3 and 7, which the first test expects as SiteGraph(0, 3)
     * and SiteGraph(1, 7), each value paired with its index.
     */
    private fun site(id: Int, name: String, status: Status) =
        Site(id, name, listOf(3, 7), status, listOf(), listOf(), Clock.System.now(), name.lowercase())

    /**
     * The sites are declared C, A, B with ids 3, 1, 2, so the list order differs from both id
     * order and name order.
     */
    private val c = site(3, "C", Status.DANGER)
    private val a = site(1, "A", Status.NORMAL)
    private val b = site(2, "B", Status.WARNING)

    @Before
    fun setUp() {
        // Trampolines run the work on the calling thread, which makes every emission synchronous;
        // tearDown resets the schedulers.
        overrideSchedulers(main = { createTrampolineScheduler() }, computation = { createTrampolineScheduler() })
    }

    @After
    fun tearDown() {
        overrideSchedulers()
    }

    private fun presenter(): SiteListPresenterImpl {
        val presenter = SiteListPresenterImpl(interactor, analytics)
        // Subscribing before onReady catches the states emitted as onReady begins.
        presenter.observeViewState().subscribe { states.add(it) }
        presenter.onReady()
        return presenter
    }

    /**
     * This fails with a cast error if the last state is not SitesLoaded.
     */
    private fun loaded() = states.last() as SiteListViewState.SitesLoaded

    /**
     * Pairs each name with its favorite state, as in A:SELECTED.
     */
    private fun names(items: List<SiteItem>) = items.map { it.name + ":" + it.favoriteState }

    @Test
    fun favoritesAreSplitOffSortedAndCappedForTheSignedInUser() {
        presenter()
        assertEquals(SiteListViewState.Loading, states.last())

        signIn.onNext(DdSignInState.SignedIn("user"))
        favorites.onNext(FavoriteSitesState.FavoritesAllowedState(listOf(3, 1), added = true))
        siteList.onNext(SiteListState.DoneLoading(listOf(c, a, b)))

        // Two favorites fill the list: the others can't be starred.
        assertEquals(listOf("B:DISABLED"), names(loaded().sites))
        // The favorites come out as A before C, although their ids were given as 3, 1.
        assertEquals(listOf("A:SELECTED", "C:SELECTED"), names(loaded().favoriteSites))
        // NORMAL maps to OK and DANGER maps to PROBLEM.
        assertEquals(listOf(SiteStatus.OK, SiteStatus.PROBLEM), loaded().favoriteSites.map { it.status })
        assertEquals(listOf(SiteGraph(0, 3), SiteGraph(1, 7)), loaded().sites[0].graphData)
        assertEquals(2, loaded().favoriteCount)
        assertEquals(false, loaded().signedInHeaderVisible)

        // Signed out, every site is in the list in its order and asks for sign-in.
        signIn.onNext(DdSignInState.SignedOut)
        favorites.onNext(FavoriteSitesState.FavoritesSignedOut)
        // When signed out, no favorites are split off and the list keeps its given order, C, A, B.
        assertEquals(listOf("C:SIGNEDOUT", "A:SIGNEDOUT", "B:SIGNEDOUT"), names(loaded().sites))
        assertEquals(true, loaded().signedOutCtaVisible)

        // A search shows only its matches until it ends.
        search.onNext(SearchInSiteListState.Searching(listOf(b)))
        assertEquals(listOf("B:SIGNEDOUT"), names(loaded().sites))
        search.onNext(SearchInSiteListState.Idle)
        // Returning to Idle restores all three sites.
        assertEquals(3, loaded().sites.size)
    }

    @Test
    fun loadErrorsKeepWhatIsShownAndAreReported() {
        presenter()
        // Sites loaded before the failure are shown, then the error.
        siteList.onNext(SiteListState.Error(listOf(a), IllegalStateException("offline")))
        assertEquals(SiteListViewState.Error, states.last())
        // An error that carries sites emits SitesLoaded with them first and then Error, so the
        // loaded list is the second-to-last state.
        assertEquals(listOf("A:SIGNEDOUT"), names((states[states.size - 2] as SiteListViewState.SitesLoaded).sites))

        // Two sites are loaded so the Loading below has a list to keep.
        siteList.onNext(SiteListState.DoneLoading(listOf(a, b)))
        // A reload keeps the list on screen.
        siteList.onNext(SiteListState.Loading)
        // A Loading after a load does not replace SitesLoaded: the last state still holds both
        // sites.
        assertEquals(2, loaded().sites.size)
        // An error without sites goes straight to Error.
        siteList.onNext(SiteListState.Error(exception = IllegalStateException("offline")))
        assertEquals(SiteListViewState.Error, states.last())
        // Each of the two errors is reported once.
        assertEquals(2, failures.size)
    }
}
