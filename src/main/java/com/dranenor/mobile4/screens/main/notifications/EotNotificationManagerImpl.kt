/*
 * Posts an end-of-test notification when a speed test finishes while the app is hidden and
 * notifications are enabled. initialize subscribes to a stream of completion flags fed by a speed
 * test listener. distinctUntilChanged passes only changes, so a true can produce a notification
 * only after a false (start, error or new config) has come before it. The notification shows
 * download, upload and ping text and opens result details through a deep-link URI carrying the
 * test guid. Each post sends an analytics event and uses a time-based id.
 */
package com.dranenor.mobile4.screens.main.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.dranenor.app.AppVisibilityMonitor
import com.dranenor.error.SpeedTestError
import com.dranenor.extensions.nop
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.UserSettingsHelper
import com.dranenor.mobile4.app.analytics.NotificationAnalytics
import com.dranenor.mobile4.app.deeplink.PathDeepLink
import com.dranenor.mobile4.screens.main.MainActivity
import com.dranenor.speedtestengine.SpeedTestHandler
import com.dranenor.speedtestengine.SpeedTestListenerAdapter
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.config.EngineConfig
import com.dranenor.utils.FormatUtils

import io.reactivex.Observable

import org.syrario.android.speedtest.gworld.R

@OpenForTesting
class EotNotificationManagerImpl(
    private val context: Context,
    private val speedTestHandler: SpeedTestHandler,
    private val appVisibilityMonitor: AppVisibilityMonitor,
    private val notificationAnalytics: NotificationAnalytics
) : EotNotificationManager {

    /**
     * Each notification needs its own id. It is derived from the current time in milliseconds,
     * reduced modulo one billion so that it fits in an Int.
     */
    private fun createNotificationId(): Int {
        val uniqueId = System.currentTimeMillis()
        val maxMilliSecondsValue = 1_000_000_000L
        // Example: a time of 1_700_000_123_456 ms gives 123_456. Results stay below 1_000_000_000,
        // within Int range, but they repeat about every 11.6 days, and two posts in the same
        // millisecond share an id, so the second replaces the first.
        return (uniqueId.mod(maxMilliSecondsValue)).toInt()
    }

    private fun buildEotNotificationUri(
        context: Context,
        guid: String
    ): Uri {
        // Built from a scheme, a path and one guid query parameter, with no authority, so the
        // deep-link handling must match on the scheme and path only.
        val uri = Uri.Builder()
            .scheme(context.getString(R.string.deep_link_custom_uri_scheme))
            .path(context.getString(PathDeepLink.Path.NATIVE_RESULT_DETAILS.resId))
            .appendQueryParameter("guid", guid)
            .build()
        return uri
    }

    /**
     * Intent that opens the result details for the given test.
     * Below API 31 it targets MainActivity directly; from API 31 on it goes through NotificationRouterActivity.
     */
    private fun eotRoutingIntent(guid: String): Intent = (
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Both branches set the same action and data; only the target component differs.
            MainActivity.createLaunchIntent(context).apply {
                action = Intent.ACTION_VIEW
                data = buildEotNotificationUri(context, guid)
            }
        } else {
            Intent(
                context,
                NotificationRouterActivity::class.java
            ).apply {
                action = Intent.ACTION_VIEW
                data = buildEotNotificationUri(context, guid)
            }
        }
        )

    /**
     * Intent fired once the notification is tapped. The intent to result details is encapsulated in the pendingIntent.
     */
    private fun pendingIntentToResultDetails(
        guid: String
    ): PendingIntent {
        // Request code 0 is shared by every notification, but the URI differs per guid, so
        // Intent.filterEquals keeps PendingIntents for different tests apart. A repeated guid
        // reuses and updates the existing one.
        return PendingIntent.getActivity(
            context,
            0,
            eotRoutingIntent(guid),
            pendingIntentFlags()
        )
    }

    private fun showNotification(testResult: TestResult) {
        val formatedTestResult = formatTestResults(testResult)

        // The channel id is the same text as the file-private constant in
        // EotNotificationManagerKt. On API 26+ a channel with this id must already be registered,
        // or the system drops the notification.
        val builder = NotificationCompat.Builder(context, "EotNotificationChannel")
            .setContentTitle(context.getString(R.string.eot_notification_title))
            .setContentText(formatedTestResult)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(formatedTestResult)
            )
            .setSmallIcon(R.drawable.ic_gauge_tiny)
            .setContentIntent(pendingIntentToResultDetails(testResult.guid))
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_EVENT)

        postNotification(builder.build())
    }

    /**
     * Posts without checking permission itself; callers in this class first go through
     * shouldShowEotNotification. The analytics event is sent before notify, even if notify then
     * throws.
     */
    internal fun postNotification(notification: Notification) {
        val notificationId = createNotificationId()
        notificationAnalytics.sendEotNotificationSent()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Builds four lines: download, upload, ping with " ..." appended, and the tap-for-details
     * text. Each line has a trailing space before its newline, and no space separates the ping
     * value from its unit.
     */
    private fun formatTestResults(testResult: TestResult): String {
        @Suppress("DEPRECATION")
        val formattedDownloadResult =
            String.format(
                "%s %s %s",
                context.resources.getString(R.string.dranenor_speedtest_result_details_download_label),
                formatSpeed(testResult.getDownload()),
                context.resources
                    .getString(R.string.dranenor_speedtest_result_details_download_metric)
            )
        val formattedUploadResult =
            String.format(
                "%s %s %s",
                context.resources.getString(R.string.dranenor_speedtest_result_details_upload_label),
                formatSpeed(testResult.getUpload()),
                context.resources
                    .getString(R.string.dranenor_speedtest_result_details_upload_metric)
            )
        val formattedPingResult =
            String.format(
                "%s %s%s",
                context.resources.getString(R.string.dranenor_speedtest_speed_results_assembly_ping_title),
                testResult.idlePing?.iqm ?: testResult.getLatency(),
                context.resources
                    .getString(R.string.dranenor_speedtest_result_details_ping_metric)
            )

        return String.format(
            "%s \n%s \n%s ... \n%s",
            formattedDownloadResult,
            formattedUploadResult,
            formattedPingResult,
            context.getString(R.string.eot_notification_tap_for_more_details)
        )
    }

    /**
     * The raw value is in bytes per second and is converted to the unit from
     * UserSettingsHelper.speedUnitFor(1) before FormatUtils formats it.
     */
    private fun formatSpeed(speed: Long): String = FormatUtils.getFormattedSpeed(
        UserSettingsHelper.speedUnitFor(1).fromBytesPerSecond(speed)
    )

    /**
     * Notification permission check, before showing EOT notification
     */
    private val notificationManager: NotificationManagerCompat
        get() = NotificationManagerCompat.from(context)
    /**
     * Re-read on every check, so a user turning notifications off later is respected.
     */
    private val isNotificationPermissionGranted: Boolean
        get() = notificationManager.areNotificationsEnabled()

    @Suppress("DEPRECATION")
    private val isAppVisible
        get() = appVisibilityMonitor.isAppVisible

    /**
     * Emits false at start, on a test error and on a new test config, and true once the speed tests complete.
     */
    private fun observeSpeedtestComplete(): Observable<Boolean> =
        Observable.create { observableEmitter ->
            observableEmitter.onNext(false)
            // The listener is added on each subscription and no cancellation is set, so it stays
            // registered with the handler. initialize subscribes only once per call.
            this.speedTestHandler.addListener(
                object : SpeedTestListenerAdapter() {
                    override fun speedTestError(errorType: SpeedTestError?) {
                        observableEmitter.onNext(false)
                    }

                    override fun speedTestsComplete() {
                        observableEmitter.onNext(true)
                    }

                    override fun speedTestNewTestConfigComplete(config: EngineConfig) {
                        // A new test config resets the flag to false, so the next completion is a
                        // change again. Example: false, true (notify), false, true (notify). Two
                        // completions with no reset in between give only one notification.
                        observableEmitter.onNext(false)
                    }
                }
            )
        }

    /**
     * All three must hold at the moment the flag changes. If the app is hidden only after the
     * tests complete, no notification follows, because no new change arrives.
     */
    private fun shouldShowEotNotification(testComplete: Boolean): Boolean {
        val notificationPermissionGranted = isNotificationPermissionGranted
        val appVisible = isAppVisible
        return notificationPermissionGranted && !appVisible && testComplete
    }

    /**
     * Each call adds another listener and subscription, which would post duplicate notifications,
     * so this should run once.
     */
    override fun initialize() {
        observeSpeedtestComplete()
            .distinctUntilChanged()
            .subscribeWith(
                alarmingObserverOf { testComplete ->
                    if (shouldShowEotNotification(testComplete)) {
                        // Reads the handler's current result when the true arrives, and relies on
                        // it still holding the test that just completed.
                        val currentTestResult = speedTestHandler.currentTestResult
                        showNotification(currentTestResult)
                    }
                }
            )
            .nop(reason = "App scoped, not disposed")
    }

    /**
     * FLAG_IMMUTABLE sets the mutability that Android 12+ requires. FLAG_UPDATE_CURRENT replaces
     * the extras of a matching PendingIntent that already exists.
     */
    private fun pendingIntentFlags() = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}
