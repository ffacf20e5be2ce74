/*
 * Turns push notification results into navigation. After initialize, each Success state opens site
 * details through DowndetectorNavigator marked as coming from a push, and each Failed state is
 * only reported to analytics. States are handled on the main scheduler.
 */
package com.dranenor.speedtest.downdetector.presentation.navigation

import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.scheduler.mainScheduler
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationState
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCase
import com.dranenor.kmm.framework.reaktive.alarmingObserverOf
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics
import com.dranenor.speedtest.downdetector.presentation.sitelist.toSiteItem

class DowndetectorPushNavigatorImpl(
    private val navigator: DowndetectorNavigator,
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val downdetectorAnalytics: DowndetectorAnalytics
) : DowndetectorPushNavigator {

    /**
     * Holds the subscription made in initialize; each further call to initialize adds another one.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun initialize() {
        // Observe push notification state on the main scheduler
        pushNotificationUseCase.state.observeOn(mainScheduler).subscribe(alarmingObserverOf(compositeDisposable) {
            when (it) {
                is PushNotificationState.Success -> {
                    val siteItem = it.site.toSiteItem(true, false, true, true, false)
                    // With DowndetectorNavigatorImpl, this request is dropped if no delegate is
                    // bound.
                    navigator.navigateToDetails(siteItem, fromPush = true)
                }
                is PushNotificationState.Failed -> {
                    // No navigation happens on failure; only the site id and company name are
                    // sent.
                    downdetectorAnalytics.sendPushFailedLocation(it.siteId, it.companyName)
                }
            }
        })
    }
}
