/*
 * Room entity for the PingDetailsReport table: one auto-numbered id, two strings and four JSON
 * objects.
 */
package com.obrazo.sdk.database.closestpingdetails;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.JsonObject;

/**
 * One stored ping report. The four JSON parts are kept as text columns through their converters
 * and sent as nested objects.
 */
@Entity
public class PingDetailsReport {
    /**
     * Left at 0 for a new report so that Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String measurementId;
    public String measurementType;
    public JsonObject app;
    public JsonObject config;
    public JsonObject device;
    public JsonObject serverSelectionResult;
}
