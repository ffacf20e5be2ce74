/*
 * processMessage on the helper turns a data map into a notification. The tests read it back
 * through the shadow NotificationManager. The first test follows the tap: it unwraps the
 * notification's PendingIntent, runs the router activity on it, and parses the activity the router
 * starts with DeepLink.fromIntent. The second counts notifications for pushes that lack the
 * permission or one key.
 */
package com.dranenor.mobile4.app.data.fcm

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelper.Companion.COMPANY_ID_KEY
import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelper.Companion.COMPANY_NAME_KEY
import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelper.Companion.NOTIFICATION_CHANNEL_KEY
import com.dranenor.mobile4.app.deeplink.DeepLink
import com.dranenor.mobile4.app.deeplink.PathDeepLink.Path
import com.dranenor.mobile4.app.deeplink.SiteDetailsDeepLink
import com.dranenor.mobile4.screens.main.MainActivity
import com.dranenor.mobile4.screens.main.notifications.NotificationRouterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A Downdetector push becomes a notification whose tap goes through the notification
 * router to the launcher activity with a site-details link for the pushed site; pushes for
 * another channel, without a site, or without the notification permission show nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DowndetectorPushTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val helper = DDPushFcmServiceHelperImpl(app)

    /**
     * Spreads the pairs into the data map a received message would carry.
     */
    private fun push(vararg data: Pair<String, String>) = helper.processMessage(mapOf(*data))

    /**
     * The one complete push: the connection channel id under the channel key, plus both the
     * company id and the company name.
     */
    private val sitePush = arrayOf(NOTIFICATION_CHANNEL_KEY to DD_PUSH_NOTIFICATION_CONNECTION_CHANNEL_ID,
        COMPANY_ID_KEY to "acme-mail", COMPANY_NAME_KEY to "Acme Mail")

    @Test
    fun aTappedSitePushOpensTheAppOnThatSitesDetails() {
        // Granted before pushing, since without it nothing is shown.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push(*sitePush)

        // single() also checks exactly one notification was posted. savedIntent is the intent the
        // PendingIntent wraps.
        val tap = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
        assertEquals(NotificationRouterActivity::class.java.name, tap.component!!.className)
        // create() runs the router's onCreate, which is expected to start the next activity and
        // finish at once.
        val router = Robolectric.buildActivity(NotificationRouterActivity::class.java, tap).create().get()
        val launch = shadowOf(router).nextStartedActivity
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // The router passes the tap intent's flags on unchanged.
        assertEquals(tap.flags, launch.flags)
        assertTrue(router.isFinishing)
        assertEquals(SiteDetailsDeepLink("acme-mail", "Acme Mail", Path.NATIVE_SITE_DETAILS), DeepLink.fromIntent(app, launch))
    }

    @Test
    fun onlyASitePushOnItsChannelWithThePermissionIsShown() {
        // Without the notification permission even the complete push shows nothing.
        push(*sitePush)
        assertEquals(0, shadowOf(notifications).size())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Each push drops one requirement: another channel, no channel, no company id, no company
        // name.
        push(NOTIFICATION_CHANNEL_KEY to "other", COMPANY_ID_KEY to "acme-mail", COMPANY_NAME_KEY to "Acme Mail")
        push(COMPANY_ID_KEY to "acme-mail", COMPANY_NAME_KEY to "Acme Mail")
        push(NOTIFICATION_CHANNEL_KEY to DD_PUSH_NOTIFICATION_CONNECTION_CHANNEL_ID, COMPANY_NAME_KEY to "Acme Mail")
        push(NOTIFICATION_CHANNEL_KEY to DD_PUSH_NOTIFICATION_CONNECTION_CHANNEL_ID, COMPANY_ID_KEY to "acme-mail")
        assertEquals(0, shadowOf(notifications).size())
    }
}
