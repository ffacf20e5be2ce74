/*
 * Runs the full video test from the launched main activity and checks it from three sides. The
 * engine's events are collected through a harness subscription, and the result and config are read
 * from the app's component. The views are found through TabScreens. The subscription is set up
 * before the tab is tapped, so it sees the run's start. After the end-of-test screen is checked,
 * share and close are tapped, and then the side menu's results list is opened to find the saved
 * run.
 */
package com.dranenor.mobile4.screens.main.tabs

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.mobile4.screens.main.MainViewActivity
import com.dranenor.speedtest.videosdk.core.VideoStageType
import com.dranenor.speedtest.videosdk.core.VideoTestEngineListenerEvent
import com.dranenor.speedtestmobilereports.model.VideoUserResult
import com.google.android.material.tabs.TabLayout
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.syrario.android.speedtest.AppStart
import org.syrario.android.speedtest.R

/**
 * The video test and its end of test from the app's start: selecting the video
 * tab autoplays one run, and the app's engine plays each stage of the stand-in server's video config
 * through ExoPlayer on the device's decoder (the adaptive stage, as high as the player's bandwidth
 * estimate takes it, then a fixed stage for each rendition above that). The run ends on the
 * end-of-test screen with the summary that the run computed (resolution, load time, buffering), and
 * the result is saved and listed in the side menu's video results. Its share uploads the result's
 * lite report and hands a link to the result to the system's share sheet; closing it goes back to
 * the video test, and no run starts by itself.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VideoEndOfTestTabTest {

    @Test
    fun aRunPlaysEachStageToTheEndOfTestScreenWithItsSummarySavedSharedAndClosesBack() {
        AppStart().use { start ->
            val screens = TabScreens(start, start.launch(MainViewActivity::class.java))
            // Written from the subscription callback and read only after the end-of-test top bar
            // appears, by which time the run has ended.
            var end: VideoTestEngineListenerEvent.EndOfTest? = null
            // Counts every VideoTestStart for the whole test; the last assertion expects exactly
            // one, so closing the end of test must not start a second run.
            var runs = 0
            start.component().getHarness().observe().subscribe {
                if (it is VideoTestEngineListenerEvent.Update.VideoTestStart) runs++
                if (it is VideoTestEngineListenerEvent.EndOfTest) end = it
            }
            screens.tap(R.id.tab_video)
            // 60 seconds rather than the default 15, since the whole run plays every stage before
            // this screen appears.
            screens.await("the end of test", 60) { screens.shown(R.id.video_eot_top_bar).isNotEmpty() }
            // The cast fails the test if end is still null or the run ended in any other way than
            // VideoTestComplete.
            val run = (end as VideoTestEngineListenerEvent.EndOfTest.VideoTestComplete).combinedResult
            // the adaptive stage, then a fixed stage for each of the config's renditions above the highest it reached
            val stages = run.videoSuiteResult!!.stageResults
            val renditions = start.component().videoConfigProvider.observeConfig().blockingFirst().playlist.renditions
            // Expected list: ABR first, then one Fixed stage for each rendition, in config order,
            // whose bitrate is above the highest the adaptive stage reached. For example, with
            // renditions at 1, 2 and 5 Mbps and the adaptive stage reaching 2, it is ABR, Fixed(5
            // Mbps).
            assertEquals(listOf(VideoStageType.ABR) + renditions.filter { it.bitrate > stages[0].maximumRenditionBitrate }
                .map { VideoStageType.Fixed(it) }, stages.map { it.stageType })
            // Whichever stage comes last, adaptive or fixed, must have reached the 1080 rendition.
            assertEquals("1080", stages.last().maximumRendition)
            val summary = run.video!!.userResult!!
            assertEquals("1080", summary.maxResolution)
            assertEquals(VideoUserResult.TestQuality.good, summary.testQuality)

            screens.await("its summary") { screens.shown(R.id.video_eot_summary_title).isNotEmpty() }
            // The saved result's guid; the shared text must end with it.
            val guid = start.component().videoTestCombinedResultManager.videoTestResultObservable().blockingFirst().guid
            val main = screens.activity
            // The resolution number and its "p" suffix are separate text views.
            assertEquals(listOf("1080"), screens.texts(R.id.video_eot_rendition_value))
            assertEquals(listOf("p"), screens.texts(R.id.video_eot_rendition_p))
            assertTrue(screens.texts(R.id.video_eot_summary_title).single().contains("1080p (" + main.getString(R.string.video_resolution_full_HD) + ")"))
            // Built as label, a space, the load time in ms, then the ping/jitter unit string with
            // no space before it.
            assertEquals(main.getString(R.string.VideoEndOfTestLoadTime) + " " + summary.loadTimeMs +
                main.getString(R.string.dranenor_speedtest_speed_results_assembly_placeholder_ping_jitter_unit_text), screens.texts(R.id.video_eot_load_time_label).single())
            // The stall percentage is rounded with roundToInt, which rounds half up; for example
            // 2.5 shows as "3%".
            assertEquals(main.getString(R.string.VideoEndOfTestBuffering) + " " + summary.stallPercentage!!.roundToInt() + "%",
                screens.texts(R.id.video_eot_buffering_label).single())

            // a good result: its success message, not the failure's run-a-test
            assertTrue(screens.shown(R.id.video_eot_summary_success).isNotEmpty() && screens.shown(R.id.video_eot_summary_failure).isEmpty())

            // The share view may be shown before it is laid out, and width > 0 waits until it is
            // measured.
            screens.await("its share") { screens.shown(R.id.video_share).any { it.width > 0 } }
            for (id in listOf(R.id.video_share, R.id.video_close)) {
                val view = screens.shown(id).single()
                // getLocationInWindow fills [x, y]; only y is checked, so each button must lie
                // vertically within the decor view of the 360x640dp screen set in @Config.
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                assertTrue("off screen: $view", at[1] >= 0 && at[1] + view.height <= main.window.decorView.height)
            }
            screens.tap(R.id.video_share)
            // peek leaves the chooser intent queued, so the next line can take it with
            // nextStartedActivity.
            screens.await("the share sheet") { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
            // The chooser carries the real send intent in EXTRA_INTENT; this typed
            // getParcelableExtra overload needs API 33 or later.
            val share = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, share.action)
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(guid))
            screens.tap(R.id.video_close)
            screens.await("the video test again") { screens.shown(R.id.video_test_view).isNotEmpty() }

            screens.tap(R.id.side_menu_hamburger_button)
            screens.await("the side menu") { screens.shown(R.id.side_menu_results).isNotEmpty() }
            screens.tap(R.id.side_menu_results)
            screens.await("the results") { screens.shown(R.id.results_tab_layout).isNotEmpty() }
            (screens.shown(R.id.results_tab_layout).single() as TabLayout).getTabAt(1)!!.select()
            screens.await("the run in the video results") {
                // Waits until the list holds exactly one item and its resolution cell reads 1080.
                screens.shown(R.id.rv_video_test_results).any { (it as RecyclerView).adapter?.itemCount == 1 } &&
                    screens.texts(R.id.table_cell_resolution) == listOf("1080")
            }
            // The load time cell shows the bare millisecond number, with no unit.
            assertEquals(listOf(summary.loadTimeMs.toString()), screens.texts(R.id.table_cell_load_time))
            assertEquals("runs started", 1, runs)
        }
    }
}
