/*
 * Submits a user's rating of a stored speed test result in the background and reports the outcome
 * to an optional result receiver. Callers build the start intent with the companion's intent
 * helper. onCreate injects the dependencies. onHandleIntent then validates the rating, loads the
 * result by its local identifier, sends it through the V1 or V2 rating endpoint and replies with
 * success or failure. The reply bundle carries the rating back, which ratingResult reads.
 */
package com.dranenor.mobile4.app.data.ratings

import android.app.Activity
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.provider.Settings

import androidx.annotation.VisibleForTesting

import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.AppLocalConfig
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.mobile4.app.data.network.O2NetworkService
import com.dranenor.mobile4.app.data.network.O2RatingNetworkService
import com.dranenor.mobile4.app.data.network.UserRating
import com.dranenor.speedtest.app.AppVersionManager
import com.dranenor.speedtestengine.DeviceIdManager
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource
import com.dranenor.tools.logging.O2DevMetrics

import io.reactivex.Completable

import javax.inject.Inject

class SubmitRatingService : IntentService("SubmitRatingService") {
    @Inject internal lateinit var deviceIdManager: DeviceIdManager
    @Inject internal lateinit var networkV1: O2NetworkService
    @Inject internal lateinit var networkV2: O2RatingNetworkService
    @Inject internal lateinit var legacyDeviceIdDataSource: LegacyDeviceIdDataSource
    @Inject internal lateinit var resultsManager: ResultsManager

    /**
     * Defaults to false, so sendRating takes the V1 path unless this flag is set before an intent
     * is handled.
     */
    internal var useRatingsV2 = false

    private fun sendRating(result: TestResult, rating: Int): Completable {
        return if (useRatingsV2) {
            sendRatingV2(result, rating)
        } else {
            sendRatingV1(result, rating)
        }
    }

    /**
     * Sends the result id as text together with the legacy device identifier; only completion
     * matters, so the response value is dropped.
     */
    private fun sendRatingV1(
            result: TestResult,
            rating: Int
    ): Completable {
        return networkV1.sendRating(
                AppLocalConfig.load(this, false).url("https://api.example/surveys/provider/android/result"),
                UserRating.Request.create(
                        rating,
                        result.resultId.toString(),
                        legacyDeviceIdDataSource.deviceId
                )
        ).ignoreElement()
    }

    /**
     * Gathers the device guid, Android ID and app version, then builds the request with
     * toRatingRequest. That request omits result ids below 1 and flags results whose upload,
     * download or latency phase did not complete.
     */
    private fun sendRatingV2(
            result: TestResult,
            rating: Int
    ): Completable {
        val networkService = networkV2
        val deviceGuid = deviceIdManager.getDeviceGuid()
        val androidId = androidId()
        val appVersion = appVersion()
        return networkService.sendRating(
                AppLocalConfig.load(this, false).url("https://api.example/surveys/provider/android/result"),
                result.toRatingRequest(rating, deviceGuid, androidId, appVersion)
        ).ignoreElement()
    }

    @VisibleForTesting
    internal fun androidId(): String {
        return Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @VisibleForTesting
    internal fun appVersion(): String {
        return AppVersionManager(applicationContext).appVersionExtended.version
    }

    @Deprecated("IntentService Deprecated in Java")
    override fun onCreate() {
        // Injection must run here, before any intent is handled, because onHandleIntent reads the
        // lateinit fields; the application context has to implement AppComponentProvider or the
        // cast throws.
        super.onCreate()
        (applicationContext as AppComponent.AppComponentProvider).component.inject(this)
    }

    @Deprecated("IntentService Deprecated in Java")
    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        val receiver = intent.getParcelableExtra<ResultReceiver>(EXTRA_RESULT_RECEIVER)
        // A missing extra reads as 0, which fails the range check below; for example 0 or 6 is
        // reported as failure, while 1 through 5 proceeds.
        val rating = intent.getIntExtra(EXTRA_PROVIDER_RATING, 0)

        if (rating < 1 || rating > 5) {
            O2DevMetrics.watch("Attempted to rate provider with no provider rating or invalid rating value: $rating")
            sendResult(receiver, RESULT_FAILURE, rating)
            return
        }

        val localGuid = intent.getStringExtra(EXTRA_RESULT_LOCAL_GUID)
        if (localGuid == null) {
            O2DevMetrics.alarm(IllegalStateException("The local identifier of the provided TestResult is null"))
            sendResult(receiver, RESULT_FAILURE, rating)
            return
        }
        // onHandleIntent runs on the IntentService worker thread, so blocking on the lookup and
        // the network call keeps the main thread free; a lookup error is reported and leaves
        // result null.
        var result: TestResult? = null
        try {
            result = resultsManager.getSpeedTestResult(localGuid)
                    .blockingGet()
        } catch (exception: Exception) {
            O2DevMetrics.alarm(exception)
        }

        if (result != null) {
            // Any error from the send becomes RESULT_FAILURE with an early return, so success is
            // reported only after the request completes.
            try {
                sendRating(result, rating).blockingAwait()
            } catch (e: Exception) {
                sendResult(receiver, RESULT_FAILURE, rating)
                return
            }

            sendResult(receiver, RESULT_SUCCESS, rating)
        }
    }

    companion object {
        const val RESULT_SUCCESS = Activity.RESULT_OK
        const val RESULT_FAILURE = Activity.RESULT_CANCELED
        const val EXTRA_PROVIDER_RATING = "extra_provider_rating"
        const val EXTRA_RESULT_RECEIVER = "extra_receiver"
        const val EXTRA_RESULT_LOCAL_GUID = "extra_result_local_guid"

        private fun sendResult(receiver: ResultReceiver?, result: Int, rating: Int) {
            // No receiver was attached to the intent, so there is nobody to notify.
            if (receiver == null) {
                return
            }
            val resultConfirmation = Bundle()
            resultConfirmation.putInt(EXTRA_PROVIDER_RATING, rating)
            receiver.send(result, resultConfirmation)
        }

        @JvmStatic
        fun ratingResult(resultBundle: Bundle, defaultVal: Int): Int {
            return resultBundle.getInt(EXTRA_PROVIDER_RATING, defaultVal)
        }

        @JvmStatic
        fun intent(context: Context,
                   localGuid: String,
                   rating: Int,
                   receiver: ResultReceiver?): Intent {
            return Intent(context, SubmitRatingService::class.java).apply {
                putExtra(EXTRA_RESULT_LOCAL_GUID, localGuid)
                putExtra(EXTRA_PROVIDER_RATING, rating)
                // The receiver extra is added only when present; otherwise getParcelableExtra
                // yields null and sendResult does nothing.
                if (receiver != null) putExtra(EXTRA_RESULT_RECEIVER, receiver)
            }
        }
    }
}
