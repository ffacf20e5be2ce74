/*
 * Runs one scenario against the app's full object graph and moves MainViewActivity between
 * background and front by hand through its ActivityController. Events is added as an analytics
 * logger before the app starts, and its counts of the sent and activated events show that the
 * notification was posted and later taken. Robolectric records the activities that are started
 * instead of launching them, so tapNotification replays the notification's content intent one
 * activity at a time. The order matters: the first tap comes while the notified test is still the
 * current one, and the second after another test has replaced it.
 */
package com.dranenor.mobile4.screens.main.notifications

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dranenor.mobile4.app.analytics.NotificationAnalytics
import com.dranenor.mobile4.app.deeplink.DeepLink
import com.dranenor.mobile4.screens.main.MainActivity
import com.dranenor.mobile4.screens.main.MainViewActivity
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailFragment
import com.dranenor.tools.logging.O2EventLog
import com.dranenor.tools.logging.O2EventLogger
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syrario.android.speedtest.AppStart
import org.syrario.android.speedtest.R

/**
 * The end-of-test notification and the notification router, from the app's
 * start: a speed test that completes while the app is in the background posts a notification on
 * the EOT channel; one that completes in front of the user posts none. Tapping the notification
 * goes through the router, which hands its action and data (the test's result-details link) on to
 * MainActivity and closes, and from there to the main screen, which takes the link and counts the
 * tap; it opens the stored result's details, unless that test is the one that has just completed
 * (its end of test is on screen then).
 */
@RunWith(RobolectricTestRunner::class)
class EotNotificationTest {

    /** The names of the app's analytics events, in order. */
    private class Events : O2EventLogger {
        val names = mutableListOf<String>()
        override fun id() = "test"
        /**
         * Only event names are needed, so every other logger call is ignored.
         */
        override fun setUserId(userId: String?) = Unit
        override fun addEvent(eventName: String, attrs: Map<String, *>) { names += eventName }
        override fun addAttr(attrName: String, attrValue: String?) = Unit
        override fun incrementAttrValue(attrName: String) = Unit
    }

    /**
     * Walks the fragments depth first, each one before its children. Child managers are read only
     * from fragments that are added.
     */
    private fun FragmentManager.all(): List<Fragment> =
        fragments.flatMap { listOf(it) + if (it.isAdded) it.childFragmentManager.all() else emptyList() }

    /** The result details on screen for this guid, if any. */
    private fun details(main: Activity, guid: String) = (main as FragmentActivity).supportFragmentManager.all().any {
        // The fragment must be resumed and its view shown, so a details fragment that sits behind
        // another screen does not count.
        it is ResultDetailFragment && it.isResumed && it.view?.isShown == true &&
            it.requireArguments().getString(ResultDetailFragment.ARG_RESULT_LOCAL_GUID) == guid
    }

    @Test
    fun aTestDoneInTheBackgroundNotifiesAndItsTapOpensItsResultDetailsOnceAnotherTestIsDone() {
        // Registered before AppStart, so events from the app's start are seen as well.
        val events = Events().also { O2EventLog.addLogger(it) }
        AppStart().use { start ->
            val main = start.launch(MainViewActivity::class.java)
            // The controller of the main activity just launched. Its lifecycle calls below move
            // the app between background and front.
            val mainController = start.started.last()
            val notifications = start.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val handler = start.component().speedTestHandler
            // The channel exists as soon as the app starts, before any test runs.
            assertNotNull(notifications.getNotificationChannel("EotNotificationChannel"))

            // the user starts a test and leaves the app
            main.findViewById<View>(R.id.go_button).performClick()
            // Pausing and stopping main puts the app in the background while the started test
            // runs.
            mainController.pause().stop()
            assertTrue("no notification", start.runUntil({ shadowOf(notifications).size() > 0 }, Duration.ofSeconds(60)))
            val first = handler.currentTestResult.guid
            // single() also asserts that exactly one notification was posted.
            val notification = shadowOf(notifications).allNotifications.single()
            assertEquals("EotNotificationChannel", notification.channelId)
            assertEquals(main.getString(R.string.eot_notification_title), notification.extras.getString(Notification.EXTRA_TITLE))
            assertTrue(notification.extras.getString(Notification.EXTRA_TEXT)!!
                .startsWith(main.getString(R.string.dranenor_speedtest_result_details_download_label)))
            assertEquals(1, events.names.count { it == NotificationAnalytics.EVENT_EOT_NOTIFICATION_SENT })

            // the tap, through the router and the activities it starts, on to the main screen
            val tap = shadowOf(notification.contentIntent).savedIntent
            // taps is the expected total of activated events, so it is 1 on the first call and 2
            // on the second.
            fun tapNotification(taps: Int) {
                mainController.pause()
                // Only create is run, and the router must already be finishing by then.
                val router = Robolectric.buildActivity(NotificationRouterActivity::class.java, tap).create().get()
                assertTrue(router.isFinishing)
                var next: Intent = shadowOf(router).nextStartedActivity
                assertEquals(MainActivity::class.java.name, next.component!!.className)
                assertEquals(Intent.ACTION_VIEW, next.action)
                assertEquals(Uri.parse("syrario-speedtest:/native/result-details?guid=$first"), next.data)
                // Each activity started along the way is set up and asked for the next one it
                // starts, until an intent targets MainViewActivity. Then it is torn down, so only
                // one hop is alive at a time.
                while (next.component!!.className != MainViewActivity::class.java.name) {
                    val hop = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
                    start.runUntil({ shadowOf(hop.get()).peekNextStartedActivity() != null }, Duration.ofSeconds(10))
                    next = shadowOf(hop.get()).nextStartedActivity
                    hop.pause().stop().destroy()
                }
                // The last intent goes to the existing main activity as a new intent instead of
                // starting a second one.
                mainController.newIntent(next).resume()
                assertTrue(start.runUntil({ events.names.count { it == NotificationAnalytics.EVENT_EOT_NOTIFICATION_ACTIVATED } == taps }, Duration.ofSeconds(10)))
                // The main screen has taken the link: the subject holds Sentinel.
                assertEquals(DeepLink.Sentinel, start.component().deepLinkBehaviorSubject.value)
            }

            // back in the app, a tap while that test is the one just completed stays on its end of test
            mainController.restart().resume()
            val again = R.id.suite_completed_feedback_assembly_test_again
            assertTrue(start.runUntil({ main.findViewById<View>(again)?.isShown == true }, Duration.ofSeconds(10)))
            tapNotification(1)
            // Details get two seconds to appear, without an assertion. The next line then asserts
            // that they did not and that the end of test is still shown.
            start.runUntil({ details(main, first) }, Duration.ofSeconds(2))
            assertTrue(!details(main, first) && main.findViewById<View>(again).isShown)

            // a second test done in front of the user posts nothing
            main.findViewById<View>(again).performClick()
            // A new guid with test again shown means the second test has completed.
            assertTrue(start.runUntil({ handler.currentTestResult.guid != first &&
                main.findViewById<View>(again)?.isShown == true }, Duration.ofSeconds(60)))
            // Still the one notification from the first test, because the second test completed in
            // front of the user.
            assertEquals(1, shadowOf(notifications).size())

            // now the first test's notification opens its stored result's details
            tapNotification(2)
            // The first test is no longer the current one, so the same tap now opens its stored
            // details.
            assertTrue("no result details of $first", start.runUntil({ details(main, first) }, Duration.ofSeconds(10)))
        }
    }
}
