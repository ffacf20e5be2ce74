/*
 * Each handler runs the same three steps in a fixed order. It logs the matching analytics event,
 * sets the side menu title from a string resource, then pushes the matching Policy page onto the
 * side menu. The handlers share no state beyond the injected collaborators, so they can be called
 * in any order or repeatedly. Each call pushes one more page.
 */
package com.dranenor.mobile4.app

import android.content.Context

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager

import org.syrario.android.speedtest.R

class SideMenuNavigationManagerImpl(
    private val context: Context,
    private val sideMenu: SideMenu,
    private val sideMenuAnalyticsManager: SideMenuAnalyticsManager
) : SideMenuNavigationManager {

    override fun onAboutSpeedtest() {
        sideMenuAnalyticsManager.openAbout()
        // The title text is resolved from the injected context on every call, so it follows that
        // context's current resources.
        sideMenu.setTitle(context.getString(R.string.menu_policy_about_speedtest))
        sideMenu.push(SideMenu.SideMenuPage.Policy.About)
    }

    override fun onPrivacyPolicy() {
        sideMenuAnalyticsManager.openPrivacyPolicy()
        sideMenu.setTitle(context.getString(R.string.menu_policy_privacy_policy))
        sideMenu.push(SideMenu.SideMenuPage.Policy.PrivacyPolicy)
    }

    override fun onSoftwareAttribution() {
        sideMenuAnalyticsManager.openSoftwareAttribution()
        sideMenu.setTitle(context.getString(R.string.menu_policy_software_attribution))
        sideMenu.push(SideMenu.SideMenuPage.Policy.SoftwareAttribution)
    }

    override fun onTermsOfUse() {
        sideMenuAnalyticsManager.openTermsOfUse()
        sideMenu.setTitle(context.getString(R.string.menu_policy_terms_of_use))
        sideMenu.push(SideMenu.SideMenuPage.Policy.TermsOfUse)
    }

    override fun onVpnPrivacyDisclosure() {
        sideMenuAnalyticsManager.openVpnPrivacy()
        sideMenu.setTitle(context.getString(R.string.menu_policy_vpn_privacy_policy))
        sideMenu.push(SideMenu.SideMenuPage.Policy.VpnPrivacyDisclosure)
    }

}
