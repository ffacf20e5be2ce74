/*
 * Carries the site list screen's user actions to the use cases, the favorites and dialog managers
 * and the navigator, and reports opening and favorite changes to analytics. Search text passes
 * through a BehaviorSubject and a debounce before reaching the search use case, so only the last
 * of a quick run of queries is executed. That subscription belongs to the injected scope's
 * composite disposable, not to onScreenOpen or onScreenClose.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

import com.badoo.reaktive.observable.debounce
import com.badoo.reaktive.scheduler.mainScheduler
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCase
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListUseCase
import com.dranenor.downdetectorcore.extras.DisposableScope
import com.dranenor.kmm.framework.reaktive.alarmingObserverOf
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorScreen

class SiteListUserIntentImpl(private val getSiteListUseCase: GetSiteListUseCase,
                             private val refreshSiteListUseCase: RefreshSiteListUseCase,
                             private val searchInSiteListUseCase: SearchInSiteListUseCase,
                             private val displayLayout: DowndetectorDisplayLayout,
                             private val navigator: DowndetectorNavigator,
                             private val analytics: DowndetectorAnalytics,
                             private val favoritesManager: DowndetectorFavoritesManager,
                             private val downdetectorDialogManager: DowndetectorDialogManager,
                             private val pushNotificationUseCase: PushNotificationUseCase,
                             scope: DisposableScope): SiteListUserIntent {

    /**
     * The subject starts at the empty string and replays it, so the init subscription runs one
     * search with an empty query once the debounce window passes with no input.
     */
    private val searchQueries: BehaviorSubject<String> = BehaviorSubject("")

    /**
     * Example: "n", "ne" and "net", each arriving within 200 ms of the one before, lead to a
     * single execute("net").
     */
    init {
        // Debounce search input by 200 ms before running the search
        searchQueries.debounce(200L, mainScheduler)
            .subscribe(alarmingObserverOf(scope.compositeDisposable) { debouncedQuery ->
                searchInSiteListUseCase.execute(debouncedQuery)
            })
    }

    /**
     * The navigator learns the destination before the list and favorites fetches start, and
     * analytics is sent last.
     */
    override fun onScreenOpen() {
        navigator.onDestinationReached(DowndetectorScreen.SiteList)
        getSiteListUseCase.execute()
        favoritesManager.fetchFavorites()

        analytics.sendOpenDowndetectorScreen()
    }

    override fun onScreenClose() {
        // Only favorites work is cancelled; the site list use case and the search subscription are
        // not touched here.
        favoritesManager.cancel()
    }

    override fun onRefreshSiteListSelected() {
        // The layout is read at tap time and passed to the refresh as a plain Boolean.
        refreshSiteListUseCase.execute(displayLayout.isTablet())
    }

    override fun onFavoriteSignedOutClicked() {
        downdetectorDialogManager.displayPushOnboardingDialogState()
    }

    override fun onFavoriteSelected(siteId: Int, siteName: String, slug: String, added: Boolean) {
        // The favorites update is issued before analytics, and the added flag picks both the
        // direction of the update and the event sent.
        favoritesManager.updateFavoriteSite(siteId, added)
        if (added) {
            analytics.sendFavoriteAdded(siteName, slug, siteId)
        } else {
            analytics.sendFavoriteRemoved(siteName, slug, siteId)
        }
    }

    override fun onSiteSelected(siteItem: SiteItem) {
        navigator.navigateToDetails(siteItem)
    }

    override fun onSearch(query: String) {
        searchQueries.onNext(query)
    }

    override fun onPushNotificationTapped(siteId: Int, companyName: String) {
        pushNotificationUseCase.execute(siteId, companyName)
    }
}
