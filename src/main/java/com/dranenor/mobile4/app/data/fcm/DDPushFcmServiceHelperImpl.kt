/*
 * Turns a Downdetector push data map into an Android notification that opens the site detail
 * screen. processMessage acts only when the channel entry equals
 * DD_PUSH_NOTIFICATION_CONNECTION_CHANNEL_ID and both the company name and company id are present.
 * sendNotification then builds the title and body, attaches a PendingIntent whose data is a
 * deep-link URI, and posts the result. Posting stops silently when POST_NOTIFICATIONS is not
 * granted.
 */
package com.dranenor.mobile4.app.data.fcm

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.dranenor.mobile4.app.deeplink.PathDeepLink
import com.dranenor.mobile4.screens.main.MainActivity
import com.dranenor.mobile4.screens.main.notifications.NotificationRouterActivity

import org.syrario.android.speedtest.gworld.R
import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelper.Companion.COMPANY_ID_KEY
import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelper.Companion.COMPANY_NAME_KEY
import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelper.Companion.NOTIFICATION_CHANNEL_KEY

class DDPushFcmServiceHelperImpl(
    private val context: Context
) : DDPushFcmServiceHelper {
    /** Transform incoming message to a displayed notification */
    override fun processMessage(data: Map<String, String>) {
        val companyName = data[COMPANY_NAME_KEY]
        val companyId = data[COMPANY_ID_KEY]
        val channelId = data[NOTIFICATION_CHANNEL_KEY]
        // A missing channel entry is null, and the nullable equals then returns false, so the
        // message is dropped.
        if (channelId.equals(DD_PUSH_NOTIFICATION_CONNECTION_CHANNEL_ID)) {
            // If either entry is missing, no notification is shown and nothing is logged.
            if (companyName != null && companyId != null) {
                sendNotification(companyName, companyId)
            }
        }
    }

    private fun getNotificationManager(): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * The slug and name go into the query under the same company_id and company_name keys as the
     * push map; Uri.Builder percent-encodes them.
     */
    private fun buildSiteDetailsNotificationUri(context: Context, slug: String, name: String): Uri {
        return Uri.Builder()
            .scheme(context.getString(R.string.deep_link_custom_uri_scheme))
            .path(
                context.getString(PathDeepLink.Path.NATIVE_SITE_DETAILS.resId)
            )
            .appendQueryParameter(COMPANY_ID_KEY, slug)
            .appendQueryParameter(COMPANY_NAME_KEY, name)
            .build()
    }

    private fun pendingIntentToSiteDetails(slug: String, name: String): PendingIntent {
        // Every notification uses request code 0, so pending intents for different sites are kept
        // apart only by their data URI.
        return PendingIntent.getActivity(
            context,
            0,
            siteDetailsRoutingIntent(slug, name),
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun siteDetailsRoutingIntent(slug: String, name: String): Intent {
        // Below Android 12 (S), the intent launches MainActivity directly; on S and above it
        // targets NotificationRouterActivity.
        val siteDetailsIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            MainActivity.createLaunchIntent(context)
        else
            Intent(context, NotificationRouterActivity::class.java)
        return siteDetailsIntent.apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            action = Intent.ACTION_VIEW
            data =
                buildSiteDetailsNotificationUri(context, slug, name)
            // This assignment replaces any flags that createLaunchIntent set; it does not add to
            // them.
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

    /**
     * siteId is passed on as the slug, so it becomes the company_id query value in the deep link.
     */
    private fun sendNotification(siteName: String, siteId: String) {
        val body = formatNotificationBody(siteName)
        // The channel id must match the one declared by DDPushNotificationChannel. The body is set
        // both as content text and as BigTextStyle text, so the expanded view can show all of it.
        val builder = NotificationCompat.Builder(context, DD_PUSH_NOTIFICATION_CONNECTION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_gauge_tiny)
            .setContentTitle(
                formatNotificationTitle()
            )
            .setContentText(body)
            .setPriority(4)
            .setContentIntent(
                pendingIntentToSiteDetails(siteId, siteName)
            )
            .setAutoCancel(true)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(body)
            ).setCategory(NotificationCompat.CATEGORY_EVENT)

        postNotification(builder.build())
    }

    private fun formatNotificationTitle(): String {
        // The title and subtitle are joined by a space and a newline.
        return String.format(
            "%s \n%s",
            context.getString(R.string.dd_push_notification_title),
            context.getString(R.string.dd_push_notification_subtitle)
        )
    }

    private fun formatNotificationBody(siteName: String): String {
        // The body resource is used as a format string, with siteName as its argument.
        return String.format(
            context.getString(R.string.dd_push_notification_body),
            siteName
        )
    }

    internal fun postNotification(notification: Notification) {
        // The id is computed before the permission check, so it is computed even when nothing is
        // posted.
        val id = createNotificationId()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
        getNotificationManager().notify(id, notification)
    }

    private fun createNotificationId(): Int {
        val maxValue = 1000000000L
        // Taking the current milliseconds mod 1,000,000,000 keeps the id within Int range; for
        // example, 5,123,456,789,012 gives 456,789,012. Ids therefore repeat about every 11.6
        // days.
        return System.currentTimeMillis().mod(maxValue).toInt()
    }
}
