/*
 * Declares the Room database with the PingDetailsReport and ShortFormVideoMetric tables and one
 * DAO for each. ObraZoDatabase_Impl supplies the DAO getters and the schema handling.
 */
package com.obrazo.sdk.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.obrazo.sdk.database.closestpingdetails.PingDetailsReport;
import com.obrazo.sdk.database.dao.PingDetailsDAO;
import com.obrazo.sdk.database.dao.ShortFormVideoMetricDAO;
import com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric;

@Database(entities = {PingDetailsReport.class, ShortFormVideoMetric.class}, version = 1)
public abstract class ObraZoDatabase extends RoomDatabase {
    public abstract PingDetailsDAO pingDetailsDAO();

    public abstract ShortFormVideoMetricDAO shortFormVideoDao();
}
