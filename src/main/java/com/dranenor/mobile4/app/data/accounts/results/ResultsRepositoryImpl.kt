/*
 * Routes test-result reads and writes to either a local store or an account-backed store, chosen
 * by a repository mode that starts as LOCAL. Speed-test result lists all reach callers through one
 * subject. On each distinct mode change, the init block swaps the upstream subscription to the
 * chosen source, and fetch calls then make that source emit into the subject. The last sort and
 * the device filter are remembered so that mode switches and filter toggles can refetch with the
 * same settings. Video results and bulk deletes always use the local source, while account queries
 * are narrowed by user id and, optionally, by device id.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.amplifyframework.core.model.query.predicate.QueryPredicate
import com.amplifyframework.datastore.generated.model.UnivSpeedTestResult
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.DeviceType
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailViewItem
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicReference

class ResultsRepositoryImpl(
    private val accountResultsDataSource: AccountResultsDataSource,
    private val localResultsDataSource: ResultsDataSource,
    private val deviceType: DeviceType,
    private val deviceId: String
) : ResultsRepository {

    /**
     * Sets the repository mode for the results repository. When set to ACCOUNT mode, the account
     * data source is queried for results. Otherwise the local data source is queried for results.
     */
    private val modeSubject = BehaviorSubject.createDefault<RepositoryMode>(RepositoryMode.LOCAL)
    /**
     * "0" marks that no user is set: getAccountQueryPredicate then adds no user condition. The
     * atomic reference lets setUserId and readers run on different threads.
     */
    private val userId = AtomicReference("0")

    /**
     * Because this is a PublishSubject, a late subscriber receives nothing until the next emission
     * from the current source. getAllSpeedTestResults hands out this subject directly.
     */
    internal val resultsSubject = PublishSubject.create<List<TestResult>>()

    /**
     * Starts off and only affects account queries. Toggling it through setFilterByDevice triggers
     * a refetch.
     */
    private val filterByDevice = BehaviorSubject.createDefault<Boolean>(false)
    /**
     * Overwritten by every fetchSpeedTestResults call and read back whenever a refetch happens
     * without an explicit sort.
     */
    private val currentSort = AtomicReference(SpeedTestResultsSort.Date)
    /**
     * Holds the isDesc flag of the last fetch, so the default false matches the isDesc = false
     * case.
     */
    private val currentSortOrder = AtomicReference(false)


    /**
     * Setting a new disposable here disposes the previous one, so only the current mode's source
     * feeds resultsSubject.
     */
    private val serialDisposable = SerialDisposable()

    init {
        // The BehaviorSubject emits LOCAL as soon as it is subscribed, so the local source is
        // wired up during construction. distinctUntilChanged makes setting the same mode twice
        // neither resubscribe nor refetch.
        val disposable = modeSubject.distinctUntilChanged()
            .subscribeWith(alarmingObserverOf {
                val modeObserver = if (it == RepositoryMode.LOCAL) {
                    localResultsDataSource.getSpeedTestResults()
                } else {
                    // Hide amplify datastore complexity by conforming a UnivSpeedTestResult
                    // into a TestResult

                    accountResultsDataSource.getAllSpeedTestResults()
                        .map { inputList -> inputList.map { it.toTestResult() } }
                }

                // Replaces the previous mode's subscription, so stale emissions from the old
                // source stop reaching resultsSubject.
                serialDisposable.set(modeObserver.subscribeWith(alarmingObserverOf {
                    resultsSubject.onNext(it)
                }))

                // On mode change, refetch results if anyone is observing them, so that they
                // reflect the new mode.
                if (resultsSubject.hasObservers()) {
                    val sort = currentSort.get()
                    val sortOrder = currentSortOrder.get()
                    // modeSubject.value already holds the new mode at this point, because a
                    // BehaviorSubject stores a value before delivering it. The refetch therefore
                    // goes to the new source.
                    fetchSpeedTestResults(sort, sortOrder)
                }
            })

        disposable.nop("App scope")
    }

    override fun clearAccountObservables() {
        // Only called through to the account source while in ACCOUNT mode; otherwise this does
        // nothing.
        if (modeSubject.value == RepositoryMode.ACCOUNT) {
            accountResultsDataSource.clearRealTimeObservables()
        }
    }

    override fun deleteAllSpeedTestResults(): Completable {
        return localResultsDataSource.deleteSpeedtestResults()
    }

    override fun deleteAllVideoTestResults(): Completable {
        return localResultsDataSource.deleteAllVideotestResults()
    }

    override fun deleteSpeedTestResult(resultGuid: String): Completable {
        // Like the other mode-dependent methods, this picks the source from the mode at call time,
        // not at subscription time.
        return if (modeSubject.value == RepositoryMode.ACCOUNT) {
            accountResultsDataSource.deleteSpeedTestResult(resultGuid)
        } else {
            localResultsDataSource.deleteResultItem(resultGuid)
        }
    }

    override fun deleteVideoTestResult(guid: String): Completable {
        return localResultsDataSource.deleteVideotestResult(guid)
    }

    override fun fetchSpeedTestResults(sort: SpeedTestResultsSort, isDesc: Boolean) {
        // The sort is saved before querying so that later mode changes and filter toggles repeat
        // the same ordering. Results arrive through resultsSubject, not as a return value.
        saveCurrentSort(sort, isDesc)
        if (modeSubject.value == RepositoryMode.ACCOUNT) {
            accountResultsDataSource.fetchSpeedTestResults(
                sort.toDataStoreSort(isDesc),
                getAccountQueryPredicate()
            )
        } else {
            localResultsDataSource.fetchSpeedtestResults(sort, isDesc)
        }
    }

    override fun fetchVideoTestResults(type: VideoTestResultsSort) {
        localResultsDataSource.fetchVideotestResults(type)
    }

    override fun getAllSpeedTestResults(): Observable<List<TestResult>> {
        return resultsSubject
    }

    override fun getAllSpeedTestResultsForShare(): Single<List<TestResult>> {
        // In ACCOUNT mode the device filter applies here, and each record is converted to a
        // TestResult.
        return if (modeSubject.value == RepositoryMode.ACCOUNT) {
            accountResultsDataSource.getAllSpeedTestResultsForShare(getAccountQueryPredicate())
                .map { it.map { it.toTestResult() } }
        } else {
            localResultsDataSource.getAllSpeedTestResults()
        }
    }

    override fun getAllVideoTestResults(): Single<List<Result>> {
        return localResultsDataSource.getAllVideoResults()
    }

    override fun getDownloadReadingsOfResult(localGuid: String): Single<List<ResultDetailViewItem.GraphDataPoint>> {
        return if (modeSubject.value == RepositoryMode.ACCOUNT) {
            accountResultsDataSource.getDownloadReadingsOfResult(localGuid)
                .map { it.map { it.toGraphDataPoint() } }
        } else {
            localResultsDataSource.getDownloadReadingsOfResult(localGuid)
        }
    }

    override fun getFilterByDevice(): Observable<Boolean> =
        filterByDevice.distinctUntilChanged()

    override fun getSpeedTestResult(localGuid: String): Single<TestResult> {
        return if (modeSubject.value == RepositoryMode.ACCOUNT) {
            accountResultsDataSource.getSpeedTestResult(localGuid)
                .map { it.toTestResult() }
        } else {
            localResultsDataSource.fetchResultItem(localGuid)
        }
    }

    override fun getUploadReadingsOfResult(localGuid: String): Single<List<ResultDetailViewItem.GraphDataPoint>> {
        return if (modeSubject.value == RepositoryMode.ACCOUNT) {
            accountResultsDataSource.getUploadReadingsOfResult(localGuid)
                .map { it.map { it.toGraphDataPoint() } }
        } else {
            localResultsDataSource.getUploadReadingsOfResult(localGuid)
        }
    }

    override fun getVideoResultByGuid(guid: String): Single<Result> {
        return localResultsDataSource.getVideoResultByGuid(guid)
    }

    override fun getVideoTestResults(): Observable<List<Result>> {
        return localResultsDataSource.getVideoTestResults()
    }


    /**
     * Any error from the lookup becomes false, whether the result is absent or the lookup failed
     * for another reason.
     */
    override fun hasTestResult(guid: String): Single<Boolean> {
        return if (modeSubject.value == RepositoryMode.ACCOUNT) {
            accountResultsDataSource.getSpeedTestResult(guid)
                .map { true }
                .onErrorReturn { false }
        } else {
            localResultsDataSource.fetchResultItem(guid)
                .map { true }
                .onErrorReturn { false }
        }
    }

    override fun hasTestResults(): Single<Boolean> {
        return if (modeSubject.value == RepositoryMode.ACCOUNT) {
            // Passes false so the device filter is ignored. This answers whether the user has
            // results on any device.
            accountResultsDataSource.getAllSpeedTestResultsForShare(getAccountQueryPredicate(false))
                .map { it.isNotEmpty() }
        } else {
            localResultsDataSource.getAllSpeedTestResults()
                .map { it.isNotEmpty() }
        }
    }

    override fun saveNotesForResultId(localGuid: String, notes: String): Completable {
        return if (modeSubject.value == RepositoryMode.ACCOUNT) {
            accountResultsDataSource.saveNotesForResultId(localGuid, notes)
        } else {
            localResultsDataSource.saveNotesForResultId(localGuid, notes)
        }
    }

    override fun saveSpeedTestResult(speedtestResult: TestResult): Single<String> {
        return if (modeSubject.value == RepositoryMode.ACCOUNT) {
            // Builds the account record from the tablet flag, the current user id ("0" if
            // setUserId was never called) and this device's id.
            accountResultsDataSource.saveSpeedTestResult(
                speedtestResult.toUnivSpeedTestResult(
                    deviceType.isTablet,
                    userId.get(),
                    deviceId
                )
            )
        } else {
            localResultsDataSource.saveSpeedTestResult(speedtestResult)
        }
    }

    override fun setFilterByDevice(isSelected: Boolean): Completable {
        // Nothing runs until the Completable is subscribed. On subscription it stores the flag
        // first, so the refetch's predicate sees the new value, and then refetches with the
        // remembered sort.
        return Completable.fromAction {
            filterByDevice.onNext(isSelected)
            val sort = currentSort.get()
            val sortOrder = currentSortOrder.get()
            fetchSpeedTestResults(sort, sortOrder)
        }
    }

    override fun setRepositoryMode(repoMode: RepositoryMode) {
        // The init block's observer reacts to this value by swapping the source and, if anyone is
        // observing, refetching.
        modeSubject.onNext(repoMode)
    }

    override fun setUserId(id: String) {
        userId.set(id)
    }

    override fun updateSpeedTestResultWithId(resultGuid: String, resultId: Long): Completable {
        return if (modeSubject.value == RepositoryMode.ACCOUNT) {
            accountResultsDataSource.updateSpeedTestResultWithId(resultGuid, resultId)
        } else {
            localResultsDataSource.updateSpeedTestResultWithId(resultGuid, resultId)
        }
    }

    /**
     * Builds the query predicate for account results: by user id, and by this device when the
     * device filter is on and [useFilter] is set.
     */
    private fun getAccountQueryPredicate(useFilter: Boolean = true): QueryPredicate? {

        // Example: userId "42" with the filter on gives USER_ID eq "42" AND DEVICE_ID eq deviceId.
        // userId "0" with the filter off returns null.
        var predicate: QueryPredicate? = if (userId.get() != "0") {
            UnivSpeedTestResult.USER_ID.eq(userId.get())
        } else {
            null
        }

        // The explicit == true comparison is needed because the subject's value is a nullable
        // Boolean.
        if (filterByDevice.value == true && useFilter) {
            predicate =
                predicate?.and(UnivSpeedTestResult.DEVICE_ID.eq(deviceId))
                    ?: UnivSpeedTestResult.DEVICE_ID.eq(deviceId)
        }
        return predicate
    }

    private fun saveCurrentSort(sort: SpeedTestResultsSort, isDesc: Boolean) {
        currentSort.set(sort)
        currentSortOrder.set(isDesc)
    }
}
