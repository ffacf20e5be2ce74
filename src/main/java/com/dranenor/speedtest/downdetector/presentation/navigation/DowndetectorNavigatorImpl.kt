/*
 * Forwards navigation requests to a platform delegate and tracks the current screen in a
 * BehaviorSubject. bind must come before any navigation: while no delegate is bound, calls are
 * ignored and the screen does not change. A screen update follows a successful delegate call, and
 * onDestinationReached lets callers report a screen directly. Tooltips never change the tracked
 * screen.
 */
package com.dranenor.speedtest.downdetector.presentation.navigation

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.kmm.framework.log.Logger
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem

class DowndetectorNavigatorImpl(private val factory: DowndetectorNavigatorDelegate.Factory) : DowndetectorNavigator {

    /**
     * Null before bind and after unBind; every navigate method checks it first.
     */
    private var delegate: DowndetectorNavigatorDelegate? = null
    private val logger = Logger("DowndetectorNavigator")

    /**
     * Seeded with SiteList, so a subscriber gets SiteList right away even before any navigation.
     */
    private val screenSubject: BehaviorSubject<DowndetectorScreen> = BehaviorSubject(DowndetectorScreen.SiteList)

    override fun observeScreen(): Observable<DowndetectorScreen> {
        return screenSubject
    }

    override fun onDestinationReached(destination: DowndetectorScreen) {
        updateDestinationOnlyIfNew(destination)
    }

    override fun bind() {
        // Replaces any earlier delegate without calling its unbind.
        delegate = factory.buildDelegate()
    }

    override fun unBind() {
        delegate?.unbind()
        delegate = null
    }

    override fun navigateToSiteList() {
        logger.d("To Site List")
        // Unbound: the log line is still written, but nothing is forwarded and no screen is
        // emitted.
        val navigator = delegate ?: return
        navigator.navigateToSiteList()
        updateDestinationOnlyIfNew(DowndetectorScreen.SiteList)
    }

    override fun navigateToDetails(siteItem: SiteItem, fromPush: Boolean) {
        logger.d("To Details")
        val navigator = delegate ?: return
        navigator.navigateToDetails(siteItem, fromPush)
        updateDestinationOnlyIfNew(DowndetectorScreen.SiteDetails)
    }

    override fun navigateToTooltipScreen(tooltip: Tooltip) {
        val navigator = delegate ?: return

        navigator.navigateToTooltipScreen(tooltip)
    }

    private fun updateDestinationOnlyIfNew(destination: DowndetectorScreen) {
        // Suppresses repeats: if the current screen is SiteDetails and navigateToDetails runs
        // again, nothing is emitted.
        if (destination != screenSubject.value) {
            screenSubject.onNext(destination)
        }
    }
}
