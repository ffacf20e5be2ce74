/*
 * Moves speed test results kept on the device into the account's result store while the data store
 * reports a signed-in user. Each local copy is deleted only after its save succeeds. Once the app
 * becomes visible, the data store state is combined with a trigger subject, so each new state or
 * trigger emission either starts a pass or asks a running pass to stop. Two lock-guarded flags
 * keep one pass running at a time and queue at most one follow-up. An atomic flag lets a pass skip
 * its remaining results, and completion re-emits the trigger if a follow-up was queued.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.dranenor.app.AppVisibilityDetector
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingCompletableObserverOf
import com.dranenor.framework.rx.alarmingObserverNoOp
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.DeviceType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

class ResultsMigratorImpl(
    private val accountResultsDataSource: AccountResultsDataSource,
    private val localResultsDataSource: ResultsDataSource,
    private val dataStoreManager: DataStoreManager,
    private val deviceType: DeviceType,
    private val deviceId: String
) : ResultsMigrator {

    /**
     * Read and written with hasQueuedMigration under the instance lock in startResultsMigration
     * and onMigrationComplete.
     */
    private var isMigrationInProgress = false
    private var hasQueuedMigration = false
    /**
     * Checked once per result by the running pass; startResultsMigration resets it to true, and a
     * non-Available data store state sets it to false.
     */
    private val shouldMigrateResults = AtomicBoolean(true)
    /**
     * The default value lets combineLatest emit as soon as the data store emits its first state;
     * the Boolean itself is ignored.
     */
    private val triggerMigrator: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    override fun initialize(appVisibilityDetector: AppVisibilityDetector) {
        appVisibilityDetector.onAppVisible()
            .subscribeWith(
                alarmingCompletableObserverOf {
                    initializeMigrator()
                }
            ).nop("app scoped")
    }

    private fun initializeMigrator() {
        val dataStoreStream = dataStoreManager.observeDataStoreState()
            .distinctUntilChanged()

        // combineLatest waits for both sources, then re-emits the latest data store state whenever
        // either source emits, so a trigger repeats the last state.
        Observable.combineLatest(dataStoreStream, triggerMigrator) { dataStoreState, _ -> dataStoreState }
            .subscribeWith(
                alarmingObserverOf { dataStoreState ->
                    if (dataStoreState is DataStoreState.Available) {
                        startResultsMigration(dataStoreState.userId)
                    } else {
                        stopResultsMigration()
                    }
                }
            ).nop("app scoped")
    }

    /**
     * The trigger is emitted after the lock is released, and it runs startResultsMigration again
     * with the latest state; that call now sees no pass in progress.
     */
    private fun onMigrationComplete() {
        var shouldTriggerMigrator = false

        synchronized(this@ResultsMigratorImpl) {
            isMigrationInProgress = false
            if (hasQueuedMigration) {
                hasQueuedMigration = false
                shouldTriggerMigrator = true
            }
        }

        if (shouldTriggerMigrator) {
            triggerMigrator.onNext(true)
        }
    }

    /**
     * If a trigger arrives while a pass runs, only hasQueuedMigration is set, so several requests
     * during one pass collapse into a single follow-up.
     */
    private fun startResultsMigration(userId: String) {
        synchronized(this@ResultsMigratorImpl) {
            if (isMigrationInProgress) {
                // We are actively migrating results so don't run the migration process again and
                // store off the fact we had requested a follow up migration.
                hasQueuedMigration = true
                return
            }

            // Signal that a migration process is running
            isMigrationInProgress = true
        }

        // Observable.using calls this on subscription, before the source is built, so a stop from
        // an earlier state does not cancel the new pass.
        val createResource = Callable {
            // When a new migration starts be sure to reset any previous shutdown signal.
            shouldMigrateResults.set(true)
        }

        // The disposer calls onMigrationComplete when the stream completes, errors or is disposed,
        // so the in-progress flag is cleared on every exit path.
        Observable.using(
            createResource,
            {
                localResultsDataSource
                    .getAllSpeedTestResults()
                    .observeOn(io.reactivex.schedulers.Schedulers.computation())
                    .flattenAsObservable { testResults ->
                        testResults
                    }
                    .filter {
                        // The list is already loaded, so a stop only drops results that have not
                        // yet reached this filter; saves already in flight still finish and
                        // delete.
                        shouldMigrateResults.get()
                    }
                    .flatMapMaybe { testResult ->
                        accountResultsDataSource
                            .saveSpeedTestResult(
                                testResult.toUnivSpeedTestResult(
                                    deviceType.isTablet,
                                    userId,
                                    deviceId
                                )
                            )
                            .toMaybe().onErrorComplete() // A failed save keeps the result on the device
                    }
                    .flatMap { univSpeedTestResultId ->
                        localResultsDataSource
                            .deleteResultItem(univSpeedTestResultId)
                            .onErrorComplete() // Deletion error should not throw and impact migration
                            .andThen(Observable.just(univSpeedTestResultId))
                    }
            },
            {
                // Clears the in-progress flag and replays a queued request.
                onMigrationComplete()
            }
        ).subscribeWith(alarmingObserverNoOp()).nop("app scoped")
    }

    private fun stopResultsMigration() {
        // Makes a running migration skip the remaining results.
        shouldMigrateResults.set(false)
    }

    /**
     * These accessors read and set the flags without taking the instance lock.
     */
    internal fun hasQueuedMigrationFlag(): Boolean = hasQueuedMigration

    internal fun isMigrationInProgressFlag(): Boolean = isMigrationInProgress

    internal fun setHasQueuedMigration(value: Boolean) {
        hasQueuedMigration = value
    }

    internal fun shouldMigrateResultsFlag(): Boolean = shouldMigrateResults.get()
}
