/*
 * Runs one site-list refresh at a time and reports its progress through a state subject. execute
 * sets Refreshing, cancels any running list load, clears the site and indicator repositories, then
 * restarts the load as a pull-to-refresh and watches the list state. The first final list state is
 * published as DoneRefreshing or ErrorRefreshing, and then the state returns to None. After a
 * successful refresh, it can also reload details of the last selected site.
 */
package com.dranenor.downdetectorcore.business.sitelist

import com.badoo.reaktive.completable.completableFromFunction
import com.badoo.reaktive.completable.doOnBeforeComplete
import com.badoo.reaktive.completable.doOnBeforeSubscribe
import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.mapNotNull
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase
import com.dranenor.downdetectorcore.data.repository.IndicatorRepository
import com.dranenor.downdetectorcore.data.repository.SiteRepository
import com.dranenor.downdetectorcore.extras.DisposableScope
import com.dranenor.kmm.framework.reaktive.alarmingCompletableObserverOf
import com.dranenor.kmm.framework.reaktive.alarmingMaybeObserverOf
import com.dranenor.kmm.framework.reaktive.alarmingObserverOf

internal class RefreshSiteListUseCaseImpl(
    private val getSiteListUseCase: GetSiteListUseCase,
    private val getSiteDetailsUseCase: GetSiteDetailsUseCase,
    private val siteRepository: SiteRepository,
    private val indicatorRepository: IndicatorRepository,
    private val scope: DisposableScope
) : RefreshSiteListUseCase {

    /**
     * Starts at None. Its current value is the guard execute checks, so it must return to None
     * before another refresh is accepted.
     */
    private val _state: BehaviorSubject<RefreshSiteListState> =
        BehaviorSubject(RefreshSiteListState.None)
    private val state: Observable<RefreshSiteListState> = _state

    /**
     * Details are requested only when the repository's maybe emits a last selected site; if there
     * is none, nothing happens.
     */
    private fun refreshSiteDetails() {
        siteRepository.getLastSelectedSite()
            .subscribe(alarmingMaybeObserverOf(scope.compositeDisposable) { site ->
                getSiteDetailsUseCase.execute(site.id, site.name, site.slug, false)
            })
    }

    private fun updateRefreshing(refreshSiteDetails: Boolean) {
        // Holds only this watch's subscription, so it can be disposed once the refresh settles
        // without touching the scope's shared disposables.
        val localDisposable = CompositeDisposable()

        // Maps the site list state to a final refresh state, or null while the list is still loading
        getSiteListUseCase.state.mapNotNull { siteListState ->
                when (siteListState) {
                    is SiteListState.DoneLoading, is SiteListState.LoadingMore -> {
                        RefreshSiteListState.DoneRefreshing
                    }
                    is SiteListState.Error -> {
                        RefreshSiteListState.ErrorRefreshing
                    }
                    else -> {
                        // Null leaves the state at Refreshing; mapNotNull drops it.
                        null
                    }
                }
            }
            .subscribe(alarmingObserverOf(localDisposable) { state ->
                if (state != null) {
                    _state.onNext(state)
                    // Stops watching after the first final state, so later list states, such as a
                    // LoadingMore after DoneLoading, do not publish a second result.
                    localDisposable.dispose()
                    // Resetting to None lets execute accept the next refresh.
                    _state.onNext(RefreshSiteListState.None)
                    if (refreshSiteDetails && state is RefreshSiteListState.DoneRefreshing) {
                        getSiteDetailsUseCase.cancel()
                        refreshSiteDetails()
                    }
                }
            })
    }

    override fun execute(refreshSiteDetails: Boolean, pushSiteId: Int?) {
        // Only one refresh may run at a time
        if (_state.value != RefreshSiteListState.None) {
            return
        }

        completableFromFunction {
            getSiteListUseCase.cancel()
        }.doOnBeforeSubscribe {
            // Refreshing is set on subscribe, before the cancel runs, so an execute call during
            // the clear-and-reload steps returns early.
            _state.onNext(RefreshSiteListState.Refreshing)
        }.doOnBeforeComplete {
            // The repositories are cleared only after the cancel completes and before the list
            // load restarts.
            siteRepository.clear()
            indicatorRepository.clear()
        }.subscribe(alarmingCompletableObserverOf(scope.compositeDisposable) {
            getSiteListUseCase.execute(isPullToRefresh = true, pushSiteId)
            updateRefreshing(refreshSiteDetails)
        })
    }

    override fun getState(): Observable<RefreshSiteListState> {
        return state
    }
}
