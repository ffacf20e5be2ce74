/*
 * Turns speed-test and video results into share intents, each wrapped in an Rx Single so the work
 * runs only on subscription. Bulk shares write a CSV into the app cache directory and hand that
 * file to the intent factory. Single shares ask the factory for an intent by result id or guid,
 * with no file written. The mode given to setMode picks the writer for the speed-test export, and
 * it is read when the Single runs, not when it is built.
 */
package com.dranenor.mobile4.app.data.accounts.results.share

import android.content.Context
import android.content.Intent

import com.dranenor.mobile4.app.UserSettingsHelper
import com.dranenor.mobile4.app.data.UserPrefs
import com.dranenor.mobile4.app.data.accounts.results.RepositoryMode
import com.dranenor.mobile4.screens.IntentFactory
import com.dranenor.mobile4.useractions.sharing.AccountResultWriter
import com.dranenor.mobile4.useractions.sharing.LocalResultWriter
import com.dranenor.mobile4.useractions.sharing.ResultsWriter
import com.dranenor.mobile4.useractions.sharing.VideoResultsWriter
import com.dranenor.speedtestcommon.SpeedUnit
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.Result
import com.dranenor.utils.IOUtils

import io.reactivex.Single
import io.reactivex.SingleEmitter

import org.syrario.android.speedtest.gworld.R

import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.util.concurrent.atomic.AtomicReference

class ShareResultsIntentFactoryImpl(
    private val context: Context,
    private val intentFactory: IntentFactory,
    private val csvDateFormat: DateFormat,
    private val userPrefs: UserPrefs
) : ShareResultsIntentFactory {

    /**
     * An AtomicReference makes a mode set on one thread visible to a Single running on another; it
     * starts as LOCAL.
     */
    val mode = AtomicReference<RepositoryMode>(RepositoryMode.LOCAL)

    override fun setMode(mode: RepositoryMode) {
        this.mode.set(mode)
    }

    override fun createShareAllVideoResultsEmailIntent(videoResults: List<Result>): Single<Intent> =
            Single.create { emitter: SingleEmitter<Intent> ->
                val exportFile = File(context.cacheDir, context.getString(
                        R.string.dranenor_video_results_export_filename))
                // The export file name comes from a fixed resource string, so each call overwrites
                // the previous video export.
                val writer = VideoResultsWriter(
                        FileOutputStream(exportFile),
                        csvDateFormat,
                        context.resources)
                // Closing in finally releases the stream even if writing throws. The exception
                // then leaves the create block, and the Single errors instead of emitting.
                try {
                    writer.writeToOutput(videoResults)
                } finally {
                    IOUtils.safeClose(writer)
                }
                // This is emitted only after the writer is closed, so the shared file is complete.
                emitter.onSuccess(intentFactory.createShareIntentForResultSet(exportFile))
            }

    /**
     * Writes the results to a CSV file in the cache directory, using the writer for the current
     * repository mode, and emits an intent to share that file.
     */
    private fun createShareAllResultsEmailIntent(speedUnit: SpeedUnit, results: List<TestResult>): Single<Intent> =
            Single.create { emitter: SingleEmitter<Intent> ->
                val exportFile = File(context.cacheDir, context.getString(
                        R.string.dranenor_result_export_filename))
                // ACCOUNT selects the account writer, and LOCAL or any other mode selects the
                // local writer. Both get the same file, date format and speed unit.
                val writer: ResultsWriter = if (mode.get() == RepositoryMode.ACCOUNT) {
                    AccountResultWriter(
                            FileOutputStream(exportFile),
                            csvDateFormat,
                            context.resources,
                            speedUnit)
                } else {
                    LocalResultWriter(
                            FileOutputStream(exportFile),
                            csvDateFormat,
                            context.resources,
                            speedUnit)
                }
                try {
                    writer.writeToOutput(results)
                } finally {
                    IOUtils.safeClose(writer)
                }
                emitter.onSuccess(intentFactory.createShareIntentForResultSet(exportFile))
            }

    /**
     * Returns a [Single] that emits an intent to share all given results as a CSV file, written
     * with the user's speed unit.
     */
    override fun constructIntentToShareAllSpeedTestResultsByEmail(results: List<TestResult>): Single<Intent> {
        // The stored unit preference is mapped to a SpeedUnit, and the CSV export starts only once
        // that value arrives. An error from the preference reaches the subscriber without writing
        // a file.
        return userPrefs.speedUnits
                .map(UserSettingsHelper::speedUnitFor)
                .flatMap { unit -> createShareAllResultsEmailIntent(unit, results) }
    }

    override fun constructIntentToShareSingleResultByEmail(testResult: TestResult): Single<Intent> =
            Single.create { emitter: SingleEmitter<Intent> ->
                if (testResult.isSharable) {
                    // A sharable result is shared by its platform and server result id.
                    emitter.onSuccess(intentFactory.createShareIntentForResultId(
                            testResult.platform,
                            testResult.resultId))
                } else {
                    // A result that cannot be shared fails the Single, with its guid in the
                    // message, instead of emitting an intent.
                    emitter.onError(Exception("URL for local result ${testResult.guid} not ready"))
                }
            }

    /**
     * A video share needs only the guid and has no sharable check, so this Single emits unless the
     * factory call throws.
     */
    override fun constructIntentToShareSingleVideoResultByEmail(guid: String): Single<Intent> =
            Single.create { emitter: SingleEmitter<Intent> ->
                emitter.onSuccess(intentFactory.createShareIntentForVideoResultId(guid))
            }
}
