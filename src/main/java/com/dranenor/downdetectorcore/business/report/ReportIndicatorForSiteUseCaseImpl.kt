package com.dranenor.downdetectorcore.business.report

import com.badoo.reaktive.completable.f
import com.badoo.reaktive.completable.g
import com.badoo.reaktive.observable.r
import com.badoo.reaktive.subject.behavior.b
import com.badoo.reaktive.subject.behavior.c
import com.dranenor.downdetectorcore.data.api.DdApiRateLimitedException
import com.dranenor.downdetectorcore.data.repository.IndicatorRepository
import com.dranenor.downdetectorcore.extras.DisposableScope
import com.dranenor.kmm.framework.reaktive.AlarmingCompletableObserver

class ReportIndicatorForSiteUseCaseImpl(
    private val indicatorRepository: IndicatorRepository,
    private val scope: DisposableScope,
) : ReportIndicatorForSiteUseCase {
    /**
     * Holds the latest state, starting at Idle; execute reads its value to reject overlapping
     * calls.
     */
    private val _state: b<ReportIndicatorState> = c.a<ReportIndicatorState>(ReportIndicatorState.Idle)

    override val state: r<ReportIndicatorState> = _state

    override fun execute(siteId: Int, indicatorName: String, indicatorId: Int, slug: String, siteName: String) {
        // Calls made while a report is Processing return without starting a second report.
        if (_state.value == ReportIndicatorState.Processing) return

        f.b(
            g.b(
                g.c(indicatorRepository.reportIndicator(siteId, indicatorName, indicatorId)) {
                    // Processing is set here rather than before the call, so the guard above sees
                    // it only once this lambda runs.
                    _state.onNext(ReportIndicatorState.Processing)
                }
            ) { e ->
                // in this case, we treat the rate limited exception as success
                if(e is DdApiRateLimitedException) {
                    _state.onNext(ReportIndicatorState.Success)
                } else {
                    // Error keeps the site and indicator details so the failed report can be
                    // identified.
                    _state.onNext(ReportIndicatorState.Error(siteName, slug, siteId, indicatorName, e))
                }
            }
        ) {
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
