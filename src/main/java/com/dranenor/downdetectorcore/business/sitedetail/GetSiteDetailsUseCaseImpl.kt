/*
 * Loads a site, its indicators and the indicators to report, combines them with zip into one
 * DoneLoading state, and publishes it through a behavior subject. A per-site in-progress map makes
 * repeat calls for the site already loading return early. A call for another site disposes the
 * running load first, because each load subscribes into the disposable held in currentDisposable.
 * On success, the site is also saved as the last selected site. Errors become an Error state
 * instead of reaching the observer.
 */
package com.dranenor.downdetectorcore.business.sitedetail

import co.touchlab.stately.collections.ConcurrentMutableMap

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.single.doOnBeforeError
import com.badoo.reaktive.single.doOnBeforeSubscribe
import com.badoo.reaktive.single.doOnBeforeSuccess
import com.badoo.reaktive.single.zip
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.data.repository.IndicatorRepository
import com.dranenor.downdetectorcore.data.repository.SiteRepository
import com.dranenor.downdetectorcore.extras.DisposableScope
import com.dranenor.kmm.framework.reaktive.AlarmingSingleObserver
import com.dranenor.kmm.framework.reaktive.subscribe

import java.util.concurrent.atomic.AtomicReference

class GetSiteDetailsUseCaseImpl(
    private val indicatorRepository: IndicatorRepository,
    private val siteRepository: SiteRepository,
    private val scope: DisposableScope,
) : GetSiteDetailsUseCase {

    /**
     * Starts at Idle and replays its latest state to each new subscriber.
     */
    internal val _state: BehaviorSubject<SiteDetailState> = BehaviorSubject<SiteDetailState>(SiteDetailState.Idle)
    override val state: Observable<SiteDetailState> = _state

    private val inProgressExecutions = ConcurrentMutableMap<Int, Boolean>()

    /**
     * Holds the disposable that the current load subscribes into. It starts as the scope's
     * composite disposable.
     */
    private val currentDisposable = AtomicReference(scope.compositeDisposable)

    /**
     * Disposes whatever the running load subscribed into, then stores the scope's composite
     * disposable for the next load.
     */
    private fun resetCurrentDisposable() {
        currentDisposable.get().dispose()
        currentDisposable.set(scope.compositeDisposable)
    }

    internal fun setInProgressExecutionFor(siteId: Int, inProgress: Boolean) {
        inProgressExecutions[siteId] = inProgress
    }

    /**
     * Stops any running load, forgets all in-progress sites and returns the state to Idle.
     */
    override fun cancel() {
        resetCurrentDisposable()
        inProgressExecutions.clear()
        _state.onNext(SiteDetailState.Idle)
    }

    override fun execute(siteId: Int, siteName: String, slug: String, fromPush: Boolean) {
        // A missing entry counts as not in progress. For example, calling execute(5) twice while
        // the first load runs makes the second call return here.
        val inProgress = inProgressExecutions[siteId] == true
        if (inProgress) return

        // A call for a different site disposes the running load before this new one starts.
        resetCurrentDisposable()
        // The previous load, if any, was just disposed, so no site is in progress anymore.
        inProgressExecutions.clear()
        zip(
            // get the site
            siteRepository.getSite(siteId),
            // get the indicators
            indicatorRepository.retrieveIndicators(siteId),
            // get the indicators to report
            indicatorRepository.retrieveIndicatorsToReport(siteId)
        ) { site, indicatorsData, indicatorsToReport ->
            SiteDetailState.DoneLoading(
                site,
                indicatorsData,
                indicatorsToReport,
                fromPush
            )
        }.doOnBeforeSuccess { state ->
            siteRepository.updateLastSelectedSite(state.site).subscribe()
        }.doOnBeforeSubscribe {
            // mark the site as in progress once subscribed
            setInProgressExecutionFor(siteId, true)
            // Loading is emitted only when the state is not already Loading, so switching sites
            // mid-load emits no second Loading.
            if (_state.value !is SiteDetailState.Loading) {
                _state.onNext(SiteDetailState.Loading(siteId))
            }
        }.doOnBeforeError { e ->
            setInProgressExecutionFor(siteId, false)
            // Clearing the flag lets the same site be requested again after a failure.
            _state.onNext(SiteDetailState.Error(siteId, siteName, slug, e))
        }.subscribe(object : AlarmingSingleObserver<SiteDetailState>(currentDisposable.get()) {
            override fun onSuccess(siteDetailState: SiteDetailState) {
                // The flag is cleared before the state is emitted, so an observer reacting to
                // DoneLoading can call execute for the same site again.
                setInProgressExecutionFor(siteId, false)
                _state.onNext(siteDetailState)
            }

            // errors are already turned into state before reaching here
            override fun onError(error: Throwable) {
            }
        })
    }
}
