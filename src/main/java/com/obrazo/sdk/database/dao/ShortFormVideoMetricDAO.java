package com.obrazo.sdk.database.dao;

import androidx.room.Dao;

import com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric;

import java.util.List;

/**
 * Room DAO for short form video metrics, including bulk insert.
 */
@Dao
public interface ShortFormVideoMetricDAO {
    List<ShortFormVideoMetric> getAll();

    void insert(ShortFormVideoMetric metric);

    void insertAll(List<ShortFormVideoMetric> metrics);

    void delete(List<ShortFormVideoMetric> metrics);

    void deleteAll();
}
