package com.obrazo.sdk.database.dao;

import androidx.room.Dao;

import com.obrazo.sdk.database.closestpingdetails.PingDetailsReport;

import java.util.List;

/**
 * Room DAO for stored ping detail reports: read all rows, add one, delete the given ones, clear the
 * table.
 */
@Dao
public interface PingDetailsDAO {
    List<PingDetailsReport> getAll();

    void insert(PingDetailsReport pingDetailsReport);

    void delete(List<PingDetailsReport> pingDetailsReports);

    void deleteAll();
}
