/*
 * Keeps a persisted queue of upload reports in the report table and hands them out in batches.
 * Checkout first enforces limits, then selects queued rows of the enabled types, least recently
 * attempted first and then oldest created. It wraps each row as a QueuedReport that is marked
 * checked out and has its attempt count raised by one. Callers return each batch through one of
 * three check-in methods: success deletes the rows by key, failure stamps the last attempt time
 * and enforces limits, and cancellation undoes the attempt increment. Limit enforcement deletes
 * rows at or over the attempt limit, then trims the oldest rows down to the size cap, in rounds of
 * OPERATION_BATCH_SIZE.
 */
package com.dranenor.speedtestengine.reporting;

import android.database.sqlite.SQLiteBlobTooBigException;
import android.util.Log;

import com.dranenor.speedtestengine.DaoAccessor;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.reporting.dao.Report;
import com.dranenor.speedtestengine.reporting.dao.ReportDao;
import com.dranenor.tools.logging.O2DevMetrics;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.CountQuery;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class ReportQueue
{
    public interface QueueableReport
    {
        public void enqueueForProcessing();
    }

    /**
     * Rows removed per query round by both limit enforcers; for example, trimming 12 reports runs
     * rounds of 5, 5 and 2.
     */
    static final int OPERATION_BATCH_SIZE = 5;

    private final DaoAccessor mDaoAccessor;

    /**
     * Highest number of queued rows kept; read from config and replaced by updateConfiguration.
     */
    private int mMaxSize;
    /**
     * Attempt count at or above which a queued report is deleted by enforceAttemptsLimits.
     */
    private int mMaxUploadAttemptLimit;

    /**
     * Built on the first size() call and reused afterwards.
     */
    private CountQuery<Report> mQueryCount;
    /**
     * Built on first use; its limit is reset on every call, so one cached query serves any batch
     * size.
     */
    private Query<Report> mQueryOldestToNewestByCreatedDate;

    public ReportQueue(PartialFailedConfig config,
                       DaoAccessor daoAccessor)
    {
        mDaoAccessor = daoAccessor;
        initializeFromConfig(config);
    }

    /**
     * Shared base for checkout and peek: queued rows only, least recently attempted first, ties
     * broken by creation date; callers add type filters and limits.
     */
    private QueryBuilder<Report> createQueryBuilder()
    {
        return mDaoAccessor.getReportDao()
                           .queryBuilder()
                           .where(ReportDao.Properties.State.in(ReportDbRow.STATE_QUEUED))
                           .orderAsc(ReportDao.Properties.LastUploadAttempt)
                           .orderAsc(ReportDao.Properties.CreatedDate);
    }

    private void deleteReports(List<Report> reports)
    {
        for (Report r: reports) {
            mDaoAccessor.getReportDao().delete(r);
        }
    }

    /**
     * Attempt limits run first so that rows already over the limit are not counted by size(), and
     * enforceMaxSize deletes only what is still in excess.
     */
    private void enforceQueueLimits()
    {
        enforceAttemptsLimits();
        enforceMaxSize();
    }

    /**
     * Returns up to count queued rows whose attempt count is at or over the limit, in no set
     * order.
     */
    private List<Report> getExceedsMaxAttempts(int count)
    {
        return mDaoAccessor.getReportDao()
                           .queryBuilder()
                           .where(ReportDao.Properties.AttemptedCount.ge(mMaxUploadAttemptLimit),
                              ReportDao.Properties.State.eq(ReportDbRow.STATE_QUEUED))
                           .limit(count)
                           .list();
    }

    private List<Report> getOldestQueuedReportsByCreatedDate(int batchSize)
    {
        // The limit passed to build() applies only on the first call; setLimit below applies it on
        // every call.
        int reportsInBatch = batchSize;
        if (mQueryOldestToNewestByCreatedDate == null) {
            mQueryOldestToNewestByCreatedDate =
            mDaoAccessor
                    .getReportDao()
                    .queryBuilder()
                    .where(ReportDao.Properties.State
                            .in(ReportDbRow.STATE_QUEUED))
                    .orderAsc(ReportDao.Properties.CreatedDate)
                    .limit(reportsInBatch)
                    .build();
        }
        mQueryOldestToNewestByCreatedDate.setLimit(reportsInBatch);

        return mQueryOldestToNewestByCreatedDate.list();
    }

    /**
     * Uses the same at-or-over threshold as getExceedsMaxAttempts.
     */
    private boolean hasExceededUploadAttempts(QueuedReport r)
    {
        return r.getAttemptedCount() >= mMaxUploadAttemptLimit;
    }

    private void initializeFromConfig(PartialFailedConfig config)
    {
        mMaxSize = config.getQueueSize();
        mMaxUploadAttemptLimit = config.getMaxUploadAttempt();
    }

    private void logV(String message)
    {
        Log.v("Reporting", "Queue: " + message);
    }

    public void checkInReportsWithCancellation(List<QueuedReport> reports)
    {
        for (QueuedReport r:reports) {
            r.setIsCheckedOut(false);
            // Reverses the increment made at checkout, clamped so the count never drops below
            // zero: 2 becomes 1, and 0 stays 0.
            r.setAttemptedCount(Math.max(0, r.getAttemptedCount() - 1));
        }
    }

    /**
     * Reports that had a failure are put back on the queue for future processing.
     */
    public void checkInReportsWithFailure(List<QueuedReport> reports)
    {
        // One timestamp is shared by the whole batch.
        Date now = new Date();
        for (QueuedReport r: reports) {
            r.setIsCheckedOut(false);
            // Reports at or over the limit keep their old last-attempt time and are left for
            // enforceQueueLimits below to delete.
            if (hasExceededUploadAttempts(r)) {
                O2DevMetrics.info("Reporting",
                                  "Queue: report will be deleted on max uploads attempted");
                continue;
            }
            r.setLastUploadAttempt(now);

        }
        enforceQueueLimits();
    }

    /**
     * Reports that succeeded are removed from the queue.
     */
    public void checkInReportsWithSuccess(List<QueuedReport> reports)
    {
        AbstractDao dao = mDaoAccessor.getReportDao();

        for (QueuedReport r: reports) {
            // Deletes by primary key, so no entity has to be loaded for each report.
            dao.deleteByKey(r.getId());
        }
    }

    public List<QueuedReport> checkoutReportsForProcessing(int batchSize,
                                                           Collection<Integer> enabledTypes)
    {
        try {
            // Enforcing limits first keeps rows over the attempt limit or beyond the size cap out
            // of the batch.
            enforceQueueLimits();
            QueryBuilder<Report> builder = createQueryBuilder();
            builder.where(ReportDao.Properties.Type.in(enabledTypes.toArray()));
            builder.limit(batchSize);
            Query<Report> query = builder.build();
            List<Report> results = query.list();
            ArrayList<QueuedReport> reports = new ArrayList<QueuedReport>(results.size());
            for (Report r: results) {
                QueuedReport qr = QueuedReport.createFromDbEntity(r);

                qr.setIsCheckedOut(true);
                // The attempt is counted at checkout, so in-flight uploads count toward the limit;
                // checkInReportsWithCancellation takes it back.
                qr.setAttemptedCount(qr.getAttemptedCount() + 1);

                reports.add(qr);
            }
            return reports;
        } catch(SQLiteBlobTooBigException ex) {
            // A stored report too large to read fails the query; log it and clear all stored reports.
            O2DevMetrics.alarm(ex);
            mDaoAccessor.getReportDao().deleteAll();
            // An empty list reads to callers as "nothing to upload", so a failed read ends the
            // processor's batch chain.
            return new ArrayList<>();
        }
    }


    void enforceAttemptsLimits()
    {
        List<Report> reports;
        // Repeats until a round finds no rows; for example, 7 rows over the limit are deleted as
        // 5, then 2, and a third, empty query ends the loop.
        do {
            reports = getExceedsMaxAttempts(OPERATION_BATCH_SIZE);
            deleteReports(reports);
        } while(!reports.isEmpty());
    }

    /**
     * Deletes enough reports to bring the queue down to the maximum queue size.
     */
    void enforceMaxSize()
    {
        List<Report> reports;
        // For example, 23 queued rows with a cap of 20 gives 3 to delete; zero or less returns at
        // once.
        int toDelete = size() - mMaxSize;
        if (toDelete < 1) {
            return;
        }
        O2DevMetrics.info("Reporting", "Queue deletes excess reports",
                "Max=" + mMaxSize + " deleted=" + toDelete);
        logV("Culling " + toDelete + " reports from queue");
        while (toDelete > 0) {
            int batchSize = Math.min(toDelete, OPERATION_BATCH_SIZE);
            reports = getOldestQueuedReportsByCreatedDate(batchSize);
            deleteReports(reports);
            // Counts down by the requested batch size rather than the rows actually returned, so
            // the loop always ends.
            toDelete -= batchSize;
        }
    }

    /**
     * Enqueues the report and then enforces the maximum queue size.
     */
    public void enqueue(QueueableReport r)
    {
        r.enqueueForProcessing();
        // Trimming after the insert counts the new row toward the cap; the rows removed are the
        // oldest by creation date.
        enforceMaxSize();
    }

    public int getMaxSize()
    {
        return mMaxSize;
    }

    public int getMaxUploadAttemptLimit()
    {
        return mMaxUploadAttemptLimit;
    }

    /**
     * Returns all queued reports without checking them out.
     */
    List<QueuedReport> peekReports()
    {
        // The Integer.MAX_VALUE limit lifts any cap; reports of every type are returned in
        // checkout order, and none are marked checked out.
        List<Report> results = createQueryBuilder()
                .limit(Integer.MAX_VALUE)
                .build()
                .list();

        ArrayList<QueuedReport> reports = new ArrayList<QueuedReport>(results.size());
        for (Report r : results) {
            reports.add(QueuedReport.createFromDbEntity(r));
        }

        return reports;
    }

    public int size()
    {
        if (mQueryCount == null) {
            mQueryCount = mDaoAccessor.getReportDao()
                    .queryBuilder()
                    .where(ReportDao.Properties.State.in(ReportDbRow.STATE_QUEUED))
                    .buildCount();
        }

        // The count query result is narrowed to int.
        return (int) mQueryCount.count();
    }

    public void updateConfiguration(PartialFailedConfig config)
    {
        // New limits take effect at the next enforcement; getExceedsMaxAttempts builds its query
        // on each call, so it picks up the new attempt limit.
        initializeFromConfig(config);
    }
}
