/*
 * Immutable settings for a download or upload stage. A private builder supplies the shared
 * defaults, and the download and upload builders add the stage type, per-connection bytes, total
 * bytes and packet size. mapInternal builds the internal stage config, converting the stage type
 * and the measure method.
 */
package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.StageType;

/**
 * Configuration used to drive the download and upload stages of a suite.
 */
@AutoValue
public abstract class StageConfig {

    /**
     * Any stageType other than -1 is treated as upload by resolveStageType.
     */
    public static final int STAGE_TYPE_DOWNLOAD = -1;
    public static final int STAGE_TYPE_UPLOAD = 1;

    /**
     * Separate from Reading.BandwidthMeasureMethod; mapInternal converts this enum to the internal
     * one.
     */
    public enum BandwidthMeasureMethod
    {
        Client,
        Server
    }

    /**
     * -1 (download) or 1 (upload).
     */
    public abstract int stageType();
    public abstract short networkTimeout();
    public abstract int maxDurationSeconds();
    public abstract long maxBytesPerConnection();

    public abstract long maxBytes();
    public abstract long packetSize();
    public abstract short threadCount();
    public abstract long packetLossDelayMicros();
    public abstract long throughputMinUpdateFrequency();
    public abstract boolean enableThroughputStats();
    public abstract int connectionSendBufferSize();
    public abstract int connectionReceiveBufferSize();

    public abstract BandwidthMeasureMethod measureMethod();
    public abstract int minDurationSeconds();


    public static Builder builder() {
        return new AutoValue_StageConfig.Builder();
    }

    /**
     * Leaves stageType, maxBytesPerConnection, maxBytes and packetSize unset, so build() on this
     * builder alone would throw. That is why it is private and reached only through the two public
     * builders.
     */
    private static Builder defaultUpDownBuilder() {
        return builder()
            .networkTimeout((short) 15)
            .maxDurationSeconds(DEFAULT_MAX_DURATION_SECONDS)
            .minDurationSeconds(DEFAULT_MIN_DURATION_SECONDS)
            .threadCount(DEFAULT_THREAD_COUNT)
            .packetLossDelayMicros(DEFAULT_PACKET_LOSS_DELAY_MICROS)
            .enableThroughputStats(DEFAULT_ENABLE_THROUGHPUT_STATS)
            .throughputMinUpdateFrequency(DEFAULT_THROUGHPUT_MIN_UPDATE_FREQUENCY)
            .connectionSendBufferSize(DEFAULT_OS_BUFFER_SIZE)
            .connectionReceiveBufferSize(DEFAULT_OS_BUFFER_SIZE)
            .measureMethod(BandwidthMeasureMethod.Client)
        ;
    }

    /**
     * Download values on top of the shared defaults; callers may override any of them before
     * build().
     */
    public static Builder defaultDownloadBuilder() {
        return defaultUpDownBuilder()
            .stageType(STAGE_TYPE_DOWNLOAD)
            .maxBytesPerConnection(DEFAULT_DOWNLOAD_MAX_BYTES)
            .maxBytes(DEFAULT_DOWNLOAD_BYTES_PER_STAGE)
            .packetSize(DEFAULT_DOWNLOAD_PACKET_SIZE);
    }

    public static Builder defaultUploadBuilder() {
        return defaultUpDownBuilder()
            .stageType(STAGE_TYPE_UPLOAD)
            .maxBytesPerConnection(DEFAULT_UPLOAD_MAX_BYTES)
            .maxBytes(DEFAULT_UPLOAD_BYTES_PER_STAGE)
            .packetSize(DEFAULT_UPLOAD_PACKET_SIZE);
    }

    public abstract Builder toBuilder();

    /**
     * -1 gives StageTypeDownload; 1, and equally 0 or 7, gives StageTypeUpload.
     */
    static com.dranenor.sharedsuite.internal.StageType resolveStageType(int downloadOrUpload) {
        return STAGE_TYPE_DOWNLOAD == downloadOrUpload
                ? com.dranenor.sharedsuite.internal.StageType.StageTypeDownload
                : com.dranenor.sharedsuite.internal.StageType.StageTypeUpload;
    }

    com.dranenor.sharedsuite.internal.StageConfig mapInternal() {
        // Arguments are positional. A fixed 0L goes between threadCount and packetLossDelayMicros,
        // and throughputMinUpdateFrequency comes after enableThroughputStats, unlike the builder's
        // order.
        com.dranenor.sharedsuite.internal.StageConfig config = new com.dranenor.sharedsuite.internal.StageConfig(
            resolveStageType(stageType()),
            networkTimeout(),
            maxDurationSeconds(),
            maxBytesPerConnection(),
            maxBytes(),
            packetSize(),
            threadCount(),
            0L,
            packetLossDelayMicros(),
            enableThroughputStats(),
            throughputMinUpdateFrequency(),
            connectionSendBufferSize(),
            connectionReceiveBufferSize());

        // Server is the fallback; only Client changes it.
        com.dranenor.sharedsuite.internal.BandwidthMeasureMethod measureMethod = com.dranenor.sharedsuite.internal.BandwidthMeasureMethod.BandwidthMeasureMethodServer;
        if (measureMethod() == BandwidthMeasureMethod.Client) {
            measureMethod = com.dranenor.sharedsuite.internal.BandwidthMeasureMethod.BandwidthMeasureMethodClient;
        }
        config.setPrimaryMeasureMethod(measureMethod);
        // Minimum duration is not a constructor argument, so it is set afterwards.
        config.setMinTestDuration(minDurationSeconds());
        return config;
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder stageType(int downloadOrUpload);
        public abstract Builder networkTimeout(short networkTimeout);
        public abstract Builder maxDurationSeconds(int maxDurationSeconds);
        public abstract Builder maxBytesPerConnection(long maxBytesPerConnecton);
        public abstract Builder maxBytes(long maxBytes);
        public abstract Builder packetSize(long packetSize);
        public abstract Builder threadCount(short threadCount);
        public abstract Builder packetLossDelayMicros(long delay);
        public abstract Builder enableThroughputStats(boolean enable);
        public abstract Builder connectionSendBufferSize(int size);
        public abstract Builder connectionReceiveBufferSize(int size);
        public abstract Builder throughputMinUpdateFrequency(long frequency);
        public abstract Builder measureMethod(BandwidthMeasureMethod method);
        public abstract Builder minDurationSeconds(int seconds);
        public abstract StageConfig build();
    }

    /**
     * Download defaults; the stage total defaults to 0.
     */
    public static final long DEFAULT_DOWNLOAD_MAX_BYTES = 31625365L;
    public static final long DEFAULT_DOWNLOAD_PACKET_SIZE = 9000000L;
    public static final long DEFAULT_DOWNLOAD_BYTES_PER_STAGE = 0L;

    /**
     * Upload defaults; per-connection bytes and packet size are equal.
     */
    public static final long DEFAULT_UPLOAD_MAX_BYTES = 32000000L;
    public static final long DEFAULT_UPLOAD_PACKET_SIZE = 32000000L;
    public static final long DEFAULT_UPLOAD_BYTES_PER_STAGE = 0L;

    /**
     * Shared defaults: 4 threads, a 15 second maximum and a 5 second minimum duration.
     */
    public static final short DEFAULT_THREAD_COUNT = 4;

    public static final int DEFAULT_MAX_DURATION_SECONDS = 15;
    public static final long DEFAULT_PACKET_LOSS_DELAY_MICROS = 50000L;
    public static final boolean DEFAULT_ENABLE_THROUGHPUT_STATS = false;

    // -1 leaves the socket buffer sizes to the OS
    public static final int DEFAULT_OS_BUFFER_SIZE = -1;

    public static final int DEFAULT_MIN_DURATION_SECONDS = 5;
    /**
     * Used through defaultUpDownBuilder for both directions.
     */
    public static final long DEFAULT_THROUGHPUT_MIN_UPDATE_FREQUENCY = 100L;
}
