/*
 * Declares how speed test results and their download and upload graph samples are saved, read,
 * annotated and deleted, using Amplify DataStore model types and RxJava types. Calls returning
 * Single or Completable finish once.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.amplifyframework.core.model.query.QuerySortBy
import com.amplifyframework.core.model.query.predicate.QueryPredicate
import com.amplifyframework.datastore.generated.model.GraphSample
import com.amplifyframework.datastore.generated.model.UnivSpeedTestResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AccountResultsDataSource {

    /**
     * Returns no value or stream. The predicate defaults to null.
     */
    fun fetchSpeedTestResults(sort: QuerySortBy, predicate: QueryPredicate? = null)

    fun clearRealTimeObservables()

    fun deleteSpeedTestResult(resultGuid: String): Completable

    /**
     * Returns an Observable, so unlike the Single methods it may emit more than one list.
     */
    fun getAllSpeedTestResults(): Observable<List<UnivSpeedTestResult>>

    fun getAllSpeedTestResultsForShare(predicate: QueryPredicate? = null): Single<List<UnivSpeedTestResult>>

    fun getDownloadReadingsOfResult(resultGuid: String): Single<List<GraphSample>>

    fun getSpeedTestResult(localGuid: String): Single<UnivSpeedTestResult>

    fun getUploadReadingsOfResult(resultGuid: String): Single<List<GraphSample>>

    fun saveNotesForResultId(resultGuid: String, notes: String): Completable

    /**
     * Emits a String once the save succeeds.
     */
    fun saveSpeedTestResult(result: UnivSpeedTestResult): Single<String>

    fun updateSpeedTestResultWithId(resultGuid: String, resultId: Long): Completable
}
