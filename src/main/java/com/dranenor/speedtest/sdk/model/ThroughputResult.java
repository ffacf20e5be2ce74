package com.dranenor.speedtest.sdk.model;

import androidx.annotation.Nullable;

/**
 * Types of speed test results.
 */
public final class ThroughputResult {

    /**
     * The latency results of a test, or null if not valid or available.
     */
    @Nullable
    final LatencyResult mLatency;

    /**
     * The download results of a test, or null if not valid or available.
     */
    @Nullable
    final TransferResult mDownload;

    /**
     * The upload results of a test, or null if not valid or available.
     */
    @Nullable
    final TransferResult mUpload;

    /**
     * The packetloss results of a test, or null if not valid or available.
     */
    @Nullable
    final PacketlossResult mPacketloss;

    /**
     * Each part is independently null when it is not valid or available. For example, a result
     * with only download set is allowed, and nothing here requires at least one part.
     */
    public ThroughputResult(@Nullable LatencyResult latency, @Nullable TransferResult download, @Nullable TransferResult upload, @Nullable PacketlossResult packetloss) {
        mLatency = latency;
        mDownload = download;
        mUpload = upload;
        mPacketloss = packetloss;
    }

    /**
     * Download and upload share the TransferResult type, so the getter used is the only thing
     * telling them apart.
     */
    @Nullable
    public TransferResult getDownload() {
        return mDownload;
    }

    @Nullable
    public LatencyResult getLatency() {
        return mLatency;
    }

    @Nullable
    public PacketlossResult getPacketloss() {
        return mPacketloss;
    }

    @Nullable
    public TransferResult getUpload() {
        return mUpload;
    }

    @Override
    public String toString() {
        return "ThroughputResult{"
                + "mLatency=" + mLatency
                + ",mDownload=" + mDownload
                + ",mUpload=" + mUpload
                + ",mPacketloss=" + mPacketloss
                + "}";
    }
}
