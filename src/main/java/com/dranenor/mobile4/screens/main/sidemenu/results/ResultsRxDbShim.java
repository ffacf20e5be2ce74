package com.dranenor.mobile4.screens.main.sidemenu.results;

import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailViewItem;
import com.dranenor.speedtestengine.TestResult;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.List;

/**
 * Reactive access to stored speed test results.
 */
public interface ResultsRxDbShim {
    /**
     * Save a testResult to database.
     */
    Single<String> saveSpeedTestResult(TestResult testResult);

    /**
     * Update a testResult for the given id at the database with it's notes info.
     */
    Completable updateSpeedTestResultWithNotes(String id, String notes);

    /**
     * Update a testResult for the given id at the database with it's account info.
     */
    Completable updateSpeedTestResultWithId(String accountId, long localId);

    /**
     * Populate the GUID for any results that don't yet have one
     */
    Completable backFillResultsWithGuids();

    /**
     * Get all test results for the account associated with the given account GUID.
     *
     * @param accountGuid  Nullable
     * @param includeLocal if true, local only test results will be included in the result.
     */
    Single<List<TestResult>> getResults(String accountGuid, boolean includeLocal);

    /**
     * Retrieves the testResult for the given id.
     *
     * @param id The ID of the testResult
     */
    Single<TestResult> getResultByLocalGuid(String id);

    /**
     * Maps a result GUID to its numeric local id. The methods here key results in different ways.
     * getResultByLocalGuid and deleteResultItem take a GUID. updateSpeedTestResultWithId takes the
     * local id as a long, and the readings queries take the local id as a String, so callers may
     * need this lookup to move between them.
     */
    Single<Long> getLocalIdFromGuid(String resultGuid);

    /**
     * Get all test results containing readings from the database for the account associated with the supplied
     * account GUID.
     *
     * In the case of a local only account, no account GUID should be supplied.
     *
     * @param accountGuid  the GUID for the account of the results being retrieved (null for local account).
     * @param includeLocal if true, local only test results will be included in the result.
     */
    Single<List<TestResult>> getResultsWithReadings(String accountGuid, boolean includeLocal);

    /**
     * Delete all results from the database
     */
    Completable deleteAllResults();

    /**
     * mark a result as inaccessible aka "deleted"
     */
    Completable deleteResultItem(String resultGuid);

    /**
     * Get the Data Points for the download
     */
    Observable<ResultDetailViewItem.GraphDataPoint> getDownloadReadingsForResult(String resultLocalId);

    /**
     * Get the Data Points for the upload
     */
    Observable<ResultDetailViewItem.GraphDataPoint> getUploadReadingsForResult(String resultLocalId);
}
