/*
 * Handles the support menu's clicks. Each click first logs an analytics event, then either starts
 * a Zendesk flow from the activity or pushes the feedback page onto the side menu.
 */
package com.dranenor.mobile4.screens.main.sidemenu.support

import android.app.Activity
import com.dranenor.mobile4.app.support.ZendeskManager
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager

internal class SupportUserIntentsImpl(
        private val activity: Activity,
        private val sideMenu: SideMenu,
        private val zendeskManager: ZendeskManager,
        private val sideMenuAnalyticsManager: SideMenuAnalyticsManager
) : SupportUserIntents {

    override fun onGetSupport() {
        sideMenuAnalyticsManager.openVpnSupport()
        zendeskManager.launchGetSupportFlow(activity)
    }

    override fun onGiveUsFeedback() {
        sideMenuAnalyticsManager.openFeedback()
        // Feedback stays inside the side menu as a pushed page instead of going to a Zendesk
        // screen.
        sideMenu.push(SideMenu.SideMenuPage.Support.GiveUsFeedback)
    }

    override fun onSpeedtestHelp() {
        sideMenuAnalyticsManager.openSupportHelp()
        zendeskManager.launchKnowledgeBase(activity)
    }
}
