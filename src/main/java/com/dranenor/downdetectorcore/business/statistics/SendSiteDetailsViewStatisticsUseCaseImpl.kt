/*
 * Sends a view report for a site through the repository and mirrors the request's progress into a
 * state stream. Each execute call subscribes to a new report request. The subscribe hook publishes
 * Sending, and the completion hook publishes Completed before the observer sees completion. Errors
 * reach an observer that discards them, so a failed request leaves the state at Sending.
 */
package com.dranenor.downdetectorcore.business.statistics

import com.badoo.reaktive.completable.doOnBeforeComplete
import com.badoo.reaktive.completable.doOnBeforeSubscribe
import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.data.repository.SiteRepository
import com.dranenor.downdetectorcore.extras.DisposableScope
import com.dranenor.kmm.framework.reaktive.AlarmingCompletableObserver

internal class SendSiteDetailsViewStatisticsUseCaseImpl(
    private val siteRepository: SiteRepository,
    private val scope: DisposableScope
) : SendSiteDetailsViewStatisticsUseCase {

    /**
     * Starts at Idle and replays the latest state to each new subscriber.
     */
    private val _state = BehaviorSubject<SendStatisticsState>(SendStatisticsState.Idle)
    override val state: Observable<SendStatisticsState> = _state

    override fun execute(siteId: Int) {
        siteRepository
            .sendViewReportForSite(siteId)
            .doOnBeforeSubscribe {
                _state.onNext(SendStatisticsState.Sending)
            }
            .doOnBeforeComplete {
                _state.onNext(SendStatisticsState.Completed)
            }
            .subscribe(CompletionObserver(scope.compositeDisposable))
    }

    /**
     * This is a dummy observer that just ignores errors and completions.
     */
    private class CompletionObserver(disposable: CompositeDisposable) : AlarmingCompletableObserver(disposable) {
        override fun onComplete() {
            // Intentionally ignored
        }

        override fun onError(error: Throwable) {
            // Intentionally ignored
        }
    }
}
