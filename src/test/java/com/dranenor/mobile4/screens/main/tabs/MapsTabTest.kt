/*
 * Drives the main screen's coverage tab through TabScreens over an activity launched by AppStart.
 * It taps the coverage tab and waits for the drawer's no-provider text. It then taps the
 * most-common tech type tab and waits until the top bar swaps icons. Every tap and wait advances
 * the app's clock through AppStart.runUntil, so each step only begins once the one before has
 * shown its result.
 */
package com.dranenor.mobile4.screens.main.tabs

import android.view.View
import com.dranenor.mobile4.screens.main.MainViewActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syrario.android.speedtest.AppStart
import org.syrario.android.speedtest.R

/**
 * The coverage maps tab from the app's start, on the Mapbox stand-in (no renderer, so no
 * carrier is drawn in the viewport and the config names none for the loopback network): the map
 * loads its style and the carriers source, the drawer says there is no provider, and a tech type
 * chosen there is stored and shown in the top bar.
 */
@RunWith(RobolectricTestRunner::class)
class MapsTabTest {

    @Test
    fun theMapLoadsAndTakesATechType() {
        AppStart().use { start ->
            val screens = TabScreens(start, start.launch(MainViewActivity::class.java))
            screens.tap(R.id.tab_coverage)
            screens.await("the drawer with no provider") { screens.shown(R.id.no_provider_text_view).isNotEmpty() }

            // The tab's own view takes the tap, as TabLayout's TabView does for a user.
            val label = screens.withText(start.app.getString(R.string.most_common_tech_type_filter_label))
            // The label found by text is a TextView inside the tab, so the walk climbs its parents
            // to the first TabLayout.TabView; if none is found, tap fails its on-screen assertion
            // with null.
            screens.tap(generateSequence(label as View?) { it.parent as? View }.firstOrNull { it is TabLayout.TabView })
            screens.await("the most common tech type in the top bar") {
                // Both icons are checked, so the most-common icon must be shown and the best-tech
                // icon must not be.
                screens.shown(R.id.tech_type_most_common_header_icon).isNotEmpty() && screens.shown(R.id.tech_type_best_header_icon).isEmpty()
            }
        }
    }
}
