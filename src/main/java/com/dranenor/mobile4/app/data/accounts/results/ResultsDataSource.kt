/*
 * Wraps two stores of test results and exposes them as RxJava streams: a shim over speed test
 * results and a DAO over video test results. Most one-shot calls return the underlying Completable
 * or Single with subscription moved onto the computation scheduler. The two fetch methods work
 * differently. They subscribe themselves and push each loaded list into a private PublishSubject,
 * which callers read through the matching get method. A PublishSubject replays nothing, so a
 * caller must subscribe before fetching to see the list. Speed test results also get the current
 * device's details stamped on them before they leave this class.
 */
package com.dranenor.mobile4.app.data.accounts.results

import android.os.Build
import com.dranenor.extensions.nop
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.framework.rx.alarmingSingleObserverOf
import com.dranenor.mobile4.app.DeviceType
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsRxDbShim
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailViewItem
import com.dranenor.speedtestengine.SettingsDb
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.Result
import com.dranenor.speedtestengine.videostore.ResultDao
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlin.math.abs

@OpenForTesting
class ResultsDataSource(
        private val dbShim: ResultsRxDbShim,
        private val resultDao: ResultDao,
        private val settingsDb: SettingsDb,
        private val deviceType: DeviceType) {

    fun backFillResultsWithGuids(): Completable {
        return dbShim.backFillResultsWithGuids()
                .subscribeOn(Schedulers.computation())
    }

    fun deleteVideotestResult(guid: String): Completable {
        return resultDao.deleteByGuid(guid)
                .subscribeOn(Schedulers.computation())
    }

    fun deleteAllVideotestResults(): Completable {
        return resultDao.deleteAll()
                .subscribeOn(Schedulers.computation())
    }

    fun deleteSpeedtestResults(): Completable {
        // Emits an empty list only after the delete completes, so subscribers of
        // getSpeedTestResults clear their list without a refetch; on error nothing is emitted.
        return dbShim.deleteAllResults()
                .doOnComplete { _speedTestResults.onNext(emptyList()) }
                .subscribeOn(Schedulers.computation())
    }

    fun deleteResultItem(localGuid: String): Completable {
        return dbShim.deleteResultItem(localGuid)
                .subscribeOn(Schedulers.computation())
    }

    fun getAllVideoResults(): Single<List<Result>> {
        return resultDao.getAll()
                .subscribeOn(Schedulers.computation())
    }

    fun getLocalIdByGuid(guid: String): Single<Long> {
        // No subscribeOn is added, so the lookup runs on whatever scheduler the caller subscribes
        // on.
        return dbShim.getLocalIdFromGuid(guid)
    }

    fun getDownloadReadingsOfResult(localGuid: String): Single<List<ResultDetailViewItem.GraphDataPoint>> {
        // The shim yields readings one at a time; toList gathers them into one list, emitted when
        // the source completes.
        return dbShim.getDownloadReadingsForResult(localGuid)
                .toList()
                .subscribeOn(Schedulers.computation())
    }

    fun getUploadReadingsOfResult(localGuid: String): Single<List<ResultDetailViewItem.GraphDataPoint>> {
        return dbShim.getUploadReadingsForResult(localGuid)
                .toList()
                .subscribeOn(Schedulers.computation())
    }

    fun getVideoResultByGuid(guid: String): Single<Result> {
        return resultDao.findByGuid(guid)
                .subscribeOn(Schedulers.computation())
    }

    fun saveSpeedTestResult(speedTestResult: TestResult): Single<String> {
        return dbShim.saveSpeedTestResult(speedTestResult)
                .subscribeOn(Schedulers.computation())
    }

    fun getAllSpeedTestResults(): Single<List<TestResult>> {
        // Always sorts by date with the true flag, whatever sort fetchSpeedtestResults last used,
        // and stamps device data on each result.
        return dbShim.getResultsWithReadings(SpeedTestResultsSort.Date.toLocalDbSort(), true)
                .map { resultList ->
                    resultList.map { result ->
                        addLocalDeviceData(result)
                    }
                }
    }

    fun updateSpeedTestResultWithId(localGuid: String, resultId: Long): Completable {
        return dbShim.updateSpeedTestResultWithId(localGuid,
                resultId).subscribeOn(Schedulers.computation())
    }

    fun fetchSpeedtestResults(sort: SpeedTestResultsSort, isDesc: Boolean) {
        val localDbSort = sort.toLocalDbSort()
        // Emits into _speedTestResults instead of returning; no scheduler is set, so the query
        // runs wherever the shim's Single runs.
        dbShim.getResults(localDbSort, isDesc)
                .map { resultList ->
                    resultList.map { result ->
                        addLocalDeviceData(result)
                    }
                }
                .subscribeWith(
                        alarmingSingleObserverOf { _speedTestResults.onNext(it) }
                )
                .nop("Local scope")
    }

    fun getSpeedTestResults(): Observable<List<TestResult>> {
        return speedTestResults
    }

    fun fetchResultItem(localGuid: String): Single<TestResult> {
        return dbShim.getResultByLocalGuid(localGuid)
                .map { result -> addLocalDeviceData(result) }
                .subscribeOn(Schedulers.computation())
    }

    fun saveNotesForResultId(localGuid: String, notes: String): Completable {
        return dbShim.updateSpeedTestResultWithNotes(localGuid, notes)
                .subscribeOn(Schedulers.computation())
    }

    fun fetchVideotestResults(sortType: VideoTestResultsSort = VideoTestResultsSort.Date, ascending: Boolean = false) {
        val lastVideoSortOrder = settingsDb.safeGetInt(
                PREF_VIDEO_RESULTS_SORT_ORDER, 0)
        // The stored int packs both sort and direction: its absolute value is the sort's ordinal
        // and its sign is the direction. Repeating the last sort flips the sign and ignores
        // ascending. For example, stored 2 and a sort of ordinal 2 stores -2, and the next
        // identical call stores 2 again.
        val newSortOrderSetting = if (abs(lastVideoSortOrder) == sortType.ordinal) {
            // reverse the last order since it's the same sort
            if (lastVideoSortOrder > 0) {
                PREF_RESULTS_SORT_ASC * sortType.ordinal
            } else {
                PREF_RESULTS_SORT_DESC * sortType.ordinal
            }
        } else {
            // start new sort in the requested direction
            if (ascending) {
                // A different sort takes its direction from ascending: ordinal 3 with ascending
                // true stores -3.
                PREF_RESULTS_SORT_ASC * sortType.ordinal
            } else {
                PREF_RESULTS_SORT_DESC * sortType.ordinal
            }
        }
        // Saved before the query runs, so the next call toggles against this value even if the
        // query fails.
        settingsDb.setSettingInt(
                PREF_VIDEO_RESULTS_SORT_ORDER,
                newSortOrderSetting)

        // The flag passed to findAll is whether the stored value is positive, meaning the DESC
        // multiplier was applied.
        resultDao.findAll(convertToDbField(sortType), newSortOrderSetting > 0)
                .subscribeOn(Schedulers.computation())
                .subscribeWith(alarmingObserverOf { _videoTestResults.onNext(it) })
                .nop("Local scope")
    }

    fun getVideoTestResults(): Observable<List<Result>> = videoTestResults

    /**
     * Mutates the given result in place and returns the same instance. Model, device type and
     * platform come from the device running the app, not from the stored result.
     */
    private fun addLocalDeviceData(result: TestResult): TestResult {
        return result.apply {
            this.deviceModel = Build.MODEL
            this.deviceType = if (this@ResultsDataSource.deviceType.isTablet()) {
                TestResult.DeviceType.TABLET
            } else {
                TestResult.DeviceType.MOBILE
            }
            this.platform = TestResult.PlatformType.ANDROID
        }
    }

    /**
     * Each emission reaches only subscribers present at that moment; the typed Observable view
     * keeps onNext private to this class.
     */
    private val _speedTestResults = PublishSubject.create<List<TestResult>>()
    private val speedTestResults: Observable<List<TestResult>> = _speedTestResults

    private val _videoTestResults = PublishSubject.create<List<Result>>()
    private val videoTestResults: Observable<List<Result>> = _videoTestResults
    /**
     * Multipliers applied to a sort ordinal; only the sign of the product is read back.
     */
    private val PREF_RESULTS_SORT_ASC = -1
    private val PREF_RESULTS_SORT_DESC = 1
    private val PREF_VIDEO_RESULTS_SORT_ORDER = "videoResultsSortOrder"

    // Maps a sort option to the ResultDao field used for ordering
    private fun convertToDbField(sort: VideoTestResultsSort): String = when (sort) {
        // The when is exhaustive over the enum, so a new sort constant will not compile until it
        // is mapped here.
        VideoTestResultsSort.Date -> "timestamp"
        VideoTestResultsSort.ConnectionType -> "connType"
        VideoTestResultsSort.Resolution -> "maxResolution"
        VideoTestResultsSort.LoadTime -> "loadTimeMs"
    }
}
