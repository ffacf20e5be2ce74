/*
 * Contract for storing, listing, sorting, filtering and deleting speed test and video test
 * results, also acting as the speed test engine's persistence handler. Speed test results are
 * addressed by a local GUID, and video results by a GUID.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailViewItem
import com.dranenor.speedtestengine.SpeedTestResultPersistenceHandler
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable

interface ResultsRepository :
    SpeedTestResultPersistenceHandler {

    /**
     * Switches the repository between the modes defined by RepositoryMode.
     */
    fun setRepositoryMode(mode: RepositoryMode)

    /**
     * Returns nothing; the sort column and direction are supplied here rather than returned.
     */
    fun fetchSpeedTestResults(
        sort: SpeedTestResultsSort,
        isDesc: Boolean
    )

    fun getAllSpeedTestResults(): Observable<List<TestResult>>

    fun getSpeedTestResult(localGuid: String): Single<TestResult>

    fun fetchVideoTestResults(type: VideoTestResultsSort)

    fun getVideoTestResults(): Observable<List<Result>>

    fun getAllVideoTestResults(): Single<List<Result>>

    fun getVideoResultByGuid(guid: String): Single<Result>

    fun getAllSpeedTestResultsForShare(): Single<List<TestResult>>

    fun setFilterByDevice(isSelected: Boolean): Completable

    fun getFilterByDevice(): Observable<Boolean>

    fun deleteSpeedTestResult(localGuid: String): Completable

    fun deleteAllSpeedTestResults(): Completable

    fun deleteVideoTestResult(guid: String): Completable

    fun deleteAllVideoTestResults(): Completable

    /**
     * Builds graph points for the result with the given local GUID; upload readings come from the
     * next method.
     */
    fun getDownloadReadingsOfResult(localGuid: String): Single<List<ResultDetailViewItem.GraphDataPoint>>

    fun getUploadReadingsOfResult(localGuid: String): Single<List<ResultDetailViewItem.GraphDataPoint>>

    fun saveNotesForResultId(localGuid: String, notes: String): Completable

    fun hasTestResult(guid: String): Single<Boolean>

    fun hasTestResults(): Single<Boolean>

    /**
     * Pairs with setUserId for resetting and assigning account-specific state.
     */
    fun clearAccountObservables()

    fun setUserId(id: String)
}
