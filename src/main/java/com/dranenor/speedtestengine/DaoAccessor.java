/*
 * Wraps one caller-supplied SQLiteDatabase and exposes the report DAO from a DaoSession built on
 * the first request; later calls reuse that session, so every getReportDao caller shares it.
 */
package com.dranenor.speedtestengine;

import android.database.sqlite.SQLiteDatabase;

import com.dranenor.speedtestengine.reporting.dao.DaoMaster;
import com.dranenor.speedtestengine.reporting.dao.DaoSession;
import com.dranenor.speedtestengine.reporting.dao.ReportDao;

public class DaoAccessor {
    private final SQLiteDatabase mSQLiteDatabase;
    private DaoSession mDaoSession;

    public DaoAccessor(SQLiteDatabase sqLiteDatabase) {
        mSQLiteDatabase = sqLiteDatabase;
    }

    /**
     * Lazily creates the DaoSession on first use.
     *
     * @return the ReportDao of the shared DaoSession
     */
    public ReportDao getReportDao() {
        if (mDaoSession == null) {
            DaoMaster daoMaster = new DaoMaster(mSQLiteDatabase);
            mDaoSession = daoMaster.newSession();
        }

        return mDaoSession.getReportDao();
    }
}
