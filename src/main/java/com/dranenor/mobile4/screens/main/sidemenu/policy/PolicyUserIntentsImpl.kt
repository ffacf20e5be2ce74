/*
 * Forwards each policy-screen action unchanged to the matching method of the web-view side menu
 * navigation manager. It adds no logic of its own, so all navigation behaviour lives in that
 * manager.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy

import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager

class PolicyUserIntentsImpl(
        private val sideMenuNavigationManager: SideMenuWebViewNavigationManager
) : PolicyUserIntents {

    override fun onPrivacyPolicy() {
        sideMenuNavigationManager.onPrivacyPolicy()
    }

    override fun onTermsOfUse() {
        sideMenuNavigationManager.onTermsOfUse()
    }

    override fun onVpnPrivacyDisclosure() {
        sideMenuNavigationManager.onVpnPrivacyDisclosure()
    }

    override fun onSoftwareAttribution() {
        sideMenuNavigationManager.onSoftwareAttribution()
    }

    override fun onAboutSpeedtest() {
        sideMenuNavigationManager.onAboutSpeedtest()
    }
}
