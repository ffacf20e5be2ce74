/*
 * Routes site detail screen actions to navigation and use cases. onScreenOpen marks the screen as
 * reached, records a view statistic and starts loading the details, in that order.
 * onBackButtonPressed reads the current screen once. It navigates to the site list only from
 * SiteDetails; any other screen raises a dev alarm instead.
 */
package com.dranenor.speedtest.downdetector.presentation.sitedetail

import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.observable.take
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase
import com.dranenor.downdetectorcore.business.statistics.SendSiteDetailsViewStatisticsUseCase
import com.dranenor.kmm.framework.devmetrics.DevMetricsInstance
import com.dranenor.kmm.framework.reaktive.alarmingObserverOf
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorScreen
import com.dranenor.speedtest.downdetector.presentation.navigation.Tooltip

internal class SiteDetailUserIntentImpl(
    private val getSiteDetailUseCase: GetSiteDetailsUseCase,
    private val statisticsUseCase: SendSiteDetailsViewStatisticsUseCase,
    private val navigator: DowndetectorNavigator,
) : SiteDetailUserIntent {

    override fun onScreenOpen(
        siteId: Int,
        siteName: String,
        slug: String,
        fromPush: Boolean,
    ) {
        navigator.onDestinationReached(DowndetectorScreen.SiteDetails)
        statisticsUseCase.execute(siteId)
        getSiteDetailUseCase.execute(siteId, siteName, slug, fromPush)
    }

    override fun onBackButtonPressed() {
        // Each press gets its own container, which is disposed after the first screen arrives, so
        // no subscription outlives one back press.
        val disposables = CompositeDisposable()
        navigator.observeScreen()
            .take(1)
            .subscribe(
                alarmingObserverOf(disposables) { screen: DowndetectorScreen ->
                    when (screen) {
                        // Navigation happens only when the navigator still reports SiteDetails,
                        // which guards against leaving from the wrong screen.
                        DowndetectorScreen.SiteDetails -> navigator.navigateToSiteList()
                        else -> DevMetricsInstance.alarm(
                            IllegalStateException("Attempting to perform navigation from $screen to site list")
                        )
                    }
                    // take(1) already ends the stream after one value; disposing here also
                    // releases the container.
                    disposables.dispose()
                },
            )
    }

    override fun onTooltipPressed(tooltip: Tooltip) {
        navigator.navigateToTooltipScreen(tooltip)
    }
}
