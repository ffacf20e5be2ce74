/*
 * Creates active report rows through the DAO and, at startup, tidies stored reports: active
 * unclassified or config reports are deleted, and every other report not already queued is set to
 * queued. A single flag couples the two paths. Once createReport has run, resetAllReportsToQueued
 * refuses to act and raises an alarm, so the reset has to happen before the first report is
 * created. Both maintenance loops read the table in pages of five until a query returns nothing.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.speedtestengine.DaoAccessor;
import com.dranenor.speedtestengine.reporting.dao.Report;
import com.dranenor.speedtestengine.reporting.dao.ReportDao;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActiveReportFactory {
    private final DaoAccessor mDaoAccessor;

    private final int OPERATION_BATCH_SIZE = 5;

    // Set once any report is created; resetting reports to queued is refused afterwards.
    private boolean mIsPersistedReportCreated = false;

    public ActiveReportFactory(DaoAccessor daoAccessor) {
        mDaoAccessor = daoAccessor;
    }

    /**
     * The flag is set before the insert, so it is already true if the insert throws, and a later
     * reset is still refused.
     */
    public ActiveReport createReport(String guid, int type) {
        ReportDbRow.validateType(type);
        mIsPersistedReportCreated = true;

        Report rep = new Report();
        rep.setGuid(guid);
        rep.setType(type);
        rep.setCreatedDate(new Date());
        // New rows start in STATE_ACTIVE with epoch time (0 ms) as the last upload attempt.
        rep.setLastUploadAttempt(new Date(0));
        rep.setState(ReportDbRow.STATE_ACTIVE);
        mDaoAccessor.getReportDao().insert(rep);
        return PersistedActiveReport.createFromDbEntity(rep);
    }

    private void deleteIncompleteConfigReports() {
        int count = 0;
        int fetchSize = 5;
        List<Report> reps = new ArrayList<>(fetchSize);
        // Each pass takes up to five matching rows and stops only when a query finds none, so rows
        // must stop matching once deleted. Example: 12 matching rows are handled as 5, 5 and 2,
        // then an empty query ends the loop with count 12.
        while (true) {
            reps.clear();
            reps.addAll(
                    mDaoAccessor.getReportDao().queryBuilder()
                            .where(ReportDao.Properties.State.in(ReportDbRow.STATE_ACTIVE))
                            .where(ReportDao.Properties.Type.in(ReportTypes.TYPE_UNCLASSIFIED, ReportTypes.TYPE_CONFIG))
                            .limit(fetchSize)
                            .build()
                            .list());
            if (reps.isEmpty()) {
                break;
            }
            for (Report rep : reps) {
                ++count;
                rep.delete();
            }
            mDaoAccessor.getReportDao().updateInTx(reps);
        }
        // Logs only when at least one report was removed.
        if (count > 0) {
            O2DevMetrics.info("Reporting", "Incomplete config reports deleted",
                    Integer.toString(count));
        }
    }

    /**
     * Like the delete loop, this ends only once no rows match. Each row must stop matching after
     * its state becomes STATE_QUEUED, or the same rows come back forever.
     */
    private void enqueueAllReports() {
        int fetchSize = 5;
        List<Report> reps = new ArrayList<>(fetchSize);
        while (true) {
            reps.clear();
            reps.addAll(
                    mDaoAccessor.getReportDao().queryBuilder()
                            .where(ReportDao.Properties.State.notEq(ReportDbRow.STATE_QUEUED))
                            .limit(fetchSize)
                            .build()
                            .list());
            if (reps.isEmpty()) {
                break;
            }
            for (Report rep : reps) {
                rep.setState(ReportDbRow.STATE_QUEUED);
                rep.update();
            }
        }
    }

    /**
     * Must run before any createReport call on this factory; otherwise it logs an alarm and
     * changes nothing.
     */
    public void resetAllReportsToQueued() {
        if (mIsPersistedReportCreated) {
            O2DevMetrics.alarm(new Exception("resetAllReportsToQueued called after persisted report created"));
            return;
        }
        // Incomplete config reports are removed before the rest are queued, so they are never put
        // back in STATE_QUEUED.
        deleteIncompleteConfigReports();
        enqueueAllReports();
    }
}
