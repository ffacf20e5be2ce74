/*
 * Immutable holder of a report's guid, bytes and type, handed out by the queue's checkout calls;
 * the guid is what check-in calls take back.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A queued report handed out for upload.
 */
public final class ReportQueueEntry {

    @NonNull
    final String mGuid;

    @NonNull
    final byte[] mData;

    @NonNull
    final QueuedReportType mType;

    public ReportQueueEntry(
            @NonNull String guid,
            @NonNull byte[] data,
            @NonNull QueuedReportType type) {
        this.mGuid = guid;
        this.mData = data;
        this.mType = type;
    }

    @NonNull
    public String getGuid() {
        return mGuid;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    @NonNull
    public byte[] getData() {
        return mData;
    }

    @NonNull
    public QueuedReportType getType() {
        return mType;
    }

    @Override
    public String toString() {
        // Arrays have no content-based toString, so data prints as type and hash, not bytes.
        return "ReportQueueEntry{" +
                "guid=" + mGuid +
                ",data=" + mData +
                ",type=" + mType +
                "}";
    }
}
