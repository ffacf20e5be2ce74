/*
 * Carries every figure from one short video playback measurement, from network type and traffic to
 * start time, stalls and time spent at each quality. Room keeps each object as a row with its
 * public fields as columns, and Gson sends the same fields as JSON, so adding a field changes both
 * the table and the upload body. Fields that are never set stay at 0, false or null.
 */
package com.obrazo.sdk.networking.beans.request;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.obrazo.sdk.networking.beans.response.ShortFormVideoSource;

/**
 * One short video playback measurement: stored by Room until sent, and sent as JSON. Setters are
 * named after their field; times are in milliseconds.
 */
@Entity
public class ShortFormVideoMetric {
    /**
     * Room assigns the next id on insert while this is 0, so a new metric must keep 0 here.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * Separate from the Room key id; nothing in this class assigns it.
     */
    public int metricId;
    public String measurementSequenceId;
    /**
     * timestamp has no setter, so callers write the field directly.
     */
    public long timestamp;
    public String deviceId;
    public String fileUrl;
    public String serverIp;
    public String videoSource;
    /**
     * 500 marks a measurement taken while the app was in the background, without playback.
     */
    public int stateDuringMeasurement;
    public String accessTechStart;
    public String accessTechEnd;
    public int accessTechNumChanges;
    public long bytesSent;
    public long bytesReceived;
    public int videoLength;
    public long videoTimeToStart;
    public long videoInitialBufferingTime;
    public int videoRebufferingCount;
    public long videoRebufferingTime;
    public int videoStalledCount;
    public long videoStalledTime;
    public long videoQualityTime144p;
    public long videoQualityTime240p;
    public long videoQualityTime360p;
    public long videoQualityTime480p;
    public long videoQualityTime720p;
    public long videoQualityTime1080p;
    public long videoQualityTime1440p;
    public long videoQualityTime2160p;
    public long videoQualityTimeHighRes;
    public long videoQualityTimeDefault;
    public long videoQualityTimeUnknown;
    /**
     * Plain flags with setters only; a metric can carry both of them as true.
     */
    public boolean isVideoFailsToStart;
    public boolean inStreamFailure;
    /**
     * Set by the caller; nothing in this class derives it from the counts or times.
     */
    public double videoScore;
    /**
     * Boxed, so a measurement without a location stores and sends null rather than 0, which is a
     * real coordinate.
     */
    public Double latitude;
    public Double longitude;
    /**
     * JSON objects written by Utils.fillDeviceState and BaseMetricsWorker.fillBaseMetricWithCells.
     */
    public String deviceState;
    /**
     * A String, like deviceState, so Room needs no type converter for it.
     */
    public String cellInfo;
    /**
     * Set while a send is in flight.
     */
    public boolean isSending;

    /**
     * Setters share their field's name and return void, so calls cannot be chained.
     */
    public void fileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void videoSource(ShortFormVideoSource videoSource) {
        // Only the source's name is kept; its url is dropped, and a null source clears the field.
        this.videoSource = videoSource == null ? null : videoSource.name;
    }

    public void stateDuringMeasurement(int stateDuringMeasurement) {
        this.stateDuringMeasurement = stateDuringMeasurement;
    }

    public void accessTechStart(String accessTechStart) {
        this.accessTechStart = accessTechStart;
    }

    public void accessTechEnd(String accessTechEnd) {
        this.accessTechEnd = accessTechEnd;
    }

    public void accessTechNumChanges(int accessTechNumChanges) {
        this.accessTechNumChanges = accessTechNumChanges;
    }

    public void bytesSent(long bytesSent) {
        this.bytesSent = bytesSent;
    }

    public void bytesReceived(long bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    /**
     * Getters exist for only a few fields; every field is public, so the rest are read directly.
     */
    public long videoTimeToStart() {
        return videoTimeToStart;
    }

    public void videoTimeToStart(long videoTimeToStart) {
        this.videoTimeToStart = videoTimeToStart;
    }

    public void videoInitialBufferingTime(long videoInitialBufferingTime) {
        this.videoInitialBufferingTime = videoInitialBufferingTime;
    }

    public int videoRebufferingCount() {
        return videoRebufferingCount;
    }

    public void videoRebufferingCount(int videoRebufferingCount) {
        this.videoRebufferingCount = videoRebufferingCount;
    }

    public long videoRebufferingTime() {
        return videoRebufferingTime;
    }

    public void videoRebufferingTime(long videoRebufferingTime) {
        this.videoRebufferingTime = videoRebufferingTime;
    }

    public void videoStalledCount(int videoStalledCount) {
        this.videoStalledCount = videoStalledCount;
    }

    public long videoStalledTime() {
        return videoStalledTime;
    }

    public void videoStalledTime(long videoStalledTime) {
        this.videoStalledTime = videoStalledTime;
    }

    public void videoQualityTime144p(long time) {
        this.videoQualityTime144p = time;
    }

    public void videoQualityTime240p(long time) {
        this.videoQualityTime240p = time;
    }

    public void videoQualityTime360p(long time) {
        this.videoQualityTime360p = time;
    }

    public void videoQualityTime480p(long time) {
        this.videoQualityTime480p = time;
    }

    public void videoQualityTime720p(long time) {
        this.videoQualityTime720p = time;
    }

    public void videoQualityTime1080p(long time) {
        this.videoQualityTime1080p = time;
    }

    public void videoQualityTime1440p(long time) {
        this.videoQualityTime1440p = time;
    }

    public void videoQualityTime2160p(long time) {
        this.videoQualityTime2160p = time;
    }

    public void videoQualityTimeHighRes(long time) {
        this.videoQualityTimeHighRes = time;
    }

    public void videoQualityTimeDefault(long time) {
        this.videoQualityTimeDefault = time;
    }

    public void videoQualityTimeUnknown(long time) {
        this.videoQualityTimeUnknown = time;
    }

    public void isVideoFailsToStart(boolean isVideoFailsToStart) {
        this.isVideoFailsToStart = isVideoFailsToStart;
    }

    public void inStreamFailure(boolean inStreamFailure) {
        this.inStreamFailure = inStreamFailure;
    }

    public void isSending(boolean isSending) {
        this.isSending = isSending;
    }
}
