/*
 * Handles side-menu navigation: every handler except account verification logs an analytics event,
 * then pushes the matching page onto SideMenu. Policy pages report through
 * SideMenuAnalyticsManager, and account creation reports through AccountAnalytics.
 */
package com.dranenor.mobile4.app

import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu.SideMenuPage
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager
import com.dranenor.tools.logging.O2DevMetrics
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class SideMenuWebViewNavigationManagerImpl(
    private val sideMenu: SideMenu,
    private val sideMenuAnalyticsManager: SideMenuAnalyticsManager,
    private val accountAnalytics: AccountAnalytics
) : SideMenuWebViewNavigationManager {

    override fun onAboutSpeedtest() {
        sideMenuAnalyticsManager.openAbout()
        sideMenu.push(SideMenuPage.Policy.About)
    }

    override fun onCreateAccount() {
        accountAnalytics.sendOpenCreateAccountScreen()
        sideMenu.push(SideMenuPage.CreateAccount)
    }

    override fun onPrivacyPolicy() {
        sideMenuAnalyticsManager.openPrivacyPolicy()
        sideMenu.push(SideMenuPage.Policy.PrivacyPolicy)
    }

    override fun onSoftwareAttribution() {
        sideMenuAnalyticsManager.openSoftwareAttribution()
        sideMenu.push(SideMenuPage.Policy.SoftwareAttribution)
    }

    override fun onTermsOfUse() {
        sideMenuAnalyticsManager.openTermsOfUse()
        sideMenu.push(SideMenuPage.Policy.TermsOfUse)
    }

    override fun onVerifyAccount(accountEmail: String) {
        val encodedEmail = try {
            URLEncoder.encode(accountEmail, "UTF-8")
        } catch (ex: UnsupportedEncodingException) {
            O2DevMetrics.alarm(AssertionError("Improbably, UTF-8 is unknown"))
            accountEmail
        }
        sideMenu.push(SideMenuPage.VerifyAccount(encodedEmail))
    }

    override fun onVpnPrivacyDisclosure() {
        sideMenuAnalyticsManager.openVpnPrivacy()
        sideMenu.push(SideMenuPage.Policy.VpnPrivacyDisclosure)
    }
}
