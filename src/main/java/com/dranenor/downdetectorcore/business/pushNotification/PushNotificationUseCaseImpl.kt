/*
 * Resolves a site id from a push notification into a full site. It asks the refresh use case to
 * refresh the list for that id, then watches the refresh and site-list streams together. Each
 * combined emission is skipped while a refresh is running; otherwise the site list is searched for
 * the id. A match emits Success, and a list that finished or errored without it emits Failed.
 * Either way the subscriptions are cleared, so each execute call sends at most one result.
 */
package com.dranenor.downdetectorcore.business.pushNotification

import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.observable.combineLatest
import com.badoo.reaktive.observable.filter
import com.badoo.reaktive.subject.publish.PublishSubject
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListState
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase
import com.dranenor.downdetectorcore.business.sitelist.SiteListState
import com.dranenor.downdetectorcore.domain.Site
import com.dranenor.kmm.framework.reaktive.alarmingObserverOf

class PushNotificationUseCaseImpl(
    private val refreshSiteListUseCase: RefreshSiteListUseCase,
    private val getSiteListUseCase: GetSiteListUseCase
) : PushNotificationUseCase {

    private val compositeDisposable = CompositeDisposable()

    /**
     * PublishSubject does not replay, so subscribers must observe state before calling execute or
     * they miss the result.
     */
    private val _state: PublishSubject<PushNotificationState> = PublishSubject()

    override val state = _state

    override fun execute(siteId: Int, companyName: String) {
        // clear old subs just in case
        compositeDisposable.clear()

        refreshSiteListUseCase.execute(
            refreshSiteDetails = false,
            pushSiteId = siteId
        )

        combineLatest(
            refreshSiteListUseCase.getState(),
            getSiteListUseCase.state
        ) { refreshState, getState ->
            Pair(refreshState, getState)
        }
            .filter { it.first !is RefreshSiteListState.Refreshing }
            .subscribe(alarmingObserverOf(compositeDisposable) { pair ->
                // there are sites in the list so see if we have the one we've been refreshing with a referenceSiteId
                val sites: List<Site> = when (val state = pair.second) {
                    // Loading carries no sites, so it only reaches the wait check below.
                    SiteListState.Loading -> listOf()
                    is SiteListState.LoadingMore -> state.sites
                    is SiteListState.Error -> state.sites
                    is SiteListState.DoneLoading -> state.sites
                }

                sites.firstOrNull { site -> site.id == siteId }?.let { site ->
                    // we've found the site so unsub from all the other streams and
                    // publish state
                    compositeDisposable.clear()
                    _state.onNext(PushNotificationState.Success(site))
                    return@alarmingObserverOf
                }

                // Loading and LoadingMore may still bring the site, so the code waits for a later
                // emission instead of failing.
                if (pair.second !is SiteListState.DoneLoading && pair.second !is SiteListState.Error) {
                    return@alarmingObserverOf
                }

                // site was not found and it's time to bail
                compositeDisposable.clear()
                _state.onNext(PushNotificationState.Failed(siteId, companyName))
            })

    }

}
