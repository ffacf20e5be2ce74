/*
 * Launches the main activity, opens the VPN tab and walks its disconnected screen through
 * TabScreens. It checks for an empty status over the switch, then a toggle tap that opens the
 * privacy prompt, whose continue closes it. Last, it taps the premium button. Each step waits for
 * the view the previous tap should bring, so a step that does nothing fails at its await with the
 * on-screen dump.
 */
package com.dranenor.mobile4.screens.main.tabs

import android.widget.TextSwitcher
import android.widget.TextView
import com.dranenor.mobile4.screens.main.MainViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syrario.android.speedtest.AppStart
import org.syrario.android.speedtest.R

/**
 * The VPN tab from the app's start, with the app graph's own no-op VPN connection,
 * server and account managers: it shows its disconnected state, its toggle asks for the privacy
 * consent first, and its upsell acts against the disabled purchase manager without harm.
 */
@RunWith(RobolectricTestRunner::class)
class VpnTabTest {

    @Test
    fun theDisconnectedTabTakesTheToggleAndTheUpsell() {
        AppStart().use { start ->
            val screens = TabScreens(start, start.launch(MainViewActivity::class.java))
            screens.tap(R.id.tab_vpn)
            // The toggle can be shown before it is measured; width > 0 waits until it can be
            // tapped, since tap asserts a nonzero size.
            screens.await("the VPN switch") { screens.shown(R.id.vpn_switch_layout_toggle).any { it.width > 0 } }
            // Disconnected: no status over the switch, and a tap on it asks to connect.
            val status = screens.shown(R.id.vpn_switch_layout_status).first() as TextSwitcher
            // A TextSwitcher holds two TextViews, and currentView is the one on display.
            assertEquals("", (status.currentView as TextView).text.toString())
            screens.tap(R.id.vpn_switch_layout_toggle)
            screens.await("the privacy prompt") { screens.shown(R.id.vpn_privacy_dialog_continue).any { it.width > 0 } }
            screens.tap(R.id.vpn_privacy_dialog_continue)
            screens.await("the prompt closed") { screens.shown(R.id.vpn_privacy_dialog_continue).isEmpty() }

            // The upsell asks the disabled purchase manager, which declines without a word.
            screens.tap(R.id.vpn_go_premium_button)
            // The toggle still being shown is the only check that the upsell left the tab in
            // place.
            screens.await("the tab at rest") { screens.shown(R.id.vpn_switch_layout_toggle).isNotEmpty() }
        }
    }
}
