/*
 * Reports side-menu analytics and remembers which tab is selected, so the menu-open event can say
 * where the menu was opened from. initialize subscribes to tab changes and stores each one in
 * openTab, and sendOpenEvent later reads that field. Every open method sends a fixed screen name
 * through sendOpenScreenEvent and does not use the tab.
 */
package com.dranenor.speedtest.sidemenu

import com.dranenor.mobile4.app.analytics.sendOpenScreenEvent
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtest.app.Tab
import com.dranenor.speedtest.app.TabSelectionStateObservable
import com.dranenor.tools.logging.O2EventLog

class SideMenuAnalyticsManagerImpl : SideMenuAnalyticsManager {
    /**
     * Starts as Tab.None, which toScreenName maps to an empty string, so a menu-open event sent
     * before initialize or before the first tab change reports an empty screen.
     */
    private var openTab: Tab = Tab.None

    override fun initialize(tabSelectionStateObservable: TabSelectionStateObservable) {
        // The returned subscription is not stored, so nothing here disposes of it, and calling
        // initialize again adds a second observer that writes the same field.
        tabSelectionStateObservable.observeChanges()
            .subscribeWith(alarmingObserverOf { openTab = it })
            .nop("Application scoped component")
    }
    override fun openAbout() {
        sendOpenScreenEvent(SCREEN_NAME_ABOUT)
    }

    override fun openAboutPrivacyTerms() {
        sendOpenScreenEvent(SCREEN_NAME_ABOUT_PRIVACY_TERMS)
    }

    override fun openAdChoices() {
        sendOpenScreenEvent(SCREEN_NAME_AD_CHOICES)
    }

    override fun openAnalytics() {
        sendOpenScreenEvent(SCREEN_NAME_ANALYTICS)
    }

    override fun openFeedback() {
        sendOpenScreenEvent(SCREEN_NAME_FEEDBACK)
    }

    override fun openPrivacyPolicy() {
        sendOpenScreenEvent(SCREEN_NAME_PRIVACY_POLICY)
    }

    override fun openSettings() {
        sendOpenScreenEvent(SCREEN_NAME_SETTINGS)
    }

    override fun openSoftwareAttribution() {
        sendOpenScreenEvent(SCREEN_NAME_SOFTWARE_ATTRIBUTION)
    }

    override fun openSpeedResultDetails() {
        sendOpenScreenEvent(SCREEN_NAME_SPEED_RESULT_DETAILS)
    }

    override fun openSpeedResults() {
        sendOpenScreenEvent(SCREEN_NAME_SPEED_RESULTS)
    }

    override fun openSupport() {
        sendOpenScreenEvent(SCREEN_NAME_SUPPORT)
    }

    override fun openSupportHelp() {
        sendOpenScreenEvent(SCREEN_NAME_SUPPORT_HELP)
    }

    override fun openTermsOfUse() {
        sendOpenScreenEvent(SCREEN_NAME_TERMS_OF_USE)
    }

    override fun openVideoResultDetails() {
        sendOpenScreenEvent(SCREEN_NAME_VIDEO_RESULT_DETAILS)
    }

    override fun openVideoResults() {
        sendOpenScreenEvent(SCREEN_NAME_VIDEO_RESULTS)
    }

    override fun openVpnLearnMore() {
        sendOpenScreenEvent(SCREEN_NAME_VPN_LEARN_MORE)
    }

    override fun openVpnPrivacy() {
        sendOpenScreenEvent(SCREEN_NAME_VPN_PRIVACY)
    }

    override fun openVpnSupport() {
        sendOpenScreenEvent(SCREEN_NAME_VPN_SUPPORT)
    }

    override fun sendOpenEvent() {
        // The key literal matches the private SCREEN_ATTR constant. For example, with Tab.Speed
        // selected this logs openHamburgerMenu with screen set to speedtest.
        O2EventLog.addEvent(OPEN_HAMBURGER_MENU, mapOf("screen" to openTab.toScreenName()))
    }
}
