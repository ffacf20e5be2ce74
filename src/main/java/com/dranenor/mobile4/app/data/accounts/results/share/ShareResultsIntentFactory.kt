package com.dranenor.mobile4.app.data.accounts.results.share

import android.content.Intent

import com.dranenor.mobile4.app.data.accounts.results.RepositoryMode
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.Result

import io.reactivex.Single

interface ShareResultsIntentFactory {

    /**
     * Selects which writer the all-results CSV export uses.
     */
    fun setMode(mode: RepositoryMode)

    /**
     * Returns a [Single] that emits an intent to share the given video results as a CSV file.
     */
    fun createShareAllVideoResultsEmailIntent(videoResults: List<Result>): Single<Intent>

    fun constructIntentToShareAllSpeedTestResultsByEmail(results: List<TestResult>): Single<Intent>

    /**
     * Implementations may signal an error instead of an intent when the result cannot be shared.
     */
    fun constructIntentToShareSingleResultByEmail(testResult: TestResult): Single<Intent>

    fun constructIntentToShareSingleVideoResultByEmail(guid: String): Single<Intent>
}
