package com.obrazo.sdk.database.closestpingdetails;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.JsonObject;

/**
 * One stored ping report. The four JSON parts are kept as text columns through their converters
 * and sent as nested objects.
 */
@Entity
public class PingDetailsReport {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String measurementId;
    public String measurementType;
    @TypeConverters(AppConverter.class)
    public JsonObject app;
    @TypeConverters(ConfigConverter.class)
    public JsonObject config;
    @TypeConverters(DeviceConverter.class)
    public JsonObject device;
    @TypeConverters(ServerSelectionResultConverter.class)
    public JsonObject serverSelectionResult;
}
