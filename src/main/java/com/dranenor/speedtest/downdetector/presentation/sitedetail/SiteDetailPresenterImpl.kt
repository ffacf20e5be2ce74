/*
 * Turns the interactor's site detail state into view states for the screen. onReady combines the
 * site detail stream, minus its first emission, with the tablet flag, maps each state to Loading,
 * SiteLoaded or Error, sends analytics, and pushes the result into a subject that starts as
 * Loading. observeViewState exposes that subject on the main scheduler. onUnReady drops the
 * subscription, so updates stop until onReady runs again.
 */
package com.dranenor.speedtest.downdetector.presentation.sitedetail

import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.ObservableWrapper
import com.badoo.reaktive.observable.wrap
import com.badoo.reaktive.observable.combineLatest
import com.badoo.reaktive.observable.doOnAfterNext
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.observable.skip
import com.badoo.reaktive.scheduler.mainScheduler
import com.badoo.reaktive.single.asObservable
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState
import com.dranenor.downdetectorcore.domain.SiteIndicatorDistribution
import com.dranenor.downdetectorcore.domain.Status
import com.dranenor.downdetectorcore.extras.DateTimeProvider
import com.dranenor.kmm.framework.reaktive.alarmingObserverOf
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlin.math.round

internal class SiteDetailPresenterImpl(
    private val interactor: SiteDetailInteractor,
    private val dateTimeProvider: DateTimeProvider,
    private val analytics: DowndetectorAnalytics,
) : SiteDetailPresenter {
    /**
     * A BehaviorSubject replays the latest state to each new observer, so the screen gets Loading
     * even before onReady emits anything.
     */
    private val viewState: BehaviorSubject<SiteDetailViewState> =
        BehaviorSubject(SiteDetailViewState.Loading)

    /**
     * Holds the subscription made in onReady; onUnReady clears it.
     */
    private val disposables = CompositeDisposable()

    // Produces the time labels for the last 24 hours in 6 hour steps, ending with "now"
    private fun generateGraphLabels(timestamp: Instant): List<GraphState.GraphLabel> {
        // All four labels are counted back from the rounded instant. For example, 14:37 rounds to
        // 14:30, giving labels at 14:30, 20:30, 02:30 and 08:30 before Now.
        val dt = dateTimeProvider.instantRoundDownToNearest15Minutes(timestamp)
        return listOf(
            GraphState.GraphLabel.TimeLabel(dateTimeProvider.instantToTime(dt.minus(24, DateTimeUnit.HOUR)).toString()),
            GraphState.GraphLabel.TimeLabel(dateTimeProvider.instantToTime(dt.minus(18, DateTimeUnit.HOUR)).toString()),
            GraphState.GraphLabel.TimeLabel(dateTimeProvider.instantToTime(dt.minus(12, DateTimeUnit.HOUR)).toString()),
            GraphState.GraphLabel.TimeLabel(dateTimeProvider.instantToTime(dt.minus(6, DateTimeUnit.HOUR)).toString()),
            GraphState.GraphLabel.Now,
        )
    }

    /**
     * Gives the index of the quarter hour within the UTC day, 0 to 95. For example, 13:45 UTC is
     * 49500 seconds, and 49500 / 900 = 55.
     */
    private fun getQuarterHoursSinceMidnightUTC(timestamp: Instant): Int {
        val rounded = dateTimeProvider.instantRoundDownToNearest15Minutes(timestamp)
        return rounded.toLocalDateTime(TimeZone.UTC)
            .time.toSecondOfDay() / (15 * 60)
    }

    private fun mapGraphState(dataPoints: List<Int>, baseline: List<Int>, timestamp: Instant): GraphState {
        // Each x value is the point's position in the list, and each y value is its count.
        val datapointsStateGraphPoints = dataPoints.mapIndexed { idx, value ->
            GraphState.DetailGraphPoint(
                idx.toFloat(),
                value.toFloat()
            )
        }

        val quarterHoursSinceMidnight = getQuarterHoursSinceMidnightUTC(timestamp)
        // Rotates the baseline so that it starts at the current quarter hour. With index 55 and 96
        // entries, entry 55 comes first and entry 54 comes last. If the baseline has no more
        // entries than the index, drop returns nothing and take returns everything, so the order
        // stays unchanged.
        val baselineStartsAtCurrentTime =
            baseline.drop(quarterHoursSinceMidnight) +
                baseline.take(quarterHoursSinceMidnight)
        val baselineStateGraphPoints = baselineStartsAtCurrentTime.mapIndexed { idx, value ->
            GraphState.DetailGraphPoint(
                idx.toFloat(),
                value.toFloat()
            )
        }

        return GraphState(
            datapointsStateGraphPoints,
            generateGraphLabels(timestamp),
            baselineStateGraphPoints,
        )
    }

    private fun toBannerState(status: Status): BannerState {
        return when (status) {
            Status.DANGER -> BannerState.Problems
            Status.WARNING -> BannerState.PossibleProblems
            Status.NORMAL -> BannerState.Normal
        }
    }

    private fun toPieChartState(distributions: List<SiteIndicatorDistribution>): PieChartState {
        val list: ArrayList<PieChartState.PieChartDistribution> = arrayListOf()
        var sumPercent = 0.0
        var sumAmount = 0
        // Sorting by descending percentage gives the nine largest shares their own segments.
        val sorted = distributions.sortedByDescending { it.percentage }
        // The first 9 segments are shown on their own, the rest is summed up as "other"
        for (i in sorted.indices) {
            if (i < 9) {
                val amount = sorted[i].amount
                val name = sorted[i].name
                val percentage = sorted[i].percentage

                // round rounds half to even, so 12.5 becomes 12, and the rounded shares need not
                // add up to 100.
                val pieChartDistribution = PieChartState.PieChartDistribution(
                    name,
                    amount,
                    round(percentage).toInt(),
                )
                list.add(pieChartDistribution)
            } else {
                sumPercent += sorted[i].percentage
                sumAmount += sorted[i].amount
            }
        }

        // "other" is added only when items beyond the ninth exist and their sums are not both
        // zero.
        if (sumPercent != 0.0 || sumAmount != 0) {
            list.add(PieChartState.PieChartDistribution("other", sumAmount, round(sumPercent).toInt()))
        }
        // Every item up to the ninth is added to the list, so NoData occurs only when
        // distributions is empty.
        return if (list.isEmpty()) {
            PieChartState.NoData
        } else {
            PieChartState.PieChartAvailable(list)
        }
    }

    override fun observeViewState(): ObservableWrapper<SiteDetailViewState> =
        viewState.observeOn(mainScheduler).wrap()

    override fun onReady() {
        combineLatest(
            interactor.siteDetailState().skip(1),
            interactor.isTablet().asObservable(),
        ) { state: SiteDetailState, isTablet: Boolean ->
            when (state) {
                is SiteDetailState.Loading -> SiteDetailViewState.Loading
                is SiteDetailState.Idle -> SiteDetailViewState.Loading
                is SiteDetailState.DoneLoading -> {
                    with(state.site) {
                        SiteDetailViewState.SiteLoaded(
                            toBannerState(status),
                            name,
                            mapGraphState(
                                state.site.chartStats,
                                state.site.baseline,
                                state.site.timestamp,
                            ),
                            toPieChartState(state.indicatorsDistribution),
                            state.site.slug,
                            state.site.id,
                            state.fromPush,
                        )
                    }
                }

                is SiteDetailState.Error -> {
                    // The failure event is sent once for every Error state that reaches this
                    // mapping.
                    analytics.sendFailedToLoadSiteDetail(
                        state.siteName,
                        state.slug,
                        state.siteId,
                        state.exception.toString(),
                    )
                    // Exactly one flag is true: phones get the detail error modal and tablets get
                    // the tablet error.
                    SiteDetailViewState.Error(!isTablet, isTablet)
                }

                else -> throw IllegalStateException("Invalid state $state")
            }
        }
            .doOnAfterNext {
                // This runs after the state has gone downstream, so the open-screen event is sent
                // for every SiteLoaded emission. The two flags come from the banner state.
                if (it is SiteDetailViewState.SiteLoaded) {
                    analytics.sendOpenDowndetectorDetailScreen(
                        it.siteName,
                        it.bannerState == BannerState.PossibleProblems,
                        it.bannerState == BannerState.Problems,
                        it.slug,
                        it.id,
                        it.fromPush,
                    )
                }
            }
            .subscribe(
                alarmingObserverOf(disposables) { newViewState: SiteDetailViewState ->
                    viewState.onNext(newViewState)
                },
            )
    }

    override fun onUnReady() {
        disposables.clear()
    }
}
