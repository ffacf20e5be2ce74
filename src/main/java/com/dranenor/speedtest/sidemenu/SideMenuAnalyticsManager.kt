/*
 * Declares the analytics contract for the side menu: initialize hands over a tab-selection stream,
 * each open method reports one destination screen, and sendOpenEvent reports the menu itself
 * opening.
 */
package com.dranenor.speedtest.sidemenu

import com.dranenor.speedtest.app.TabSelectionStateObservable

interface SideMenuAnalyticsManager {
    fun initialize(tabSelectionStateObservable: TabSelectionStateObservable)
    fun openAbout()
    fun openAboutPrivacyTerms()
    fun openAdChoices()
    fun openAnalytics()
    fun openFeedback()
    fun openPrivacyPolicy()
    fun openSettings()
    fun openSoftwareAttribution()
    fun openSpeedResultDetails()
    fun openSpeedResults()
    fun openSupport()
    fun openSupportHelp()
    fun openTermsOfUse()
    fun openVideoResultDetails()
    fun openVideoResults()
    fun openVpnLearnMore()
    fun openVpnPrivacy()
    fun openVpnSupport()
    fun sendOpenEvent()
}
