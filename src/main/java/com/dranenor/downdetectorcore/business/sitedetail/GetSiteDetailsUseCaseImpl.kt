package com.dranenor.downdetectorcore.business.sitedetail

import co.touchlab.stately.collections.e

import com.badoo.reaktive.observable.r
import com.badoo.reaktive.single.d
import com.badoo.reaktive.single.n
import com.badoo.reaktive.subject.behavior.b
import com.badoo.reaktive.subject.behavior.c
import com.dranenor.downdetectorcore.data.repository.IndicatorRepository
import com.dranenor.downdetectorcore.data.repository.SiteRepository
import com.dranenor.downdetectorcore.extras.DisposableScope
import com.dranenor.kmm.framework.reaktive.AlarmingSingleObserver
import com.dranenor.kmm.framework.reaktive.subscribe

import java.util.concurrent.atomic.AtomicReference

/**
 * Combines the site, its indicators and its indicators to report into one DoneLoading state,
 * keeping fromPush.
 */
class GetSiteDetailsUseCaseImpl(
    private val indicatorRepository: IndicatorRepository,
    private val siteRepository: SiteRepository,
    private val scope: DisposableScope,
) : GetSiteDetailsUseCase {

    internal val _state: b<SiteDetailState> = c.a<SiteDetailState>(SiteDetailState.Idle)
    override val state: r<SiteDetailState> = _state

    /**
     * Per-site flags; only a true entry blocks execute, so missing or false entries allow a load.
     */
    private val inProgressExecutions = e<Int, Boolean>()

    private val currentDisposable = AtomicReference(scope.compositeDisposable)

    private fun resetCurrentDisposable() {
        // Disposes the holder given to the previous load's observer before replacing it.
        currentDisposable.get().dispose()
        currentDisposable.set(scope.compositeDisposable)
    }

    internal fun setInProgressExecutionFor(siteId: Int, inProgress: Boolean) {
        inProgressExecutions[siteId] = inProgress
    }

    override fun cancel() {
        resetCurrentDisposable()
        // Clears every site's flag so a later execute for any site is not skipped.
        inProgressExecutions.clear()
        _state.onNext(SiteDetailState.Idle)
    }

    override fun execute(siteId: Int, siteName: String, slug: String, fromPush: Boolean) {
        // A missing entry counts as not in progress.
        val inProgress = inProgressExecutions[siteId] == true
        if (inProgress) return

        // Any new load, even for another site, first disposes the previous load's holder.
        resetCurrentDisposable()
        d.a(
            d.b(
                d.c(
                    // get the site
                    n.a(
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
                    }
                ) { state ->
                    siteRepository.updateLastSelectedSite(state.site).subscribe()
                }
            ) {
                // mark the site as in progress once subscribed
                setInProgressExecutionFor(siteId, true)
                // Loading is emitted only when state is not already Loading, so observers see it
                // once.
                if (_state.value !is SiteDetailState.Loading) {
                    _state.onNext(SiteDetailState.Loading(siteId))
                }
            }
        ) { e ->
            setInProgressExecutionFor(siteId, false)
            // The flag is cleared before Error is emitted, so an observer that calls execute again
            // on Error is not skipped.
            _state.onNext(SiteDetailState.Error(siteId, siteName, slug, e))
        }.subscribe(object : AlarmingSingleObserver<SiteDetailState>(currentDisposable.get()) {
            override fun onSuccess(siteDetailState: SiteDetailState) {
                // Cleared before the new state is emitted, for the same reason as on error.
                setInProgressExecutionFor(siteId, false)
                _state.onNext(siteDetailState)
            }

            // errors are already turned into state before reaching here
            override fun onError(error: Throwable) {
            }
        })
    }
}
