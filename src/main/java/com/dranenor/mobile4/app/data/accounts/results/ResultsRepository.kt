package com.dranenor.mobile4.app.data.accounts.results

import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailViewItem
import com.dranenor.speedtestengine.SpeedTestResultPersistenceHandler
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.b
import io.reactivex.d0
import io.reactivex.u

/**
 * Adds query, delete and filter operations for speed and video results on top of
 * SpeedTestResultPersistenceHandler.
 */
interface ResultsRepository :
    SpeedTestResultPersistenceHandler {

    fun setRepositoryMode(mode: RepositoryMode)

    /**
     * isDesc only changes the data store ordering. SpeedTestResultsSort gives the local store a
     * column name with no direction.
     */
    fun fetchSpeedTestResults(
        sort: SpeedTestResultsSort,
        isDesc: Boolean
    )

    fun getAllSpeedTestResults(): u<List<TestResult>>

    fun getSpeedTestResult(localGuid: String): d0<TestResult?>

    /**
     * VideoTestResultsSort takes no direction flag, unlike the speed test fetch.
     */
    fun fetchVideoTestResults(type: VideoTestResultsSort)

    fun getVideoTestResults(): u<List<Result>>

    fun getAllVideoTestResults(): d0<List<Result>>

    fun getVideoResultByGuid(guid: String): d0<Result?>

    fun getAllSpeedTestResultsForShare(): d0<List<TestResult>>

    fun setFilterByDevice(isSelected: Boolean): b

    fun getFilterByDevice(): u<Boolean>

    fun deleteSpeedTestResult(localGuid: String): b

    fun deleteAllSpeedTestResults(): b

    fun deleteVideoTestResult(guid: String): b

    fun deleteAllVideoTestResults(): b

    fun getDownloadReadingsOfResult(localGuid: String): d0<List<ResultDetailViewItem.GraphDataPoint>>

    fun getUploadReadingsOfResult(localGuid: String): d0<List<ResultDetailViewItem.GraphDataPoint>>

    fun saveNotesForResultId(localGuid: String, notes: String): b

    fun hasTestResult(guid: String): d0<Boolean>

    fun hasTestResults(): d0<Boolean>

    fun clearAccountObservables()

    fun setUserId(id: String)
}
