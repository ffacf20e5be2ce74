package com.obrazo.sdk.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obrazo.sdk.database.closestpingdetails.PingDetailsReport;

import java.util.List;

/**
 * Room DAO for stored ping detail reports: read all rows, add one, delete the given ones, clear the
 * table.
 */
@Dao
public interface PingDetailsDAO {
    @Query("SELECT * from pingdetailsreport")
    List<PingDetailsReport> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PingDetailsReport pingDetailsReport);

    @Delete
    void delete(List<PingDetailsReport> pingDetailsReports);

    @Query("DELETE FROM pingdetailsreport")
    void deleteAll();
}
