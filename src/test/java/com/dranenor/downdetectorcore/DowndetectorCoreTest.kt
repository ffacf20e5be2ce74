/*
 * Wires the use cases, repositories, data sources and mappers to an HTTP client that takes its
 * token from a config call, against a local server whose answer for each path the test writes.
 * Each test records a use case's states into a list, starts the work and polls that list. Volatile
 * fields let a test change the server's status codes or refused token between calls. The sign-in
 * and favourites hosts are small objects that capture the listener they are handed, so a test can
 * publish a signed-in user or stored ids itself.
 */
package com.dranenor.downdetectorcore

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.subscribe
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManagerDelegate
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManagerImpl
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesSiteIdsCacheImpl
import com.dranenor.downdetectorcore.business.favorites.FavoriteSitesState
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManager
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManagerDelegate
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManagerImpl
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationState
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCaseImpl
import com.dranenor.downdetectorcore.business.report.ReportIndicatorForSiteUseCaseImpl
import com.dranenor.downdetectorcore.business.report.ReportIndicatorState
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCaseImpl
import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCaseImpl
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCaseImpl
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListState
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListUseCaseImpl
import com.dranenor.downdetectorcore.business.sitelist.SiteListState
import com.dranenor.downdetectorcore.data.api.AuthTokenProviderImpl
import com.dranenor.downdetectorcore.data.api.ConfigApiHandler
import com.dranenor.downdetectorcore.data.api.DdApiRateLimitedException
import com.dranenor.downdetectorcore.data.api.DowndetectorApiException
import com.dranenor.downdetectorcore.data.api.HttpClientConfiguratorImpl
import com.dranenor.downdetectorcore.data.api.HttpClientFactoryImpl
import com.dranenor.downdetectorcore.data.api.UserAgentProviderImpl
import com.dranenor.downdetectorcore.data.api.favoriteSite.FavoriteSiteListApiImpl
import com.dranenor.downdetectorcore.data.api.site.SiteListApiImpl
import com.dranenor.downdetectorcore.data.api.sitedetail.SiteDetailsApiImpl
import com.dranenor.downdetectorcore.data.datasources.CountryDataSourceCacheImpl
import com.dranenor.downdetectorcore.data.datasources.CountryDataSourceImpl
import com.dranenor.downdetectorcore.data.datasources.DdUserLocationDataSource
import com.dranenor.downdetectorcore.data.datasources.FavoritesDataSourceImpl
import com.dranenor.downdetectorcore.data.datasources.IndicatorDataSourceImpl
import com.dranenor.downdetectorcore.data.datasources.SiteDataCacheImpl
import com.dranenor.downdetectorcore.data.datasources.SiteListDataSourceCacheImpl
import com.dranenor.downdetectorcore.data.datasources.SiteListDataSourceImpl
import com.dranenor.downdetectorcore.data.datasources.SiteSelectionDataSourceImpl
import com.dranenor.downdetectorcore.data.mapper.CountryMapperImpl
import com.dranenor.downdetectorcore.data.mapper.IndicatorForReportMapperImpl
import com.dranenor.downdetectorcore.data.mapper.IndicatorMapperImpl
import com.dranenor.downdetectorcore.data.mapper.SiteMapperImpl
import com.dranenor.downdetectorcore.data.mapper.SiteStatusMapperImpl
import com.dranenor.downdetectorcore.data.repository.CountryRepositoryImpl
import com.dranenor.downdetectorcore.data.repository.IndicatorRepositoryImpl
import com.dranenor.downdetectorcore.data.repository.SiteRepositoryImpl
import com.dranenor.downdetectorcore.domain.DdO2Position
import com.dranenor.downdetectorcore.domain.Status
import com.dranenor.downdetectorcore.extras.DateTimeProviderImpl
import com.dranenor.downdetectorcore.extras.DisposableScopeImpl
import com.dranenor.downdetectorcore.extras.DowndetectorConstants
import com.dranenor.testing.LocalHttpServer
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The outage-report core joined as DowndetectorModule joins it, against the consumer API served by
 * the test on 127.0.0.1: site list, search, favourites, site detail, reports and push.
 */
class DowndetectorCoreTest {

    /**
     * Builds one site's JSON; the slug is s followed by the id.
     */
    private fun site(id: Int, name: String, status: String) =
        """{"id":$id,"name":"$name","stats_24":[1,2],"status":"$status","baseline":[1,1],"indicators":["login"],"slug":"s$id"}"""

    /**
     * Site 9 is never in the country's pages, so it can arrive only through the /sites lookup by
     * id, as favourites and pushes use it.
     */
    private val sites = mapOf(
        1 to site(1, "Alpha Mail", "danger"), 2 to site(2, "Beta Bank", "warning"),
        3 to site(3, "Gamma Games", "ok"), 9 to site(9, "Delta Mail", "success"),
    )

    @Volatile private var token = "t1"
    /**
     * A header refused even when it matches the current token; setting it to Bearer t1 forces
     * exactly one renewal.
     */
    @Volatile private var rejectedToken: String? = null
    @Volatile private var reportStatus = 200
    @Volatile private var pagesStatus = 200

    private val server = LocalHttpServer { r ->
        val auth = r.headers.getFirst("Authorization")
        when {
            // The config call needs no token and hands out the current one with country 7, whose
            // id the site paths use.
            r.path == "/dd/config" -> arrayOf(200, """{"accessToken":"$token","countryInfo":{"siteID":7,"iso2":"us"}}""")
            // A refused token: the next config hands out a new one.
            auth != "Bearer $token" || auth == rejectedToken -> {
                token = "t2"
                arrayOf(401, "")
            }
            // pagesStatus lets a test turn the page list into a 429.
            r.path == "/countries/7/sites/pages" -> arrayOf(pagesStatus, """{"pages":["p1","p2"]}""")
            r.path == "/countries/7/sites" ->
                arrayOf(200, if (r.params["page"] == "p1") "[${sites[1]},${sites[2]}]" else "[${sites[3]}]")
            r.path == "/sites" ->
                arrayOf(200, r.params["ids"]!!.split(",").mapNotNull { sites[it.toInt()] }.joinToString(",", "[", "]"))
            r.path == "/sites/1/indicators" ->
                arrayOf(200, """[{"amount":5,"count":10,"indicator":"Login","percentage":50.0,"slug":"login"}]""")
            r.path == "/sites/1/report-indicators" -> arrayOf(200, """[
                {"children":[],"id":3,"parent_id":null,"slug":"login","translations":{"en":"Log in"}},
                {"children":[],"id":4,"parent_id":null,"slug":"app","translations":{"de":"App"}}]""")
            // reportStatus lets a test answer reports with 429 or 500.
            r.path == "/sites/1/reports" -> arrayOf(reportStatus, "")
            else -> arrayOf(404, "")
        }
    }

    private val location = object : DdUserLocationDataSource {
        // A fixed position; it appears as latitude 1.5 and longitude 2.5 in the config and report
        // parameters.
        override fun getCurrentLocation() = DdO2Position(lng = 2.5f, lat = 1.5f)
    }
    private val configurator = HttpClientConfiguratorImpl(UserAgentProviderImpl("test-agent"))
    /**
     * Shared by the token provider and the country data source.
     */
    private val configHandler = ConfigApiHandler(server.url(), "key", "device-1", "android", location, configurator)
    private val clientFactory = HttpClientFactoryImpl(AuthTokenProviderImpl(configHandler), configurator)
    private val siteMapper = SiteMapperImpl(SiteStatusMapperImpl())
    /**
     * Shared by the list, search, detail and refresh use cases below.
     */
    private val siteRepository = SiteRepositoryImpl(
        SiteListDataSourceImpl(SiteListApiImpl(clientFactory, server.url()), siteMapper, DateTimeProviderImpl()),
        FavoritesDataSourceImpl(FavoriteSiteListApiImpl(clientFactory, server.url()), siteMapper, DateTimeProviderImpl()),
        SiteSelectionDataSourceImpl(), location, SiteListDataSourceCacheImpl()
    )
    private val indicatorRepository = IndicatorRepositoryImpl(
        IndicatorDataSourceImpl(SiteDetailsApiImpl(clientFactory, server.url()), IndicatorMapperImpl(), IndicatorForReportMapperImpl()),
        SiteDataCacheImpl(), SiteDataCacheImpl(), location
    )
    /**
     * Every use case runs in this scope; stopServer disposes it before the server closes.
     */
    private val scope = DisposableScopeImpl()

    /** The host's sign-in side: the test publishes the account state. */
    private lateinit var signInListener: DowndetectorSignInManager.SignInListener
    /**
     * bind does nothing and the listener is only captured, so the sign-in state changes only when
     * a test publishes one.
     */
    private val signIn = DowndetectorSignInManagerImpl(object : DowndetectorSignInManagerDelegate {
        override fun bind() {}
        override fun setListener(signInListener: DowndetectorSignInManager.SignInListener) {
            this@DowndetectorCoreTest.signInListener = signInListener
        }
    })

    /** The host's favourites store: it keeps ids per user and publishes them back. */
    private val delegateCalls = CopyOnWriteArrayList<String>()
    private val favoritesDelegate = object : DowndetectorFavoritesManagerDelegate {
        lateinit var publish: DowndetectorFavoritesManagerDelegate.DowndetectorFavoritesListener
        // Starts with site 3 stored. A save appends, but a remove only records the call, so
        // removed ids stay stored.
        val stored = mutableListOf(3)
        override fun setUserId(id: String?) { delegateCalls += "user $id" }
        // Publishes the stored ids through the captured listener; publish is lateinit, so a fetch
        // before setListener would throw.
        override fun fetchFavoriteSites() { publish.onPublish(stored.toList()) }
        override fun saveFavoriteSite(siteId: Int) { delegateCalls += "save $siteId"; stored += siteId }
        override fun removeFavoriteSite(siteId: Int) { delegateCalls += "remove $siteId" }
        override fun clearDataSourceObservables() {}
        override fun setListener(listener: DowndetectorFavoritesManagerDelegate.DowndetectorFavoritesListener) {
            publish = listener
        }
    }
    private val favorites = DowndetectorFavoritesManagerImpl(
        signIn, favoritesDelegate, DowndetectorFavoritesSiteIdsCacheImpl(),
        object : DowndetectorConstants { override val maxFavorites = 2 })

    private val siteList = GetSiteListUseCaseImpl(
        siteRepository, CountryRepositoryImpl(CountryDataSourceImpl(configHandler, CountryMapperImpl()), CountryDataSourceCacheImpl()),
        favorites, scope)
    private val siteDetails = GetSiteDetailsUseCaseImpl(indicatorRepository, siteRepository, scope)

    @After
    fun stopServer() {
        scope.dispose()
        server.close()
    }

    /**
     * Subscribes at once and keeps every item emitted. The list grows on the emitting threads
     * while the test reads it, hence copy-on-write.
     */
    private fun <T> Observable<T>.record(): CopyOnWriteArrayList<T> =
        CopyOnWriteArrayList<T>().also { seen -> subscribe(onNext = { seen += it }) }

    /** Waits for a state at [from] or later that passes [test]. */
    private fun <T> CopyOnWriteArrayList<T>.await(from: Int = 0, test: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            // Searches every recorded state from the index on, not only the latest, so a brief
            // state is still found. Passing the size taken before a call skips older matches.
            drop(from).firstOrNull(test)?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("state not reached: $this; requests: ${server.requests}")
    }

    private fun loadSiteList(): List<Int> {
        val states = siteList.state.record()
        siteList.execute()
        // The ids of the first DoneLoading state, in its order.
        return (states.await { it is SiteListState.DoneLoading } as SiteListState.DoneLoading).sites.map { it.id }
    }

    @Test
    fun siteListComesPageByPageInStatusOrderAndIsSearchable() {
        // Page p1 then p2 give 1, 2, 3, with statuses danger, warning and ok, in line with the
        // status-descending order asked for.
        assertEquals(listOf(1, 2, 3), loadSiteList())
        // The config call is the very first request, and it carries the API key, the position and
        // the device id.
        val config = server.requests.first()
        assertEquals("POST /dd/config", "${config.method} ${config.path}")
        assertEquals("key", config.headers.getFirst("X-API-Key"))
        assertEquals(listOf("1.5", "2.5"), listOf(config.params["latitude"], config.params["longitude"]))
        assertTrue(config.body, config.body.contains("device-1"))
        val pages = server.requests.first { it.path == "/countries/7/sites/pages" }
        assertEquals(listOf("status", "desc", "50"),
            listOf(pages.params["order_by"], pages.params["order_direction"], pages.params["page_size"]))
        assertEquals("test-agent", pages.headers.getFirst("User-Agent"))

        val search = SearchInSiteListUseCaseImpl(siteRepository, scope)
        val found = search.getState().record()
        // The search ignores case. MAIL matches only Alpha Mail, since Delta Mail is not in the
        // loaded list.
        search.execute("MAIL")
        assertEquals(listOf("Alpha Mail"),
            (found.await { it is SearchInSiteListState.Searching } as SearchInSiteListState.Searching).filteredList.map { it.name })
        // The index before the empty search, so the Idle check cannot match an earlier state.
        val mark = found.size
        search.execute("")
        found.await(mark) { it == SearchInSiteListState.Idle }
    }

    @Test
    fun favouritesNeedSignInStopAtTheMaximumAndJoinTheList() {
        val states = favorites.observeFavorites().record()
        // Before sign-in, neither the fetch nor the add of 1 may reach the store as a save.
        favorites.fetchFavorites()
        favorites.updateFavoriteSite(1, true)
        assertTrue(delegateCalls.toString(), "save 1" !in delegateCalls)

        signInListener.publishState(true, "u1")
        // Allowed, listing only the stored 3; the add of 1 made while signed out was not kept.
        assertEquals(FavoriteSitesState.FavoritesAllowedState(listOf(3), true),
            states.await { it is FavoriteSitesState.FavoritesAllowedState })
        favorites.updateFavoriteSite(9, true)
        assertEquals(FavoriteSitesState.FavoritesAllowedState(listOf(3, 9), true),
            states.await { it is FavoriteSitesState.FavoritesAllowedState && it.currentFavorites.size == 2 })
        // With 3 and 9 the maximum of two is reached, so adding 1 gives the too-many state and no
        // save.
        favorites.updateFavoriteSite(1, true)
        assertEquals(FavoriteSitesState.TooManyFavoritesState(listOf(3, 9)),
            states.await { it is FavoriteSitesState.TooManyFavoritesState })
        favorites.updateFavoriteSite(3, false)
        // The store saw user 0 before sign-in and u1 after it. Adding 1 while signed out, or at
        // the maximum, never reached the store.
        assertEquals(listOf("user 0", "user u1", "save 9", "remove 3"), delegateCalls)

        // Favourites missing from the country's list come after it; one already in it stays once.
        assertEquals(listOf(1, 2, 3, 9), loadSiteList())
        // The lookup by id asks for both favourites, 3 included, although 3 is already on the
        // country's list.
        assertEquals("3,9", server.requests.first { it.path == "/sites" }.params["ids"])
    }

    @Test
    fun siteDetailShowsIndicatorsAndReportsCountRateLimitAsSent() {
        loadSiteList()
        val detail = siteDetails.state.record()
        siteDetails.execute(1, "Alpha Mail", "s1", false)
        // Site 1's detail arrives with its status mapped from danger.
        val done = detail.await { it is SiteDetailState.DoneLoading } as SiteDetailState.DoneLoading
        assertEquals(Status.DANGER, done.site.status)
        assertEquals(listOf("Login"), done.indicatorsDistribution.map { it.name })
        // The English name, else the slug.
        assertEquals(listOf("Log in", "app"), done.indicatorsToReport.map { it.indicatorName })

        val report = ReportIndicatorForSiteUseCaseImpl(indicatorRepository, scope)
        val reported = report.state.record()
        report.execute(1, "login", 3, "s1", "Alpha Mail")
        reported.await { it == ReportIndicatorState.Success }
        val sent = server.requests.last()
        // The report sends only the indicator slug, its id and the position.
        assertEquals(mapOf("indicator" to "login", "i" to "3", "lat" to "1.5", "lng" to "2.5"), sent.params)

        // A 429 on a report still ends in Success; the 500 below stays an error.
        reportStatus = 429
        // mark skips the previous report's Success, so only a state from the new call can pass.
        var mark = reported.size
        report.execute(1, "login", 3, "s1", "Alpha Mail")
        reported.await(mark) { it == ReportIndicatorState.Success }

        reportStatus = 500
        mark = reported.size
        report.execute(1, "login", 3, "s1", "Alpha Mail")
        val error = reported.await(mark) { it is ReportIndicatorState.Error } as ReportIndicatorState.Error
        // The error must be the plain API error, not the rate-limit subtype.
        assertTrue(error.exception.toString(), error.exception is DowndetectorApiException)
        assertTrue(error.exception !is DdApiRateLimitedException)
    }

    @Test
    fun aSiteLeftWhileLoadingOpensAgain() {
        loadSiteList()
        val detail = siteDetails.state.record()
        siteDetails.execute(1, "Alpha Mail", "s1", false)
        // Switching to site 2 and back to 1 before the load ends must still end in site 1's
        // detail.
        siteDetails.execute(2, "Beta Bank", "s2", false)
        siteDetails.execute(1, "Alpha Mail", "s1", false)
        detail.await { it is SiteDetailState.DoneLoading && it.site.id == 1 }
    }

    @Test
    fun rejectedTokenIsRenewedOnceThroughTheConfig() {
        rejectedToken = "Bearer t1"
        assertEquals(listOf(1, 2, 3), loadSiteList())
        val pageCalls = server.requests.filter { it.path == "/countries/7/sites/pages" }
        // The page request goes out twice: first with t1, which is refused, then with t2 after a
        // second config call.
        assertEquals(listOf("Bearer t1", "Bearer t2"), pageCalls.map { it.headers.getFirst("Authorization") })
        // The retry keeps the request's other headers.
        assertEquals("test-agent", pageCalls.last().headers.getFirst("User-Agent"))
        // Two config calls in all, the first token fetch and one renewal, so the refusal led to
        // exactly one retry.
        assertEquals(2, server.requests.count { it.path == "/dd/config" })
    }

    @Test
    fun rateLimitedListIsAnErrorAndMayBeAskedAgain() {
        // The page list answers 429 until it is reset below.
        pagesStatus = 429
        val states = siteList.state.record()
        siteList.execute()
        val error = states.await { it is SiteListState.Error } as SiteListState.Error
        assertTrue(error.exception.toString(), error.exception is DdApiRateLimitedException)
        // The error carries no sites, since none were loaded.
        assertEquals(emptyList<Any>(), error.sites)
        pagesStatus = 200
        // The same use case runs again after the error and loads normally.
        siteList.execute()
        states.await { it is SiteListState.DoneLoading }
    }

    @Test
    fun pushedSiteIsFetchedWithTheListOrReportedMissing() {
        // The refresh wraps the list and detail use cases, and the push asks it for the pushed
        // site.
        val refresh = RefreshSiteListUseCaseImpl(siteList, siteDetails, siteRepository, indicatorRepository, scope)
        val push = PushNotificationUseCaseImpl(refresh, siteList)
        val pushed = push.state.record()
        push.execute(9, "Delta Mail")
        // The first recorded state is taken, whatever it is; the cast fails unless it is Success.
        assertEquals(9, (pushed.await { true } as PushNotificationState.Success).site.id)
        // Site 9 is not in the country's pages, so it came through the lookup by id.
        assertEquals("9", server.requests.first { it.path == "/sites" }.params["ids"])

        // Id 42 exists nowhere, so the push fails with the id and name it was given.
        push.execute(42, "Nowhere")
        assertEquals(PushNotificationState.Failed(42, "Nowhere"), pushed.await { it is PushNotificationState.Failed })
        // The refresh emptied the cache, so the pages were asked for again.
        assertEquals(2, server.requests.count { it.path == "/countries/7/sites/pages" })
    }
}
