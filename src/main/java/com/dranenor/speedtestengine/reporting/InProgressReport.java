package com.dranenor.speedtestengine.reporting;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.json.JSONObject;

/**
 * A report that can be merged into, processed or deleted.
 *
 * Users of this class should note:
 * - report can only be merged to before calling process or delete
 *   - once a call to process or delete is made, merge
 *     will fail (error event)
 */
public interface InProgressReport {
    /**
     * Processing waits for any merges still pending; once called, further merges fail.
     */
    Completable process();
    Completable merge(Single<JSONObject> dataToMerge);

    /**
     * Deletes this report. It can not be recovered once deleted.
     *
     * @return Completes when delete finishes, errors if process is called before/while delete.
     */
    Completable delete();

    /**
     * Signalled to pending merge and process requests when the report is deleted.
     */
    class DeletePreemptedException extends Exception {
    }

    /**
     * Returned by merge or process once the report has been deleted.
     */
    class AlreadyDeletedException extends Exception {
    }

    /**
     * Returned by merge once process was called, and by delete after processing started.
     */
    class AlreadyProcessedException extends Exception {
    }
}
