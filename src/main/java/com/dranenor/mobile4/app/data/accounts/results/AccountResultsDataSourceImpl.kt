/*
 * Bridges Amplify DataStore storage of UnivSpeedTestResult records to RxJava types.
 * fetchSpeedTestResults starts a live observeQuery and pushes each snapshot, after
 * sortAccountResults, into a PublishSubject that getAllSpeedTestResults hands out. The Cancelable
 * from the start callback is kept so the next fetch or clearRealTimeObservables can stop the
 * previous observation. GUID lookups through getSpeedTestResult feed the update, notes and
 * graph-reading methods, which rebuild the record with copyOfBuilder and save it. Callback APIs
 * are wrapped in Single.create or Completable.fromAction, and failures are logged with Timber and
 * reported through O2DevMetrics.alarm.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.amplifyframework.core.Amplify
import com.amplifyframework.core.async.Cancelable
import com.amplifyframework.core.model.query.ObserveQueryOptions
import com.amplifyframework.core.model.query.QuerySortBy
import com.amplifyframework.core.model.query.Where
import com.amplifyframework.core.model.query.predicate.QueryPredicate
import com.amplifyframework.datastore.DataStoreCategoryBehavior
import com.amplifyframework.datastore.generated.model.GraphSample
import com.amplifyframework.datastore.generated.model.UnivSpeedTestResult
import com.dranenor.tools.logging.O2DevMetrics

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class AccountResultsDataSourceImpl(val dataStore: DataStoreCategoryBehavior = Amplify.DataStore) :
    AccountResultsDataSource {

    /**
     * Set in the observeQuery start callback and reset to null once cancelled, so at most one
     * observation is tracked at a time.
     */
    private var cancelable: Cancelable? = null
    /**
     * PublishSubject replays nothing, so a subscriber to getAllSpeedTestResults only gets
     * snapshots emitted after it subscribes and can miss one if it subscribes after
     * fetchSpeedTestResults.
     */
    private val _speedTestAccountResults = PublishSubject.create<List<UnivSpeedTestResult>>()

    override fun fetchSpeedTestResults(
        sort: QuerySortBy,
        predicate: QueryPredicate?
    ) {

        // Clear DataStore's subscription before starting a new one.
        clearRealTimeObservables()

        // The sort is passed both to the DataStore options and again to sortAccountResults for
        // every snapshot.
        dataStore.observeQuery(UnivSpeedTestResult::class.java,
            ObserveQueryOptions(predicate, listOf(sort)),
            { observationCanceler ->
                cancelable = observationCanceler
                Timber.i("Started observing DataStore")
            },
            { snapshot ->
                val sortedSnapshot = sortAccountResults(sort, snapshot.items)
                // The snapshot's whole item list is emitted as one value.
                _speedTestAccountResults.onNext(sortedSnapshot)

            },
            { error -> // An error occurred while querying DataStore.
                Timber.e("Amplify: Error fetching speed test results from DataStore: $error")
                // Errors are not forwarded to the subject, so subscribers never receive onError
                // and the stream stays open.
                O2DevMetrics.alarm(error)
            },
            { Timber.i("Observation of DataStore completed") }
        )
    }

    /**
     * Stops any DataStore subscription previously made
     */
    override fun clearRealTimeObservables() {
        // Nulling after cancel makes repeated calls no-ops.
        cancelable?.let {
            it.cancel()
            cancelable = null
        }
    }

    override fun getAllSpeedTestResults(): Observable<List<UnivSpeedTestResult>> {
        return _speedTestAccountResults
    }

    override fun getAllSpeedTestResultsForShare(predicate: QueryPredicate?): Single<List<UnivSpeedTestResult>> {
        // A one-shot query, separate from the live observation stream.
        return Single.create { emitter ->
            val queryConstraint = Where.sorted(UnivSpeedTestResult.DATE.descending())
                .run { predicate?.let { matches(it) } ?: this }
            dataStore.query(UnivSpeedTestResult::class.java,
                queryConstraint,
                { results ->
                    emitter.onSuccess(results.asSequence().toList())
                },
                { error ->
                    Timber.d("DataStore could not fetch results to share: $error")
                    O2DevMetrics.alarm(error)
                    emitter.onError(error)
                })
        }
    }

    override fun updateSpeedTestResultWithId(resultGuid: String, resultId: Long): Completable {
        // A GUID with no record fails the Completable through getSpeedTestResult's error.
        // ignoreElement drops the GUID returned by the save. The numeric id is stored as text, so
        // 42L becomes "42".
        return getSpeedTestResult(resultGuid)
            .flatMap { speedTestResult ->
                val updatedResult = speedTestResult.copyOfBuilder()
                    .resultId(resultId.toString())
                    .build()
                saveSpeedTestResult(updatedResult)
            }.ignoreElement()
    }

    override fun saveNotesForResultId(resultGuid: String, notes: String): Completable {
        // Replaces any existing notes with the given string. Lookup and save work the same way as
        // in updateSpeedTestResultWithId.
        return getSpeedTestResult(resultGuid)
            .flatMap { speedTest ->
                val updatedResult = speedTest.copyOfBuilder()
                    .notes(notes)
                    .build()
                saveSpeedTestResult(updatedResult)
            }.ignoreElement()
    }

    override fun saveSpeedTestResult(testResult: UnivSpeedTestResult): Single<String> {
        return Single.create<String> { em ->
            dataStore.save(
                testResult,
                { saved ->
                    Timber.d("Amplify: Successfully saved the speed test result: ${saved.item().getId()}")
                    // The Single yields the saved item's GUID, not the id that is logged above.
                    em.onSuccess(saved.item().getGuid())
                },
                { error ->
                    Timber.e("Amplify: Error saving the speed test result: $error")
                    em.onError(error)

                    O2DevMetrics.alarm(error)

                }
            )
        }.subscribeOn(Schedulers.computation())
    }

    override fun getDownloadReadingsOfResult(resultGuid: String): Single<List<GraphSample>> {
        return getSpeedTestResult(resultGuid)
            .map { speedTestResult ->
                val actualGraphPoints = speedTestResult.downloadGraphPoints
                actualGraphPoints
            }.subscribeOn(Schedulers.computation())
    }

    override fun getUploadReadingsOfResult(resultGuid: String): Single<List<GraphSample>> {
        return getSpeedTestResult(resultGuid)
            .map { speedTestResult ->
                val uploadGraphPoints = speedTestResult.uploadGraphPoints
                uploadGraphPoints
            }
            .subscribeOn(Schedulers.computation())
    }

    /**
     * Only the first match is used if several records share a GUID. An empty result becomes a
     * RuntimeException naming the GUID.
     */
    override fun getSpeedTestResult(resultGuid: String): Single<UnivSpeedTestResult> {
        return Single.create<UnivSpeedTestResult> { em ->
            dataStore.query(UnivSpeedTestResult::class.java,
                Where.matches(UnivSpeedTestResult.GUID.eq(resultGuid)), { results ->
                    if (results.hasNext()) {
                        em.onSuccess(results.next())
                    } else {
                        val error = RuntimeException(("Could not find the result with the given guid: $resultGuid"))
                        em.onError(error)
                        O2DevMetrics.alarm(error)
                    }
                }
            ) { error ->
                Timber.d("Amplify: Error fetching the speed test result from datastore: $error")
                O2DevMetrics.alarm(error)
                em.onError(error)
            }
        }.subscribeOn(Schedulers.computation())
    }

    override fun deleteSpeedTestResult(resultGuid: String): Completable {
        // The Completable completes once the query call returns. The query and delete results
        // reach only the log and alarm callbacks, so an unknown GUID or a failed delete still
        // completes. onErrorComplete also turns anything thrown by the action into completion.
        return Completable.fromAction {
            dataStore.query(UnivSpeedTestResult::class.java,
                Where.matches(UnivSpeedTestResult.GUID.eq(resultGuid)),
                { results ->
                    if (results.hasNext()) {
                        val dataStoreResult = results.next()
                        dataStore.delete(dataStoreResult,
                            { deleted ->
                                Timber.d("Amplify: Deleted a result: ${deleted.item().getId()}")
                            },
                            { error ->
                                Timber.d("Amplify: Delete failed: $error")
                                O2DevMetrics.alarm(error)
                            }
                        )
                    }
                },
                { error ->
                    Timber.d("Amplify: Delete query failed: $error")
                    O2DevMetrics.alarm(error)
                }
            )
        }.onErrorComplete()
            .subscribeOn(Schedulers.computation())
    }

}
