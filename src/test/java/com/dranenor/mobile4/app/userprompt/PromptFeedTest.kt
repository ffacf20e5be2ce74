/*
 * Drives the app from its start through the two prompts the config server feeds, and checks how
 * the main screen shows and answers them. configSays posts the client element to the server named
 * in the app's local config before the main screen launches, so the config fetch that follows
 * carries the message and the version. shownPrompt, waitFor and tap then find, await and press the
 * single resumed prompt fragment. The second half leaves the server out and calls
 * ConfigMessageBroadcaster directly on the LocalBroadcastManager, checking that repeated values
 * raise nothing while a higher version does.
 */
package com.dranenor.mobile4.app.userprompt

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dranenor.mobile4.screens.main.MainViewActivity
import com.dranenor.speedtest.app.userprompt.view.OneTimePromptView
import com.dranenor.speedtest.app.userprompt.view.PromptViewBase
import com.dranenor.speedtest.app.userprompt.view.UpgradePromptView
import com.dranenor.speedtestengine.ConfigMessageBroadcaster
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Properties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syrario.android.speedtest.AppStart
import org.syrario.android.speedtest.R

/**
 * The prompt feed from the app's start: the config server's one-time message and newer
 * version reach the app through the config fetch and its local broadcast, and the main screen
 * shows them one after the other as dialogs. The acknowledged message and the declined version
 * are not offered again; a newer version is, and its update button opens the store page.
 */
@RunWith(RobolectricTestRunner::class)
class PromptFeedTest {

    /** What the config server says from now on in its client element. */
    private fun configSays(start: AppStart, form: String) {
        // Reads the server address from the properties file the app keeps in its files directory,
        // so the test posts to the same server the app fetches its config from; the file must
        // exist by then, or reader() throws.
        val settings = Properties().apply { File(start.app.filesDir, "app_local_config.properties").reader().use { load(it) } }
        val post = URL(settings.getProperty("serverUrl") + "/standin/client").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        // The form is sent as the raw request body. The test later expects latestver=9.0 to appear
        // as the upgrade prompt's version, and msg to appear, with + read as a space, as the
        // one-time prompt's body.
        post.outputStream.use { it.write(form.toByteArray()) }
        // Asserting 200 makes a rejected post fail here rather than later as a prompt that never
        // appears.
        assertEquals(200, post.responseCode)
    }

    /**
     * A prompt counts as shown only when exactly one prompt fragment is resumed; none, or two
     * resumed at once, gives null, which the waits read as nothing on screen.
     */
    private fun shownPrompt(main: FragmentActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<PromptViewBase<*>>().singleOrNull { it.isResumed }

    /**
     * On timeout the assertion names the awaited class, for example "no UpgradePromptView"; on
     * success the prompt is looked up again and cast to T.
     */
    private inline fun <reified T : PromptViewBase<*>> waitFor(start: AppStart, main: FragmentActivity): T {
        assertTrue("no ${T::class.simpleName}", start.runUntil({ shownPrompt(main) is T }, Duration.ofSeconds(5)))
        return shownPrompt(main) as T
    }

    /**
     * The result of performClick is dropped, so a view with no click listener does not fail the
     * test at this step.
     */
    private fun tap(prompt: PromptViewBase<*>, id: Int) = prompt.requireView().findViewById<View>(id).performClick()

    @Test
    fun theConfigsMessagesAreShownAndAnswered() {
        AppStart().use { start ->
            configSays(start, "latestver=9.0&msgdate=2030-01-01&msg=Maintenance+tonight")
            // The config is set before launch so the app's first fetch already sees it.
            val main = start.launch(MainViewActivity::class.java) as FragmentActivity

            // The one-time message comes first, and only after its primary button is tapped is the
            // upgrade prompt awaited.
            val oneTime = waitFor<OneTimePromptView>(start, main)
            assertEquals("Maintenance tonight", oneTime.requireView().findViewById<TextView>(R.id.dialog_body).text.toString())
            tap(oneTime, R.id.dialog_primary_cta)

            val upgrade = waitFor<UpgradePromptView>(start, main)
            assertEquals(main.getString(R.string.dranenor_upgradeprompt_message, "9.0"),
                upgrade.requireView().findViewById<TextView>(R.id.dialog_body).text.toString())
            // The secondary button declines 9.0, and the later repeat of 9.0 depends on that
            // choice being kept.
            tap(upgrade, R.id.dialog_secondary_cta)
            assertTrue(start.runUntil({ shownPrompt(main) == null }, Duration.ofSeconds(5)))
            // An empty screen is not enough: the feed's currentPrompt must also be null, so the
            // feed holds no further prompt.
            assertNull(start.component().userPromptFeed.currentPrompt)

            // the same messages again: nothing; a newer version: offered, and its update opens the store
            val config = ConfigMessageBroadcaster(LocalBroadcastManager.getInstance(main))
            config.onOneTimeMessage("2030-01-01", "Maintenance tonight")
            config.onUpgradeMessage("9.0")
            // A condition that never holds makes runUntil just run the app for 300 ms. That gives
            // any prompt the repeats might raise time to reach the feed before the feed is
            // checked.
            start.runUntil({ false }, Duration.ofMillis(300))
            assertNull(start.component().userPromptFeed.currentPrompt)
            // 9.1 is above the declined 9.0, so it is offered again.
            config.onUpgradeMessage("9.1")
            tap(waitFor<UpgradePromptView>(start, main), R.id.dialog_primary_cta)
            val store = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals(Uri.parse("market://details?id=" + main.packageName), store.data)
            assertTrue(start.runUntil({ shownPrompt(main) == null }, Duration.ofSeconds(5)))
        }
    }
}
