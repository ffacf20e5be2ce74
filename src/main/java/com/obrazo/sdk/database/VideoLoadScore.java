/*
 * Mutable holder for a score, a timestamp and an optional position; nothing checks the values that
 * are set.
 */
package com.obrazo.sdk.database;

/**
 * Score of one video load (0 or more, higher is better) with when and where it was taken.
 */
public class VideoLoadScore {
    private double score;
    private long timestamp;
    /**
     * Boxed so that null means no position. The setters take a primitive double, so once a
     * coordinate is set it cannot be put back to null.
     */
    private Double latitude;
    private Double longitude;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
