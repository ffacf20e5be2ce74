/*
 * Sends one indicator report through the repository and mirrors its lifecycle into a behavior
 * subject that callers observe. Subscribing moves the state to Processing, completion moves it to
 * Success, and an error moves it to Success or Error depending on the exception type. Disposing
 * the subscription returns the state to Idle.
 */
package com.dranenor.downdetectorcore.business.report

import com.badoo.reaktive.completable.doOnAfterDispose
import com.badoo.reaktive.completable.doOnBeforeError
import com.badoo.reaktive.completable.doOnBeforeSubscribe
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.data.api.DdApiRateLimitedException
import com.dranenor.downdetectorcore.data.repository.IndicatorRepository
import com.dranenor.downdetectorcore.extras.DisposableScope
import com.dranenor.kmm.framework.reaktive.AlarmingCompletableObserver

class ReportIndicatorForSiteUseCaseImpl(
    private val indicatorRepository: IndicatorRepository,
    private val scope: DisposableScope,
) : ReportIndicatorForSiteUseCase {
    /**
     * Starts at Idle, and replays the latest state to each new subscriber.
     */
    private val _state: BehaviorSubject<ReportIndicatorState> = BehaviorSubject<ReportIndicatorState>(ReportIndicatorState.Idle)

    override val state: Observable<ReportIndicatorState> = _state

    override fun execute(siteId: Int, indicatorName: String, indicatorId: Int, slug: String, siteName: String) {
        // A call made while a report is still running is dropped. The check reads the latest
        // emitted state, which stays Processing until Success, Error or Idle is emitted.
        if (_state.value == ReportIndicatorState.Processing) return

        indicatorRepository.reportIndicator(siteId, indicatorName, indicatorId)
            .doOnBeforeSubscribe {
                // Processing is set only once the request is actually subscribed, so the guard
                // above takes effect from this point on.
                _state.onNext(ReportIndicatorState.Processing)
            }
            .doOnBeforeError { e ->
                // in this case, we treat the rate limited exception as success
                if(e is DdApiRateLimitedException) {
                    _state.onNext(ReportIndicatorState.Success)
                } else {
                    // Error keeps the site and indicator details with the exception, so observers
                    // can describe which report failed.
                    _state.onNext(ReportIndicatorState.Error(siteName, slug, siteId, indicatorName, e))
                }
            }
            .doOnAfterDispose {
                // Disposing before a terminal event moves the state back to Idle, which also lets
                // a later execute pass the Processing guard.
                _state.onNext(ReportIndicatorState.Idle)
            }.subscribe(object : AlarmingCompletableObserver(scope.compositeDisposable) {
            override fun onComplete() {
                _state.onNext(ReportIndicatorState.Success)
            }

            // errors are already turned into state before reaching here
            override fun onError(error: Throwable) {
            }
        })
    }
}
