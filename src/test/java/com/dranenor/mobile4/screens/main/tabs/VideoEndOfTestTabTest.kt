package com.dranenor.mobile4.screens.main.tabs

import android.content.Intent
import com.dranenor.mobile4.screens.main.MainViewActivity
import com.dranenor.speedtest.videosdk.core.VideoTestCombinedResult
import com.dranenor.speedtest.videosdk.core.VideoTestEngineListenerEvent
import com.dranenor.speedtestmobilereports.model.Video
import com.dranenor.speedtestmobilereports.model.VideoUserResult
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syrario.android.speedtest.AppStart
import org.syrario.android.speedtest.R

/**
 * The video tab's end of test (job 12) from the app's start. The video engine plays a CDN's stream
 * through ExoPlayer, which this host cannot: the test speaks for the engine, telling the app's
 * harness that a test started and completed, as the engine does. The run ends on the end-of-test
 * screen with the result's summary (resolution, load time, buffering); its share uploads the
 * result's lite report and hands a link to the result to the system's share sheet; closing it goes
 * back to the video test.
 */
@RunWith(RobolectricTestRunner::class)
class VideoEndOfTestTabTest {

    @Test
    fun aCompletedRunEndsOnTheEndOfTestScreenWithItsSummaryAndShareAndClosesBack() {
        AppStart().use { start ->
            val screens = TabScreens(start, start.launch(MainViewActivity::class.java))
            screens.tap(R.id.tab_video)
            screens.await("the video tab") { screens.shown(R.id.video_enticement_ok).any { it.width > 0 } }
            screens.tap(R.id.video_enticement_ok)

            @Suppress("UNCHECKED_CAST")
            val engine = start.component().getHarness().observe() as PublishSubject<VideoTestEngineListenerEvent>
            engine.onNext(VideoTestEngineListenerEvent.Update.VideoTestStart)
            engine.onNext(VideoTestEngineListenerEvent.EndOfTest.VideoTestComplete(VideoTestCombinedResult(null,
                Video(userResult = VideoUserResult(VideoUserResult.TestQuality.good, "1080p", 12.5f, 850)))))

            screens.await("the end of test") { screens.shown(R.id.video_eot_top_bar).isNotEmpty() }
            screens.await("its summary") { screens.shown(R.id.video_eot_summary_title).isNotEmpty() }
            val guid = start.component().videoTestCombinedResultManager.videoTestResultObservable().blockingFirst().guid
            val main = screens.activity
            assertEquals(listOf("1080"), screens.texts(R.id.video_eot_rendition_value))
            assertEquals(listOf("p"), screens.texts(R.id.video_eot_rendition_p))
            assertTrue(screens.texts(R.id.video_eot_summary_title).single().contains("1080p (" + main.getString(R.string.video_resolution_full_HD) + ")"))
            assertEquals(main.getString(R.string.VideoEndOfTestLoadTime) + " 850" +
                main.getString(R.string.dranenor_speedtest_speed_results_assembly_placeholder_ping_jitter_unit_text), screens.texts(R.id.video_eot_load_time_label).single())
            assertEquals(main.getString(R.string.VideoEndOfTestBuffering) + " 13%", screens.texts(R.id.video_eot_buffering_label).single())

            // a good result: its success message, not the failure's run-a-test
            assertTrue(screens.shown(R.id.video_eot_summary_success).isNotEmpty() && screens.shown(R.id.video_eot_summary_failure).isEmpty())

            screens.await("its share") { screens.shown(R.id.video_share).any { it.width > 0 } }
            for (id in listOf(R.id.video_share, R.id.video_close)) {
                val view = screens.shown(id).single()
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                assertTrue("off screen: $view", at[1] >= 0 && at[1] + view.height <= main.window.decorView.height)
            }
            screens.tap(R.id.video_share)
            screens.await("the share sheet") { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
            val share = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, share.action)
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(guid))
            screens.tap(R.id.video_close)
            screens.await("the video test again") { screens.shown(R.id.video_test_view).isNotEmpty() }
        }
    }
}
