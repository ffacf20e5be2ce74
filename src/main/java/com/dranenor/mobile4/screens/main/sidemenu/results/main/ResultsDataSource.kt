/*
 * Loads and deletes speed-test and video-test results, pushing loaded lists through two
 * PublishSubjects. Fetch calls subscribe internally, and their lists arrive later on
 * speedTestResults or videoTestResults. A PublishSubject does not replay, so an observer must
 * subscribe before fetching. The video sort direction is kept in SettingsDb. Video calls that
 * return a Completable or Single run only when the caller subscribes.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

import com.dranenor.extensions.nop
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.alarmingCompletableObserverOf
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.framework.rx.alarmingSingleObserverOf
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsRxDbShim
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
        private val settingsDb: SettingsDb
) {

    private val _speedTestResults = PublishSubject.create<List<TestResult>>()
    private val _videoTestResults = PublishSubject.create<List<Result>>()

    val speedTestResults: Observable<List<TestResult>>
        get() = _speedTestResults

    val videoTestResults: Observable<List<Result>>
        get() = _videoTestResults

    /**
     * Maps each sort to the column that dbShim.getResults orders by.
     */
    private fun SpeedTestResultsSort.convertToDbField(): String {
        return when (this) {
            SpeedTestResultsSort.ConnectionType -> "conntype"
            SpeedTestResultsSort.Date -> "date"
            SpeedTestResultsSort.Download -> "download"
            SpeedTestResultsSort.Upload -> "upload"
        }
    }

    private fun VideoTestResultsSort.convertToDbField(): String {
        return when (this) {
            VideoTestResultsSort.ConnectionType -> "connType"
            VideoTestResultsSort.Date -> "timestamp"
            VideoTestResultsSort.Resolution -> "maxResolution"
            VideoTestResultsSort.LoadTime -> "loadTimeMs"
        }
    }

    fun deleteAllVideotestResults() {
        // Nothing is pushed to videoTestResults, so observers keep the old list until the next
        // fetch.
        resultDao.deleteAll().subscribeOn(Schedulers.computation()).subscribe()
    }

    fun deleteSpeedtestResults() {
        dbShim.deleteAllResults()
                .subscribeWith(alarmingCompletableObserverOf {
                    // An empty list is emitted once the delete completes, so observers drop the
                    // old list without refetching.
                    _speedTestResults.onNext(emptyList())
                }).nop("Local scope")
    }

    fun deleteVideotestResult(guid: String): Completable {
        return resultDao.deleteByGuid(guid).subscribeOn(Schedulers.computation())
    }

    fun fetchSpeedtestResults(sort: SpeedTestResultsSort, ascending: Boolean) {
        val dbSort = sort.convertToDbField()
        dbShim.getResults(dbSort, ascending)
                .subscribeWith(alarmingSingleObserverOf {
                    _speedTestResults.onNext(it)
                }).nop("Local scope")
    }

    fun fetchVideotestResults(sortType: VideoTestResultsSort = VideoTestResultsSort.Date, ascending: Boolean = false) {
        // The stored value is the sort ordinal times a sign (ASC -1, DESC 1). When it matches
        // sortType, the stored sign flips and ascending is ignored. For example, stored -2 with
        // Resolution (ordinal 2) gives 2, and the next call gives -2. Otherwise ascending picks
        // the sign, so LoadTime with ascending false gives 3. ConnectionType (ordinal 0) always
        // yields 0.
        val sortPref = settingsDb.safeGetInt(PREF_VIDEO_RESULTS_SORT_ORDER, 0)
        val sortOrder = if (abs(sortPref) == sortType.ordinal) {
            sortType.ordinal * if (sortPref > 0) PREF_RESULTS_SORT_ASC else PREF_RESULTS_SORT_DESC
        } else {
            sortType.ordinal * if (ascending) PREF_RESULTS_SORT_ASC else PREF_RESULTS_SORT_DESC
        }
        settingsDb.setSettingInt(PREF_VIDEO_RESULTS_SORT_ORDER, sortOrder)
        // findAll receives sortOrder > 0, so a DESC-signed value passes true, and a zero or
        // ASC-signed value passes false.
        resultDao.findAll(sortType.convertToDbField(), sortOrder > 0)
                .subscribeOn(Schedulers.computation())
                .subscribeWith(alarmingObserverOf {
                    _videoTestResults.onNext(it)
                }).nop("Local scope")
    }

    fun getAllVideoResults(): Single<List<Result>> {
        return resultDao.getAll().subscribeOn(Schedulers.computation())
    }

    fun getVideoResultByGuid(guid: String): Single<Result> {
        return resultDao.findByGuid(guid).subscribeOn(Schedulers.computation())
    }

    private val PREF_RESULTS_SORT_ASC = -1
    private val PREF_RESULTS_SORT_DESC = 1
    private val PREF_VIDEO_RESULTS_SORT_ORDER = "videoResultsSortOrder"
}
