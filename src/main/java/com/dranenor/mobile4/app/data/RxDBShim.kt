/*
 * Wraps a blocking SpeedTestDbShim in RxJava types, so callers get stored test results, per-result
 * readings and write operations as Single, Observable or Completable. Reads get cursors from the
 * db shim. The code either walks them inside a create block and closes them in finally, or hands
 * them to Single.using, which closes them when the downstream finishes. A shared flattener turns a
 * readings cursor into GraphDataPoint items, and getResultsWithReadings chains that onto the
 * result list to add download and upload progress to each TestResult. The bulk reads and the
 * writes other than deleteResultItem subscribe on the computation scheduler; the other reads run
 * on the subscribing thread.
 */
package com.dranenor.mobile4.app.data

import android.database.Cursor
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsRxDbShim
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailViewItem.GraphDataPoint
import com.dranenor.speedtestengine.SpeedTestDbShim
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.TestResultBinding
import com.dranenor.utils.IOUtils
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class RxDBShim(private val db: SpeedTestDbShim) : ResultsRxDbShim {
    /**
     * Replays each download reading onto the given TestResult, which is changed in place and
     * returned. Any read error, including readingsCursor's "No data" error for a result with no
     * rows, becomes an empty list, so such a result still passes through unchanged.
     */
    private fun addDownloadReadings(testResult: TestResult): Single<TestResult> =
        getDownloadReadingsForResult(testResult.guid)
            .toList()
            .onErrorReturn { listOf() }
            .map { list ->
                list.forEach { testResult.addDownloadProgress(it.progress, it.value) }
                testResult
            }

    /**
     * Mirrors addDownloadReadings for upload readings, with the same empty-list fallback on error.
     */
    private fun addUploadReadings(testResult: TestResult): Single<TestResult> =
        getUploadReadingsForResult(testResult.guid)
            .toList()
            .onErrorReturn { listOf() }
            .map { list ->
                list.forEach { testResult.addUploadProgress(it.progress, it.value) }
                testResult
            }

    override fun getResults(sortField: String, isDesc: Boolean): Single<List<TestResult>> {
        return Observable.create<TestResult> { emitter ->
            val binding = db.getAllResultsAsBinding(sortField, isDesc)
            val cursor = binding.cursor
            try {
                while (cursor.moveToNext()) {
                    // Emits binding.asTestResult once for each row the cursor moves onto; an empty
                    // table gives an empty list.
                    emitter.onNext(binding.asTestResult)
                }
            } finally {
                // Runs even if emitting throws, so the cursor is closed before the error or
                // onComplete reaches the subscriber.
                IOUtils.safeClose(cursor)
            }
            emitter.onComplete()
        }.toList().subscribeOn(Schedulers.computation())
    }

    override fun getResultsWithReadings(sortField: String, isDesc: Boolean): Single<List<TestResult>> {
        // Each result goes through the download step and then the upload step before it is
        // collected again into a list.
        return getResults(sortField, isDesc).flattenAsObservable {
            it
        }.flatMapSingle {
            addDownloadReadings(it)
        }.flatMapSingle {
            addUploadReadings(it)
        }.toList().subscribeOn(Schedulers.computation())
    }

    override fun deleteAllResults(): Completable {
        return Completable.create { emitter ->
            db.deleteAllResults()
            emitter.onComplete()
        }.subscribeOn(Schedulers.computation())
    }

    override fun getLocalIdFromGuid(guid: String): Single<Long> {
        return Single.create<Long> { emitter ->
            val cursor = db.getLocalIdFromGuid(guid)
            try {
                while (cursor.moveToNext()) {
                    // Only the first row's column 0 reaches the subscriber; onSuccess calls for
                    // later rows go to a disposed emitter and are ignored.
                    emitter.onSuccess(cursor.getLong(0))
                }
                // With no row nothing was emitted. After onSuccess the emitter is disposed, so this is ignored.
                emitter.tryOnError(NoSuchElementException("No local id for guid: $guid"))
            } finally {
                IOUtils.safeClose(cursor)
            }
        }.subscribeOn(Schedulers.computation())
    }

    override fun getResultByLocalGuid(localGuid: String): Single<TestResult> {
        return Single.using<TestResult, TestResultBinding>(
            Callable {
                db.getResultAsBinding(localGuid)
            },
            Function { binding ->
                val cursor = binding.cursor
                // An empty cursor maps to NoSuchElementException. Otherwise the TestResult is
                // built here, before the disposer below closes the cursor.
                if (cursor.moveToFirst()) {
                    Single.just(binding.asTestResult)
                } else {
                    Single.error<TestResult>(
                        NoSuchElementException("No result for guid: $localGuid"))
                }
            },
            Consumer { binding ->
                // Clean up
                IOUtils.safeClose(binding.cursor)
            },
            false
        )
    }

    /**
     * Iterates the still-open cursor lazily, so it must be consumed before Single.using closes it.
     * The isClosed check ends the iteration if that has already happened.
     */
    private val graphPointCursorFlattener = Function<Cursor, Iterable<GraphDataPoint>> { cursor ->
            val progressIndex = cursor.getColumnIndex("progress")
            val valueIndex = cursor.getColumnIndex("value")
            // readingsCursor leaves the cursor on row 0, so this steps back one row so that the
            // first next() lands on row 0. With 3 rows: position -1, then next() reads rows 0, 1
            // and 2, and after row 2 isLast makes hasNext false.
            cursor.moveToPrevious()
            Iterable {
                object : Iterator<GraphDataPoint> {
                    override fun hasNext(): Boolean {
                        return !cursor.isClosed &&
                                !cursor.isLast &&
                                !cursor.isAfterLast
                    }

                    override fun next(): GraphDataPoint {
                        cursor.moveToNext()
                        val progress = cursor.getFloat(progressIndex)
                        val value = cursor.getLong(valueIndex)
                        return GraphDataPoint.create(progress, value)
                    }
                }
            }
        }

    /**
     * Emits the cursor itself, already moved to its first row. If there are no rows, it fails with
     * "No data".
     */
    private fun readingsCursor(localGuid: String, download: Boolean): Single<Cursor> {
        return Single.using<Cursor, Cursor>(
            Callable {
                if(download) {
                    db.getDownloadReadingsForResult(localGuid)
                } else {
                    db.getUploadReadingsForResult(localGuid)
                }
            },
            Function { cursor ->
                if (cursor.moveToFirst()) {
                    Single.just(cursor)
                } else {
                    Single.error<Cursor>(Exception("No data"))
                }
            },
            Consumer { cursor ->
                // Clean up
                IOUtils.safeClose(cursor)
            },
            // Non-eager, so the cursor stays open while downstream reads it
            false
        )
    }

    override fun getDownloadReadingsForResult(localGuid: String): Observable<GraphDataPoint> {
        return readingsCursor(localGuid, true).flattenAsObservable(graphPointCursorFlattener)
    }

    override fun getUploadReadingsForResult(localGuid: String): Observable<GraphDataPoint> {
        return readingsCursor(localGuid, false).flattenAsObservable(graphPointCursorFlattener)
    }

    override fun saveSpeedTestResult(testResult: TestResult): Single<String> {
        return Single.fromCallable({
            // The emitted String is whatever insertResultGetLocalId returns for the new row.
            db.insertResultGetLocalId(testResult)
        }).subscribeOn(Schedulers.computation())
    }

    override fun updateSpeedTestResultWithId(localGuid: String, resultId: Long): Completable {
        return Completable.fromAction {
            db.updateResultByLocalGuid(localGuid, resultId)
        }.subscribeOn(Schedulers.computation())
    }

    override fun backFillResultsWithGuids(): Completable {
        return Completable.fromAction { db.backFillResultsWithGuids() }.subscribeOn(Schedulers.computation())
    }

    override fun deleteResultItem(localGuid: String): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            if (db.deleteResult(localGuid)) {
                emitter.onComplete()
            } else {
                emitter.tryOnError(RuntimeException("delete result record " + localGuid + " could not be completed."))
            }
        }
    }

    override fun updateSpeedTestResultWithNotes(localGuid: String, notes: String): Completable {
        return Completable.fromAction {
            db.updateResultWithNotes(localGuid, notes)
        }.subscribeOn(Schedulers.computation())
    }
}
