/*
 * Holds the speed test engine's settings: V2 and V3 suite configs, a trace route config, a
 * partial-failure config, two submit URLs, a server pool size, an upload-samples flag, a tag and a
 * creation date. The scalar settings and the trace route and partial-failure configs resolve
 * through a fallback chain: each getter returns the local field when it is set, and otherwise asks
 * mFallback, which ends at the shared DEFAULTS instance. DEFAULTS supplies the pool size, upload
 * flag and both URLs, ignores the setters for those fields, and answers null for the suite, tag,
 * trace route and partial-failure lookups. createDefaultConfig builds a fully populated instance
 * from the constants, and duplicate deep-copies an instance while keeping DEFAULTS shared.
 */
package com.dranenor.speedtestengine.config;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.lang.Duplicable;
import com.dranenor.speedtest.suite.SuiteConfigV2;
import com.dranenor.speedtest.v3suite.SuiteConfigV3;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.TraceRouteConfig;
import com.dranenor.utils.Equals;

import java.util.Arrays;
import java.util.Date;

public class EngineConfig implements Duplicable<EngineConfig> {

    /**
     * Shared root of every fallback chain; assigned in the static block at the end of the class
     * and substituted by the three-argument constructor whenever it is given a null fallback.
     */
    private static final EngineConfig DEFAULTS;

    /**
     * Used as the server-selection latency sample count for both the V2 and V3 suites.
     */
    private static final int DEFAULT_SELECT_SERVER_LATENCY_SAMPLE_COUNT = 5;

    /**
     * Applied as the thread counts of both suites by createDefaultConfig.
     */
    public static final int DEFAULT_DOWNLOAD_COUNT = 1;
    public static final int DEFAULT_UPLOAD_COUNT = 1;

    private static final String DEFAULT_TRACEROUTE_ENDPOINT = "www.speedtest.net";

    private static final boolean DEFAULT_V2_USE_RANDOM_URL = true;
    private static final boolean DEFAULT_USE_MONOTONIC_CLOCK = true;
    private static final int DEFAULT_V2_DOWNLOAD_MAX_DURATION = 15;
    private static final int DEFAULT_V2_UPLOAD_MAX_DURATION = 15;
    private static final int DEFAULT_LATENCY_SAMPLE_COUNT = 10;
    private static final int DEFAULT_V2_DOWNLOAD_MAX_BYTES_PER_CONNECTION = 31625365;
    private static final int DEFAULT_V2_UPLOAD_MAX_BYTES_PER_CONNECTION = 32000000;
    private static final boolean DEFAULT_USE_SESSION_ID = true;
    /**
     * Applied as the minimum download and upload duration of both suites.
     */
    private static final int DEFAULT_MIN_TRANSFER_SECONDS = 5;
    // All throughput V3 defaults match V2 defaults
    private static final int DEFAULT_V3_DOWNLOAD_MAX_DURATION = 15;
    private static final int DEFAULT_V3_DOWNLOAD_MAX_BYTES_PER_CONNECTION = 31625365;
    private static final int DEFAULT_V3_UPLOAD_MAX_DURATION = 15;
    private static final int DEFAULT_V3_UPLOAD_MAX_BYTES_PER_CONNECTION = 32000000;
    private static final boolean DEFAULT_V3_UPLOAD_SERVER_SIDE = true;
    private static final int DEFAULT_V3_LATENCY_ALGORITHM = 0;
    private static final int DEFAULT_V3_SELECT_ENDPOINT_MODE = 0;
    private static final boolean DEFAULT_V3_DISABLE_IPV6 = false;
    private static final int DEFAULT_PACKET_LOSS_SAMPLE_COUNT = 500;
    private static final int DEFAULT_PACKET_LOSS_DELAY_MILLIS = 50;

    public static final int DEFAULT_DYNAMIC_CONFIG_DOWNLOAD_SCALING_WINDOW_SIZE = 100_000;
    public static final int DEFAULT_DYNAMIC_CONFIG_UPLOAD_SCALING_WINDOW_SIZE = 500_000;
    public static final int DEFAULT_DYNAMIC_CONFIG_DOWNLOAD_SCALING_MAX_CONNECTIONS = 22;
    public static final int DEFAULT_DYNAMIC_CONFIG_UPLOAD_SCALING_MAX_CONNECTIONS = 64;
    // Leave the size buffer to -1 so the kernel manages the size.
    private static final int DEFAULT_CONNECTION_SND_BUFFER_SIZE = -1;
    private static final int DEFAULT_CONNECTION_RCV_BUFFER_SIZE = -1;

    public static final boolean DEFAULT_DYNAMIC_CONFIG_DOWNLOAD_SCALING_ENABLED = true;
    public static final boolean DEFAULT_DYNAMIC_CONFIG_UPLOAD_SCALING_ENABLED = false;
    public static final int DEFAULT_DYNAMIC_CONFIG_FEMA_PERIOD = 100;
    public static final int DEFAULT_DYNAMIC_CONFIG_SEMA_PERIOD = 25;
    public static final int DEFAULT_DYNAMIC_CONFIG_STOP_COUNT = 15;
    public static final int DEFAULT_DYNAMIC_CONFIG_STOP_DELTA = 100;
    public static final boolean DEFAULT_DYNAMIC_CONFIG_STOP_ENABLED = false;
    public static final boolean DEFAULT_DYNAMIC_CONFIG_LOGGING_ENABLED = false;
    public static final boolean DEFAULT_DYNAMIC_USE_AVERAGE_FOR_STOP_CALCULATION = false;
    public static final boolean DEFAULT_DYNAMIC_CONFIG_REPORT_ENABLED = false;


    private static final boolean DEFAULT_USE_PO3X = true;
    private static final boolean DEFAULT_ENABLE_THROUGHPUT_STATS = false;
    private static final int DEFAULT_THROUGHPUT_MIN_UPDATE_FREQUENCY = 100;
    private static final boolean DEFAULT_PARALLEL_PING_ENABLED = true;
    private static final boolean DEFAULT_SHAREDSUITE_SERVER_SELECTION_ENABLED = false;

    private static final int DEFAULT_MAX_UPLOAD_ATTEMPT = 3;
    private static final int DEFAULT_SERVER_SELECTION_PING_ALGORITHM = 0;

    private static final int DEFAULT_TRACEROUTE_PINGS_PER_HOP = 3;

    private static final long DEFAULT_TRACEROUTE_HOP_TIMEOUT_MILLIS = 3000;

    private static final boolean DEFAULT_TRACEROUTE_ENABLED = true;

    /**
     * Nullable overrides: null makes the matching getter defer to mFallback, so setting one of
     * them back to null restores the inherited value.
     */
    private String mReportSubmitUrl;
    private String mExtendedReportUrl;
    private Integer mSelectServerPoolSize;
    private Boolean mUploadThroughputSamples;
    private String mTag;

    /**
     * Stored as given and returned as is; unlike the fields above these never fall back, and
     * DEFAULTS reports null for both.
     */
    private SuiteConfigV2 mConfigV2;
    private SuiteConfigV3 mConfigV3;
    private TraceRouteConfig mTraceRouteConfig;
    private PartialFailedConfig mPartialFailedConfig;

    /**
     * Stamped with the current time by the public constructors and compared in equals and
     * hashCode, so two otherwise identical configs built in different milliseconds are unequal
     * unless setDateCreated aligns them.
     */
    private Date mDateCreated;

    /**
     * Consulted by the getters whenever the local field is null; never null for instances from the
     * public constructors, and null only in DEFAULTS itself, which is why getTag checks it
     * explicitly.
     */
    private EngineConfig mFallback;   // The defaults

    /**
     * Builds a new config on each call, with both suites filled from the constants, trace route
     * enabled with one extra endpoint, and the partial-failure defaults; its fallback is DEFAULTS,
     * so getSelectServerPoolSize finds its own field null and returns the 5 held by DEFAULTS.
     */
    public static EngineConfig createDefaultConfig() {
        SuiteConfigV2 configV2 = new SuiteConfigV2();
        configV2.setDownloadMaxDurationSeconds(DEFAULT_V2_DOWNLOAD_MAX_DURATION);
        configV2.setDownloadThreadCount(DEFAULT_DOWNLOAD_COUNT);
        configV2.setUploadMaxDurationSeconds(DEFAULT_V2_UPLOAD_MAX_DURATION);
        configV2.setUploadThreadCount(DEFAULT_UPLOAD_COUNT);
        configV2.setLatencySampleCount(DEFAULT_LATENCY_SAMPLE_COUNT);
        configV2.setSelectServerLatencySampleCount(DEFAULT_SELECT_SERVER_LATENCY_SAMPLE_COUNT);
        configV2.setUseRandomUrl(DEFAULT_V2_USE_RANDOM_URL);
        configV2.setUseMonotonicClock(DEFAULT_USE_MONOTONIC_CLOCK);
        configV2.setDownloadMaxBytesPerConnection(DEFAULT_V2_DOWNLOAD_MAX_BYTES_PER_CONNECTION);
        configV2.setUploadMaxBytesPerConnection(DEFAULT_V2_UPLOAD_MAX_BYTES_PER_CONNECTION);
        configV2.setUseSessionId(DEFAULT_USE_SESSION_ID);
        configV2.setDownloadMinDurationSeconds(DEFAULT_MIN_TRANSFER_SECONDS);
        configV2.setUploadMinDurationSeconds(DEFAULT_MIN_TRANSFER_SECONDS);

        SuiteConfigV3 configV3 = new SuiteConfigV3();
        configV3.setDownloadMaxDurationSeconds(DEFAULT_V3_DOWNLOAD_MAX_DURATION);
        configV3.setDownloadMaxBytesPerConnection(DEFAULT_V3_DOWNLOAD_MAX_BYTES_PER_CONNECTION);
        configV3.setDownloadThreadCount(DEFAULT_DOWNLOAD_COUNT);
        configV3.setUploadMaxDurationSeconds(DEFAULT_V3_UPLOAD_MAX_DURATION);
        configV3.setUploadMaxBytesPerConnection(DEFAULT_V3_UPLOAD_MAX_BYTES_PER_CONNECTION);
        configV3.setUploadThreadCount(DEFAULT_UPLOAD_COUNT);
        configV3.setLatencySampleCount(DEFAULT_LATENCY_SAMPLE_COUNT);
        configV3.setSelectServerLatencySampleCount(DEFAULT_SELECT_SERVER_LATENCY_SAMPLE_COUNT);
        configV3.setLatencyAlgorithm(DEFAULT_V3_LATENCY_ALGORITHM);
        configV3.setUseMonotonicClock(DEFAULT_USE_MONOTONIC_CLOCK);
        configV3.setPacketLossCount(DEFAULT_PACKET_LOSS_SAMPLE_COUNT);
        configV3.setPacketLossDelayMillis(DEFAULT_PACKET_LOSS_DELAY_MILLIS);
        configV3.setDisableIpv6(DEFAULT_V3_DISABLE_IPV6);
        configV3.setSelectEndpointMode(DEFAULT_V3_SELECT_ENDPOINT_MODE);
        configV3.setDynamicFemaPeriod(DEFAULT_DYNAMIC_CONFIG_FEMA_PERIOD);
        configV3.setDynamicSemaPeriod(DEFAULT_DYNAMIC_CONFIG_SEMA_PERIOD);
        configV3.setDynamicStopCount(DEFAULT_DYNAMIC_CONFIG_STOP_COUNT);
        configV3.setDynamicStopDelta(DEFAULT_DYNAMIC_CONFIG_STOP_DELTA);
        configV3.setDynamicLoggingEnabled(DEFAULT_DYNAMIC_CONFIG_LOGGING_ENABLED);
        configV3.setUseAverageForStopCalculation(DEFAULT_DYNAMIC_USE_AVERAGE_FOR_STOP_CALCULATION);
        configV3.setDynamicEndReportEnabled(DEFAULT_DYNAMIC_CONFIG_REPORT_ENABLED);
        configV3.setDynamicEndStopEnabled(DEFAULT_DYNAMIC_CONFIG_STOP_ENABLED);
        configV3.setUploadConnectionScalingEnabled(DEFAULT_DYNAMIC_CONFIG_UPLOAD_SCALING_ENABLED);
        configV3.setUploadConnectionScalingEstimatedWindowSize(DEFAULT_DYNAMIC_CONFIG_UPLOAD_SCALING_WINDOW_SIZE);
        configV3.setUploadConnectionScalingMaxConnections(DEFAULT_DYNAMIC_CONFIG_UPLOAD_SCALING_MAX_CONNECTIONS);
        configV3.setDownloadConnectionScalingEnabled(DEFAULT_DYNAMIC_CONFIG_DOWNLOAD_SCALING_ENABLED);
        configV3.setDownloadConnectionScalingEstimatedWindowSize(DEFAULT_DYNAMIC_CONFIG_DOWNLOAD_SCALING_WINDOW_SIZE);
        configV3.setDownloadConnectionScalingMaxConnections(DEFAULT_DYNAMIC_CONFIG_DOWNLOAD_SCALING_MAX_CONNECTIONS);
        configV3.setConnectionSndBufferSize(DEFAULT_CONNECTION_SND_BUFFER_SIZE);
        configV3.setConnectionRcvBufferSize(DEFAULT_CONNECTION_RCV_BUFFER_SIZE);
        configV3.setUseSessionId(DEFAULT_USE_SESSION_ID);
        configV3.setUsePo3x(DEFAULT_USE_PO3X);
        configV3.setEnableThroughputStats(DEFAULT_ENABLE_THROUGHPUT_STATS);
        configV3.setThroughputMinUpdateFrequency(DEFAULT_THROUGHPUT_MIN_UPDATE_FREQUENCY);
        configV3.setParallelPingEnabled(DEFAULT_PARALLEL_PING_ENABLED);
        configV3.setSharedSuiteServerSelectionEnabled(DEFAULT_SHAREDSUITE_SERVER_SELECTION_ENABLED);
        configV3.setServerSideUploadEnabled(DEFAULT_V3_UPLOAD_SERVER_SIDE);
        configV3.setServerSelectionPingAlgorithm(DEFAULT_SERVER_SELECTION_PING_ALGORITHM);
        configV3.setDownloadMinDurationSeconds(DEFAULT_MIN_TRANSFER_SECONDS);
        configV3.setUploadMinDurationSeconds(DEFAULT_MIN_TRANSFER_SECONDS);

        TraceRouteConfig traceRouteConfig = new TraceRouteConfig();
        traceRouteConfig.setIsTraceRouteEnabled(DEFAULT_TRACEROUTE_ENABLED);
        traceRouteConfig.setHopTimeoutMillis(DEFAULT_TRACEROUTE_HOP_TIMEOUT_MILLIS);
        // Arrays.asList gives a fixed-size one-element list backed by an array.
        traceRouteConfig.setAdditionalEndpoints(Arrays.asList(DEFAULT_TRACEROUTE_ENDPOINT));
        traceRouteConfig.setPingsPerHop(DEFAULT_TRACEROUTE_PINGS_PER_HOP);

        PartialFailedConfig partialFailedConfig = PartialFailedConfig
                .createDefaultConfig();

        // The two-argument constructor passes a null fallback, which becomes DEFAULTS, and stamps
        // the creation date.
        EngineConfig config = new EngineConfig(configV2, configV3);
        config.setTraceRouteConfig(traceRouteConfig);
        config.setPartialFailedConfig(partialFailedConfig);
        return config;
    }

    /*
     * This extends equals by including that of V2 and V3, and ensuring that when
     * either are null that exact match is still true.
     */
    @Override
    public boolean equals(Object oc) {
        if (this == oc) return true;
        if (oc == null || getClass() != oc.getClass()) return false;

        EngineConfig that = (EngineConfig) oc;

        // Mixes resolved getter values (pool size, upload flag, tag, URLs, partial-failure config)
        // with raw fields (date, suites, trace route), so a config that inherits a pool size of 5
        // from DEFAULTS equals one that sets 5 explicitly, while two configs that inherit
        // different trace route configs still compare their own null fields.
        return Equals.isEquals(getSelectServerPoolSize(), that.getSelectServerPoolSize())
                && Equals.isEquals(isUploadThroughputSamples(), that.isUploadThroughputSamples())
                && Equals.isEquals(mDateCreated, that.getDateCreated())
                && Equals.isEquals(getTag(), that.getTag())
                && Equals.isEquals(getSubmitExtendedReportUrl(), that.getSubmitExtendedReportUrl())
                && Equals.isEquals(getResultSubmitUrl(), that.getResultSubmitUrl())
                && Equals.isEquals(mConfigV2, that.getConfigV2())
                && Equals.isEquals(mConfigV3, that.getConfigV3())
                && Equals.isEquals(mTraceRouteConfig, that.getTraceRouteConfig())
                && Equals.isEquals(getPartialFailedConfig(), that.getPartialFailedConfig());
    }

    public SuiteConfigV2 getConfigV2() {
        return mConfigV2;
    }

    public SuiteConfigV3 getConfigV3() {
        return mConfigV3;
    }

    public Date getDateCreated() {
        return mDateCreated;
    }

    public PartialFailedConfig getPartialFailedConfig() {
        // With DEFAULTS as fallback, a null local value yields null, because DEFAULTS overrides
        // this getter to return null; the same holds for getTraceRouteConfig.
        return mPartialFailedConfig == null ? mFallback.getPartialFailedConfig() : mPartialFailedConfig;
    }

    public String getResultSubmitUrl() {
        // Walks the chain until a non-null URL is found; DEFAULTS sets both URLs in its
        // constructor, so the walk stops there at the latest.
        return mReportSubmitUrl == null ? mFallback.getResultSubmitUrl() : mReportSubmitUrl;
    }

    /**
     * Unboxes the stored Integer; when nothing in the chain sets it, the value resolves to 5
     * through DEFAULTS.
     */
    public int getSelectServerPoolSize() {
        return mSelectServerPoolSize == null ? mFallback.getSelectServerPoolSize() : mSelectServerPoolSize;
    }

    public String getSubmitExtendedReportUrl() {
        return mExtendedReportUrl == null ? mFallback.getSubmitExtendedReportUrl() : mExtendedReportUrl;
    }

    /**
     * Unlike the other getters, this one checks for a null fallback; with DEFAULTS as fallback the
     * result stays null, because DEFAULTS returns null for its tag.
     */
    public String getTag() {
        String tag = mTag;

        if (tag == null) {
            if (mFallback == null) {
                return null;
            }
            tag = mFallback.getTag();
        }
        return tag;
    }

    public TraceRouteConfig getTraceRouteConfig() {
        return mTraceRouteConfig == null ? mFallback.getTraceRouteConfig() : mTraceRouteConfig;
    }

    /*
     * This extends HashCode by including that of V2 and V3, and ensuring that when
     * either are null that exact match is still true.
     */
    @Override
    public int hashCode() {
        // Uses the same resolved values as equals, combined with the usual multiply-by-31 pattern,
        // so configs that are equal only through inheritance also hash alike; a missing date
        // contributes 0.
        int result = mDateCreated != null ? mDateCreated.hashCode() : 0;

        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        result = 31 * result + getSelectServerPoolSize();
        // true contributes 1 and false contributes 0.
        result = 31 * result + (isUploadThroughputSamples() ? 1 : 0);
        result = 31 * result + getSubmitExtendedReportUrl().hashCode();
        result = 31 * result + getResultSubmitUrl().hashCode();
        result = 31 * result + (mConfigV2 != null ? mConfigV2.hashCode() : 0);
        result = 31 * result + (mConfigV3 != null ? mConfigV3.hashCode() : 0);
        result = 31 * result + (mTraceRouteConfig != null ? mTraceRouteConfig.hashCode() : 0);
        result = 31 * result + (getPartialFailedConfig() != null ? getPartialFailedConfig().hashCode() : 0);
        return result;
    }

    public boolean isUploadThroughputSamples() {
        // Resolves to false through DEFAULTS when no config in the chain sets it.
        return mUploadThroughputSamples == null ? mFallback.isUploadThroughputSamples() : mUploadThroughputSamples;
    }

    @VisibleForTesting
    public void setDateCreated(Date dateCreated) {
        mDateCreated = dateCreated;
    }

    public void setPartialFailedConfig(PartialFailedConfig partialFailedConfig) {
        mPartialFailedConfig = partialFailedConfig;
    }

    public void setResultSubmitUrl(String resultSubmitUrl) {
        mReportSubmitUrl = resultSubmitUrl;
    }

    /**
     * Passing null clears the override, so the pool size is inherited from the fallback again.
     */
    public void setSelectServerPoolSize(Integer selectServerPoolSize) {
        mSelectServerPoolSize = selectServerPoolSize;
    }

    public void setSubmitExtendedReportUrl(String submitExtendedReportUrl) {
        mExtendedReportUrl = submitExtendedReportUrl;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public void setTraceRouteConfig(TraceRouteConfig traceRouteConfig) {
        mTraceRouteConfig = traceRouteConfig;
    }

    public void setUploadThroughputSamples(Boolean uploadThroughputSamples) {
        mUploadThroughputSamples = uploadThroughputSamples;
    }

    public EngineConfig(SuiteConfigV2 configV2, SuiteConfigV3 configV3) {
        this(null, configV2, configV3);
    }

    @Override
    public EngineConfig duplicate() {
        // Recursively duplicates the fallback chain, which ends at DEFAULTS whose duplicate
        // returns itself, so every copy shares that one instance; the suites go through their copy
        // constructors.
        EngineConfig ndupe = new EngineConfig(mFallback.duplicate(), new SuiteConfigV2(mConfigV2), new SuiteConfigV3(mConfigV3));

        // Date is mutable, so the copy gets its own instance with the same time, replacing the
        // stamp the constructor just set and keeping the copy equal on date.
        ndupe.mDateCreated = new Date(mDateCreated.getTime());
        // Strings and boxed values are immutable and can be shared; the raw fields are copied
        // rather than the getter results, so null overrides stay null and keep inheriting.
        ndupe.mTag = mTag;
        ndupe.mUploadThroughputSamples = mUploadThroughputSamples;
        ndupe.mSelectServerPoolSize = mSelectServerPoolSize;
        ndupe.mExtendedReportUrl = mExtendedReportUrl;
        ndupe.mReportSubmitUrl = mReportSubmitUrl;
        // A null stays null, so the copy still defers to its fallback for these configs.
        ndupe.setTraceRouteConfig(mTraceRouteConfig == null ? null : new TraceRouteConfig(mTraceRouteConfig));
        ndupe.setPartialFailedConfig(mPartialFailedConfig == null ? null :
                new PartialFailedConfig(mPartialFailedConfig));

        return ndupe;
    }

    public EngineConfig(EngineConfig fallback, SuiteConfigV2 configV2, SuiteConfigV3 configV3) {
        // Substituting DEFAULTS keeps mFallback non-null for every instance built through this
        // constructor, which the getters other than getTag rely on.
        if (fallback == null) {
            fallback = DEFAULTS;
        }

        mFallback = fallback;

        mConfigV2 = configV2;
        mConfigV3 = configV3;
        mDateCreated = new Date();
    }

    // allow clean creation of defaults with a fallback
    // that takes precedence over default
    private EngineConfig(int serverPoolSize, boolean uploadThroughputSamples,
                         String submitUrl, String extendedSubmitUrl) {

        // Leaves mFallback and mDateCreated null; only DEFAULTS is built this way, and because
        // these four fields are set and the remaining getters are overridden, none of its lookups
        // follow the null fallback.
        mSelectServerPoolSize = serverPoolSize;
        mUploadThroughputSamples = uploadThroughputSamples;
        mReportSubmitUrl = submitUrl;
        mExtendedReportUrl = extendedSubmitUrl;
    }

    static {
        // Uses the private constructor because the public ones read DEFAULTS, which is still null
        // while this block runs.
        DEFAULTS = new EngineConfig(5,
                false,
                "https://www.speedtest.net/api/android.php",
                "https://mobileapi.speedtest.net/androidextra") {
            @Override
            public EngineConfig duplicate() {
                // Returning itself bypasses the base duplicate, which would dereference the null
                // fallback and the null date, and keeps one shared defaults instance.
                return this;
            }

            @Override
            public void setResultSubmitUrl(String resultSubmitUrl) {

            }

            @Override
            public void setSelectServerPoolSize(Integer selectServerPoolSize) {

            }

            @Override
            public void setSubmitExtendedReportUrl(String submitExtendedReportUrl) {

            }

            @Override
            public void setUploadThroughputSamples(Boolean uploadThroughputSamples) {

            }

            @Override
            public void setTag(String tag) {

            }

            @Override
            public SuiteConfigV2 getConfigV2() {
                // Null answers here mean that an inheriting config sees no suite, tag, trace route
                // or partial-failure config unless it sets its own.
                return null;
            }

            @Override
            public SuiteConfigV3 getConfigV3() {
                return null;
            }

            @Override
            public String getTag() {
                return null;
            }

            @Override
            public void setTraceRouteConfig(TraceRouteConfig traceRouteConfig) {

            }

            @Override
            public TraceRouteConfig getTraceRouteConfig() {
                return null;
            }

            @Override
            public void setPartialFailedConfig(PartialFailedConfig partialFailedConfig) {

            }

            @Override
            public PartialFailedConfig getPartialFailedConfig() {
                return null;
            }
        };
    }
}
