/*
 * Implements ResultsManager as a thin facade over ResultsRepository. Nearly every query, delete,
 * filter and sort call is forwarded unchanged, returning the repository's Rx type as is. The three
 * share methods first load results from the repository, then use flatMap to turn them into an
 * email Intent built by ShareResultsIntentFactory. The initialize method subscribes to
 * DataStoreManager state. On each state it switches the repository and the intent factory together
 * between ACCOUNT and LOCAL mode, and also sets the repository's user id.
 */
package com.dranenor.mobile4.app.data.accounts.results

import android.content.Intent

import com.dranenor.extensions.nop
import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsIntentFactory
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailViewItem
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.Result

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Holds no state of its own. Within this class, mode and user id are changed only from initialize,
 * on the repository and the factory.
 */
class ResultsManagerImpl(
        private val repository: ResultsRepository,
        private val dataStoreManager: DataStoreManager,
        private val shareResultsIntentFactory: ShareResultsIntentFactory
) : ResultsManager {

    override fun hasTestResult(guid: String): Single<Boolean> = repository.hasTestResult(guid)

    override fun getSpeedTestResult(localGuid: String): Single<TestResult> = repository.getSpeedTestResult(localGuid)

    override fun getAllSpeedTestResults(): Observable<List<TestResult>> = repository.getAllSpeedTestResults()

    override fun getDownloadReadingsOfResult(localGuid: String): Single<List<ResultDetailViewItem.GraphDataPoint>> = repository.getDownloadReadingsOfResult(localGuid)

    override fun getUploadReadingsOfResult(localGuid: String): Single<List<ResultDetailViewItem.GraphDataPoint>> = repository.getUploadReadingsOfResult(localGuid)

    override fun saveNotesForResultId(localGuid: String, notes: String): Completable = repository.saveNotesForResultId(localGuid, notes)

    override fun deleteSpeedTestResult(localGuid: String): Completable = repository.deleteSpeedTestResult(localGuid)

    override fun deleteAllSpeedTestResults(): Completable = repository.deleteAllSpeedTestResults()

    override fun getFilterByDevice(): Observable<Boolean> = repository.getFilterByDevice()

    override fun setFilterByDevice(isSelected: Boolean): Completable = repository.setFilterByDevice(isSelected)

    override fun fetchSpeedTestResults(sort: SpeedTestResultsSort, ascending: Boolean) = repository.fetchSpeedTestResults(sort, ascending)

    override fun hasTestResults(): Single<Boolean> = repository.hasTestResults()

    /**
     * Delegates to repository.clearAccountObservables. This class keeps no observables of its own
     * to cancel.
     */
    override fun cancelRealTimeObservables() = repository.clearAccountObservables()

    override fun getVideoResultByGuid(guid: String): Single<Result> = repository.getVideoResultByGuid(guid)

    override fun getAllVideoTestResults(): Single<List<Result>> = repository.getAllVideoTestResults()

    override fun getVideoTestResults(): Observable<List<Result>> = repository.getVideoTestResults()

    override fun fetchVideoTestResults(type: VideoTestResultsSort) = repository.fetchVideoTestResults(type)

    /**
     * Reads the Single snapshot rather than the getVideoTestResults Observable, so one intent is
     * built from the results present at subscription time.
     */
    override fun shareAllVideoTestResults(): Single<Intent> {
        return repository.getAllVideoTestResults()
                .flatMap { results -> shareResultsIntentFactory.createShareAllVideoResultsEmailIntent(results) }
    }

    override fun deleteAllVideoTestResults(): Completable = repository.deleteAllVideoTestResults()

    override fun deleteVideoTestResult(guid: String): Completable = repository.deleteVideoTestResult(guid)

    /**
     * If the lookup for localGuid fails, the returned Single fails with that error and the factory
     * is never called.
     */
    override fun shareSpeedTestResult(localGuid: String): Single<Intent> {
        return repository.getSpeedTestResult(localGuid)
                .flatMap { result -> shareResultsIntentFactory.constructIntentToShareSingleResultByEmail(result) }
    }

    /**
     * Uses getAllSpeedTestResultsForShare, a separate repository query from
     * getAllSpeedTestResults, as the factory's input.
     */
    override fun shareAllSpeedTestResults(): Single<Intent> {
        return repository.getAllSpeedTestResultsForShare()
                .flatMap { results -> shareResultsIntentFactory.constructIntentToShareAllSpeedTestResultsByEmail(results) }
    }

    /**
     * Because of distinctUntilChanged, a state equal to the previous one does not reapply mode and
     * user id. Because of observeOn, each switch runs on the Android main thread. The subscription
     * result is passed to nop and not stored, so nothing in this class disposes it.
     */
    override fun initialize() {
        dataStoreManager.observeDataStoreState()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : AlarmingObserver<DataStoreState>() {
                    override fun onNext(state: DataStoreState) {
                        // Only Available selects ACCOUNT mode. Every other DataStoreState,
                        // whatever its subtype, goes to LOCAL.
                        when (state) {
                            is DataStoreState.Available -> {
                                // Each branch sets the same mode on both the factory and the
                                // repository, keeping them in step.
                                shareResultsIntentFactory.setMode(RepositoryMode.ACCOUNT)
                                repository.setRepositoryMode(RepositoryMode.ACCOUNT)
                                // For example, Available with userId "u1" leaves the repository in
                                // ACCOUNT mode with user id "u1".
                                repository.setUserId(state.userId)
                            }
                            else -> {
                                shareResultsIntentFactory.setMode(RepositoryMode.LOCAL)
                                repository.setRepositoryMode(RepositoryMode.LOCAL)
                                // No signed-in account: local results use the placeholder user id
                                repository.setUserId("0")
                            }
                        }
                    }
                }).nop("app scoped")
    }

}
