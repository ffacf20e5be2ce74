/*
 * Launches the app with AppStart for each test and drives the outage tab through TabScreens,
 * waiting on named conditions with await rather than sleeping. The site list is read from its
 * adapter's current list rather than from the rows drawn, so checks see every site. The report
 * test opens a site's detail from the list and sends a report. It then goes back, refreshes the
 * list with a drawn pull, and reopens the detail. The counts it expects after the report come from
 * the server the app is set to.
 */
package com.dranenor.mobile4.screens.main.tabs

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dranenor.mobile4.screens.main.MainViewActivity
import com.dranenor.mobile4.screens.main.downdetector.sitelist.SiteListAdapter
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syrario.android.speedtest.AppStart
import org.syrario.android.speedtest.R

/**
 * The Downdetector tab from the app's start, against the stand-in server's
 * outage API: the country's sites with their status, search, a signed-out star, a site's detail
 * with its status and reports chart on one scrolling page, and a problem reported from its drawer,
 * which the list's counts and the site's problem shares on that page then show.
 */
@RunWith(RobolectricTestRunner::class)
class DowndetectorTabTest {

    /**
     * The sites the country lists, in the order the first test expects when nothing is reported.
     */
    private val sites = listOf("Loopback Bank", "Loopback Chat", "Loopback Games", "Loopback Mail", "Loopback Video")

    private fun openTab(start: AppStart): TabScreens {
        val screens = TabScreens(start, start.launch(MainViewActivity::class.java))
        screens.tap(R.id.tab_downdetector)
        // The first visit introduces the tab in a dialog.
        screens.await("the introduction") { screens.shown(R.id.primary_button).any { it.width > 0 } }
        screens.tap(R.id.primary_button)
        return screens
    }

    /** The sites in the list, as its adapter has them: the screen shows the first few. */
    private fun TabScreens.sites(): List<SiteItem> =
        ((shown(R.id.site_list).firstOrNull() as RecyclerView?)?.adapter as SiteListAdapter?)?.currentList ?: emptyList()

    private fun TabScreens.listed(): List<String> = sites().map { it.name }

    private fun TabScreens.site(name: String): SiteItem? = sites().firstOrNull { it.name == name }

    /**
     * True only when the whole view is visible: its visible rectangle must be exactly as wide and
     * tall as the view.
     */
    private fun View.onScreen(): Boolean = Rect().let { getGlobalVisibleRect(it) && it.width() == width && it.height() == height }

    /** The scrolling page that holds the view. */
    private fun View.page(): View = generateSequence(parent) { it.parent }.first { it is NestedScrollView } as View

    /**
     * A finger drawn down the list from its top: a pull to refresh. The layout tells its listener
     * when its spinner's animation ends, which takes drawing that this host does not do: the test
     * tells it then.
     */
    private fun TabScreens.pullDown(view: SwipeRefreshLayout) {
        val at = SystemClock.uptimeMillis()
        // Every event shares the down time at, and with x fixed at 100 only y changes.
        fun touch(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(at, SystemClock.uptimeMillis(), action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Twenty moves of 30 px, from 30 to 600, pull far enough for the layout to start
        // refreshing.
        for (y in 30..600 step 30) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 600f)
        assertTrue("no refresh began", view.isRefreshing)
        // The listener is a private field of SwipeRefreshLayout, so reflection reaches it and
        // calls onRefresh as the finished animation would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(view) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun siteListShowsTheCountrysSitesSearchAndAStarAsksForSignIn() {
        // use closes the app even when an assertion fails.
        AppStart().use { start ->
            val screens = openTab(start)
            screens.await("the site list") { screens.listed().size == sites.size }
            // Nothing reported: every site is well, sorted by status then name.
            assertEquals(sites, screens.listed())

            (screens.shown(R.id.search_view).first() as SearchView).setQuery("gam", false)
            screens.await("the search result") { screens.listed() == listOf("Loopback Games") }
            (screens.shown(R.id.search_view).first() as SearchView).setQuery("", false)
            screens.await("the whole list again") { screens.listed().size == sites.size }

            // Favourites need an account: a signed-out star asks for sign-in.
            screens.tap(screens.shown(R.id.favorite_star_clickable_view).first())
            screens.await("the sign-in offer") { screens.shown(R.id.secondary_button).any { it.width > 0 } }
        }
    }

    /** Closes each Downdetector dialog on screen, as a user does who reads on. */
    private fun TabScreens.closeDialogs() {
        while (true) {
            // Returns as soon as no laid-out close button remains, so it handles no dialog, one
            // dialog, or several in turn.
            val close = shown(R.id.close_button).firstOrNull { it.width > 0 } ?: return
            tap(close)
            // Waits for the tapped button to leave the screen before looking again, so the same
            // dialog is not tapped twice.
            await("the dialog closed") { !close.isShown }
        }
    }

    @Test
    fun aSitesDetailShowsItsStatusAndTakesAReportThatTheCountsShow() {
        AppStart().use { start ->
            val screens = openTab(start)
            screens.await("the site list") { screens.listed().size == sites.size }
            screens.closeDialogs()
            // The first clickable row is Loopback Bank, first in the all-well order.
            screens.tap(screens.shown(R.id.list_item_site_clickable_view).first())
            screens.await("the site's detail") { screens.texts(R.id.status_banner).any { it.isNotEmpty() } }
            assertEquals(listOf("Loopback Bank"), screens.texts(R.id.site_name))
            assertEquals(listOf("Downdetector no problems: Loopback Bank"), screens.texts(R.id.status_banner))
            // One page: the name, the banner and the reports chart on the screen at its top.
            screens.await("the name, banner and chart on screen") {
                // singleOrNull counts a doubled or missing view as not on screen, so the await
                // keeps waiting.
                listOf(R.id.site_name, R.id.status_banner, R.id.reports_chart).all { screens.shown(it).singleOrNull()?.onScreen() == true }
            }
            screens.closeDialogs()
            screens.await("the report button") { screens.shown(R.id.report_a_problem_button).any { it.width > 0 } }
            screens.tap(R.id.report_a_problem_button)
            screens.await("the problems to report") { screens.withText("Log in") != null }
            // The label's parent is the clickable problem row.
            screens.tap(screens.withText("Log in")!!.parent as View)
            screens.await("the report sent") { screens.shown(R.id.success_text).isNotEmpty() }

            // The server counts it: after a pull to refresh, the list's chart of the site has it in
            // its last quarter hour.
            screens.tap(R.id.backIcon)
            screens.await("the site list") { screens.shown(R.id.site_list).isNotEmpty() }
            screens.pullDown(screens.shown(R.id.swipe_refresh).first() as SwipeRefreshLayout)
            // The single report falls in the last quarter hour, so the graph's final point counts
            // 1.
            screens.await("the refreshed list") { screens.site("Loopback Bank")?.graphData?.last()?.stat == 1 }

            // The site's detail, opened again, shares its problems out: all of them at log-in.
            screens.tap(screens.shown(R.id.list_item_site_clickable_view).first())
            screens.await("the problem shares") { screens.texts(R.id.problem_text).contains("Log in") }
            assertEquals(listOf("Log in"), screens.texts(R.id.problem_text))
            // One report, all at log-in: 1 of 1 is 100%.
            assertEquals(listOf("100%"), screens.texts(R.id.percentage))
            // The problems are on the name's page, which scrolls, and their chart leaves it room.
            val page = screens.shown(R.id.site_name).single().page()
            assertSame(page, screens.shown(R.id.problem_text).single().page())
            val pie = screens.shown(R.id.pie_chart).single()
            // isLaidOut and no pending layout request mean both heights are final before they are
            // compared.
            screens.await("the problem shares laid out") { pie.isLaidOut && !page.isLayoutRequested }
            // The pie chart must take less than half the page's height; the message gives both
            // heights.
            assertTrue("${pie.height} of ${page.height}", pie.height < page.height / 2)
        }
    }
}
