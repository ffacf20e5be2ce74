/*
 * Room DAO for stored short-form video metrics: read all rows, insert one or a list (replacing
 * rows whose key clashes), delete the given rows, or clear the table.
 */
package com.obrazo.sdk.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric;

import java.util.List;

@Dao
public interface ShortFormVideoMetricDAO {
    @Query("SELECT * FROM shortformvideometric")
    List<ShortFormVideoMetric> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ShortFormVideoMetric metric);

    /**
     * An empty list inserts nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ShortFormVideoMetric> metrics);

    @Delete
    void delete(List<ShortFormVideoMetric> metrics);

    @Query("DELETE FROM shortformvideometric")
    void deleteAll();
}
