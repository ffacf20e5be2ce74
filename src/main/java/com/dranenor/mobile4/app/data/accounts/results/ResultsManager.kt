package com.dranenor.mobile4.app.data.accounts.results

import android.content.Intent
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailViewItem
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Describes the methods associated with the management of speedtest results
 */
interface ResultsManager {

    /**
     * Intended for releasing subscriptions to the live result streams.
     */
    fun cancelRealTimeObservables()

    /**
     * Initialize the results management
     */
    fun initialize()

    fun getVideoResultByGuid(guid: String): Single<Result>

    /**
     * Share all available speed test results
     */
    fun shareAllSpeedTestResults(): Single<Intent>

    /**
     * Share all available video test results
     */
    fun shareAllVideoTestResults(): Single<Intent>

    /**
     * Share a single speed test result
     */
    fun shareSpeedTestResult(localGuid: String): Single<Intent>

    /**
     * Bulk deletes report only completion or failure, with no count of removed rows.
     */
    fun deleteAllSpeedTestResults(): Completable
    fun deleteAllVideoTestResults(): Completable

    /**
     * Removes a speed test result from a speed test history list
     */
    fun deleteSpeedTestResult(localGuid: String): Completable

    /**
     * Removes a video test result from a video test history list
     */
    fun deleteVideoTestResult(guid: String): Completable

    /**
     * Retrieve the most recently fetched list of results
     */
    fun getVideoTestResults(): Observable<List<Result>>

    /**
     * Asynchronously fetch speed test results.
     *
     * The data will be fetched using the passed in (or default) sort parameters.
     */
    fun fetchSpeedTestResults(sort: SpeedTestResultsSort = SpeedTestResultsSort.Date,
                              ascending: Boolean = true)

    /**
     * Takes only a sort type; unlike the speed-test fetch, the caller cannot pick the direction.
     */
    fun fetchVideoTestResults(type: VideoTestResultsSort = VideoTestResultsSort.Date)

    fun getSpeedTestResult(localGuid: String): Single<TestResult>

    fun getDownloadReadingsOfResult(localGuid: String): Single<List<ResultDetailViewItem.GraphDataPoint>>

    fun getUploadReadingsOfResult(localGuid: String): Single<List<ResultDetailViewItem.GraphDataPoint>>

    fun saveNotesForResultId(localGuid: String, notes: String): Completable

    fun getAllSpeedTestResults(): Observable<List<TestResult>>

    fun getAllVideoTestResults(): Single<List<Result>>

    fun getFilterByDevice(): Observable<Boolean>

    fun setFilterByDevice(isSelected: Boolean): Completable

    /**
     * Resolves to a Boolean rather than failing when the guid is absent, as far as the signature
     * states.
     */
    fun hasTestResult(guid: String): Single<Boolean>

    fun hasTestResults(): Single<Boolean>
}
