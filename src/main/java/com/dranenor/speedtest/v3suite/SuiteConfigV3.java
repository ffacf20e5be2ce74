/*
 * Holds a mutable set of speed-test suite settings layered on the SuiteConfig base: latency
 * aggregation choice, packet-loss probing counts and delays, endpoint selection mode, dynamic-stop
 * tuning, upload and download connection-scaling limits, socket buffer sizes and several feature
 * switches. Callers fill it through setters after construction and read it back through getters.
 * getBandwidthMeasureMethod derives a StageConfig value from the server-side upload flag instead
 * of storing one. The copy constructor, equals and hashCode each walk the fields by hand, so a
 * field added here has to be added to all three to keep copies and hash codes consistent with
 * equality. Only the endpoint-mode setter checks its input.
 */
package com.dranenor.speedtest.v3suite;

import com.dranenor.annotations.NativeCallable;
import com.dranenor.sharedsuite.StageConfig;
import com.dranenor.speedtest.suite.SuiteConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@NativeCallable
public class SuiteConfigV3 extends SuiteConfig {

    /**
     * The LATENCY_ALGO_ values are plain ints kept in mLatencyAlgorithm. Nothing in this class
     * maps them to a computation, and the no-argument constructor starts from LATENCY_ALGO_MIN.
     */
    public static final int LATENCY_ALGO_MIN = 0;
    public static final int LATENCY_ALGO_MEAN = 1;
    public static final int LATENCY_ALGO_TRIMMED_MEAN = 2;
    public static final int LATENCY_ALGO_MEDIAN = 3;

    /**
     * Only these two values get past setSelectEndpointMode. A new instance holds 0, which is
     * MODE_FIRST_REACHABLE, until that setter runs.
     */
    public static final int MODE_FIRST_REACHABLE = 0;
    public static final int MODE_FIRST_RECORD = 1;

    /**
     * With SOURCE retention the marker is dropped by the compiler and declares no members, so it
     * only labels the latency-algorithm field, getter and setter. Nothing checks values at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LatencyAlgorithm {}

    private @LatencyAlgorithm
    int mLatencyAlgorithm;

    /**
     * The packet-loss count and delay are stored exactly as given, with no lower bound. Zero or
     * negative values pass through the setters unchanged.
     */
    private int mPacketLossCount;
    private int mPacketLossDelayMillis;

    /**
     * Holds one of the MODE_ constants, because setSelectEndpointMode is the only path that
     * assigns it besides copying from another instance.
     */
    private int mSelectEndpointMode;

    private boolean mDisableIpv6;

    // Dynamic stop fields
    private int mDynamicFemaPeriod;
    /**
     * The dynamic-stop periods, count and delta are raw ints with no range check. Their getters
     * return whatever was last set, or 0 on a fresh instance.
     */
    private int mDynamicSemaPeriod;
    private int mDynamicStopCount;
    private int mDynamicStopDelta;
    /**
     * The end-stop, end-report, logging and average-for-stop flags are independent booleans.
     * Nothing here ties them to the periods above, so each must be set on its own.
     */
    private boolean mDynamicEndStopEnabled;
    private boolean mDynamicEndReportEnabled;
    private boolean mDynamicLoggingEnabled;
    private boolean mUseAverageForStopCalculation;

    // Scalability fields
    private boolean mUploadConnectionScalingEnabled;
    private int mUploadConnectionScalingMinLatency;
    private int mUploadConnectionScalingMinBandwidth;
    /**
     * Upload and download scaling have separate window-size and max-connection fields. Setting one
     * direction's flag or limits leaves the other direction's values untouched.
     */
    private int mUploadConnectionScalingEstimatedWindowSize;
    private int mUploadConnectionScalingMaxConnections;
    private boolean mDownloadConnectionScalingEnabled;
    private int mDownloadConnectionScalingEstimatedWindowSize;
    private int mDownloadConnectionScalingMaxConnections;

    /**
     * The socket buffer sizes are kept as plain ints with no unit conversion or validation. Their
     * accessors sit after the copy constructor.
     */
    private int mConnectionSndBufferSize;
    private int mConnectionRcvBufferSize;

    private boolean mUsePo3x;
    private boolean mIsEnableThroughputStats;
    private int mThroughputMinUpdateFrequency;

    private boolean mParallelPingEnabled;
    private boolean mSharedSuiteServerSelectionEnabled;

    /**
     * getBandwidthMeasureMethod reads only this flag: true yields Server and false yields Client.
     * For that reason there is no separate measure-method field to keep in step.
     */
    private boolean mServerSideUpload;

    public @LatencyAlgorithm
    int getLatencyAlgorithm()
    {
        return mLatencyAlgorithm;
    }

    public int getPacketLossCount()
    {
        return mPacketLossCount;
    }

    public int getPacketLossDelayMillis()
    {
        return mPacketLossDelayMillis;
    }

    public int getSelectEndpointMode() {
        return mSelectEndpointMode;
    }

    public int getDynamicFemaPeriod() {
        return mDynamicFemaPeriod;
    }

    public int getDynamicSemaPeriod() {
        return mDynamicSemaPeriod;
    }

    public int getDynamicStopCount() {
        return mDynamicStopCount;
    }

    public int getDynamicStopDelta() {
        return mDynamicStopDelta;
    }

    public int getUploadConnectionScalingEstimatedWindowSize() {
        return mUploadConnectionScalingEstimatedWindowSize;
    }

    public int getUploadConnectionScalingMaxConnections() {
        return mUploadConnectionScalingMaxConnections;
    }

    public int getDownloadConnectionScalingEstimatedWindowSize() {
        return mDownloadConnectionScalingEstimatedWindowSize;
    }

    public int getDownloadConnectionScalingMaxConnections() {
        return mDownloadConnectionScalingMaxConnections;
    }

    public int getThroughputMinUpdateFrequency(){
        return mThroughputMinUpdateFrequency;
    }

    public boolean isDisableIpv6() {
        return mDisableIpv6;
    }

    public boolean isDownloadConnectionScalingEnabled() {
        return mDownloadConnectionScalingEnabled;
    }

    public boolean isDynamicEndReportEnabled() {
        return mDynamicEndReportEnabled;
    }

    public boolean isDynamicEndStopEnabled() {
        return mDynamicEndStopEnabled;
    }

    public boolean isDynamicLoggingEnabled() {
        return mDynamicLoggingEnabled;
    }

    public boolean isEnableThroughputStats() {
        return mIsEnableThroughputStats;
    }

    public boolean isParallelPingEnabled() {
        return mParallelPingEnabled;
    }

    public boolean isServerSideUploadEnabled() {
        return mServerSideUpload;
    }

    public boolean isSharedSuiteServerSelectionEnabled() {
        return mSharedSuiteServerSelectionEnabled;
    }

    public boolean isUploadConnectionScalingEnabled() {
        return mUploadConnectionScalingEnabled;
    }

    public boolean isUseAverageForStopCalculation() {
        return mUseAverageForStopCalculation;
    }

    public boolean isUsePo3x() {
        return mUsePo3x;
    }

    /**
     * Assigns without comparing against the LATENCY_ALGO_ constants. For example, passing 7 stores
     * 7, and getLatencyAlgorithm then returns 7.
     */
    public void setLatencyAlgorithm(@LatencyAlgorithm int latencyAlgorithm) {
        mLatencyAlgorithm = latencyAlgorithm;
    }

    public void setPacketLossCount(int packetLossCount) {
        mPacketLossCount = packetLossCount;
    }

    public void setPacketLossDelayMillis(int packetLossDelayMillis) {
        mPacketLossDelayMillis = packetLossDelayMillis;
    }

    /**
     * Rejects any value other than 0 or 1 before assigning. A failed call throws
     * IllegalArgumentException naming the bad value and leaves the previous mode in place; for
     * example, 2 throws and 1 is stored.
     */
    public void setSelectEndpointMode(int selectEndpointMode) {
        if (
                selectEndpointMode != MODE_FIRST_REACHABLE &&
                selectEndpointMode != MODE_FIRST_RECORD
                ) {
            throw new IllegalArgumentException("Unknown selection mode: " + selectEndpointMode);
        }

        mSelectEndpointMode = selectEndpointMode;
    }

    public void setDisableIpv6(boolean disableIpv6) {
        mDisableIpv6 = disableIpv6;
    }

    public void setDynamicEndReportEnabled(boolean dynamicEndReportEnabled) {
        mDynamicEndReportEnabled = dynamicEndReportEnabled;
    }

    public void setDynamicEndStopEnabled(boolean dynamicEndStopEnabled) {
        mDynamicEndStopEnabled = dynamicEndStopEnabled;
    }

    public void setDynamicFemaPeriod(int dynamicFemaPeriod) {
        mDynamicFemaPeriod = dynamicFemaPeriod;
    }

    public void setDynamicLoggingEnabled(boolean dynamicLoggingEnabled) {
        mDynamicLoggingEnabled = dynamicLoggingEnabled;
    }

    public void setDynamicSemaPeriod(int dynamicSemaPeriod) {
        mDynamicSemaPeriod = dynamicSemaPeriod;
    }

    public void setDynamicStopCount(int dynamicStopCount) {
        mDynamicStopCount = dynamicStopCount;
    }

    public void setDynamicStopDelta(int dynamicStopDelta) {
        mDynamicStopDelta = dynamicStopDelta;
    }

    public void setDownloadConnectionScalingEnabled(boolean downloadConnectionScalingEnabled) {
        mDownloadConnectionScalingEnabled = downloadConnectionScalingEnabled;
    }

    public void setDownloadConnectionScalingEstimatedWindowSize(int downloadConnectionScalingEstimatedWindowSize) {
        mDownloadConnectionScalingEstimatedWindowSize = downloadConnectionScalingEstimatedWindowSize;
    }

    public void setDownloadConnectionScalingMaxConnections(int downloadConnectionScalingMaxConnections) {
        mDownloadConnectionScalingMaxConnections = downloadConnectionScalingMaxConnections;
    }

    public void setEnableThroughputStats(boolean IsEnableThroughputStats){
        mIsEnableThroughputStats = IsEnableThroughputStats;
    }

    public void setParallelPingEnabled(boolean parallelPingEnabled) {
        mParallelPingEnabled = parallelPingEnabled;
    }

    /**
     * This flag also switches getBandwidthMeasureMethod between Server and Client, because that
     * method reads it on every call.
     */
    public void setServerSideUploadEnabled(boolean enable) {
        mServerSideUpload = enable;
    }

    public void setSharedSuiteServerSelectionEnabled(boolean sharedSuiteServerSelectionEnabled) {
        mSharedSuiteServerSelectionEnabled = sharedSuiteServerSelectionEnabled;
    }

    public void setThroughputMinUpdateFrequency(int throughputMinUpdateFrequency){
        mThroughputMinUpdateFrequency = throughputMinUpdateFrequency;
    }

    public void setUploadConnectionScalingEnabled(boolean uploadConnectionScalingEnabled) {
        mUploadConnectionScalingEnabled = uploadConnectionScalingEnabled;
    }

    public void setUploadConnectionScalingEstimatedWindowSize(int uploadScalingEstimatedWindowSize) {
        mUploadConnectionScalingEstimatedWindowSize = uploadScalingEstimatedWindowSize;
    }

    public void setUploadConnectionScalingMaxConnections(int uploadConnectionScalingMaxConnections) {
        mUploadConnectionScalingMaxConnections = uploadConnectionScalingMaxConnections;
    }

    public void setUseAverageForStopCalculation(boolean useAverageForStopCalculation) {
        mUseAverageForStopCalculation = useAverageForStopCalculation;
    }

    public void setUsePo3x(boolean usePo3x) {
        mUsePo3x = usePo3x;
    }

    /**
     * Explicitly selects LATENCY_ALGO_MIN. Every other field of this class keeps the Java default
     * of 0 or false, so the endpoint mode starts as MODE_FIRST_REACHABLE and every flag here
     * starts off.
     */
    public SuiteConfigV3() {
        super();
        mLatencyAlgorithm = LATENCY_ALGO_MIN;
    }

    /**
     * Computed on each call rather than cached, so it reflects the latest
     * setServerSideUploadEnabled value. A fresh instance returns Client.
     */
    public StageConfig.BandwidthMeasureMethod getBandwidthMeasureMethod() {
        if (mServerSideUpload) {
            return StageConfig.BandwidthMeasureMethod.Server;
        }
        return StageConfig.BandwidthMeasureMethod.Client;
    }

    /**
     * Hands the source to the base copy constructor first, then assigns this class's fields one by
     * one. The copied fields are primitives, so later setter calls on either object do not change
     * the other's values. A null source throws NullPointerException, at the latest on the first
     * field read.
     */
    public SuiteConfigV3(SuiteConfigV3 config) {
        super(config);
        mLatencyAlgorithm = config.mLatencyAlgorithm;
        mPacketLossCount = config.mPacketLossCount;
        mPacketLossDelayMillis = config.mPacketLossDelayMillis;
        mSelectEndpointMode = config.mSelectEndpointMode;
        mDisableIpv6 = config.mDisableIpv6;
        mDynamicFemaPeriod = config.mDynamicFemaPeriod;
        mDynamicSemaPeriod = config.mDynamicSemaPeriod;
        mDynamicStopCount = config.mDynamicStopCount;
        mDynamicStopDelta = config.mDynamicStopDelta;
        mDynamicEndStopEnabled = config.mDynamicEndStopEnabled;
        mDynamicEndReportEnabled = config.mDynamicEndReportEnabled;
        mDynamicLoggingEnabled = config.mDynamicLoggingEnabled;
        mUploadConnectionScalingEnabled = config.mUploadConnectionScalingEnabled;
        mUploadConnectionScalingEstimatedWindowSize = config.mUploadConnectionScalingEstimatedWindowSize;
        mUploadConnectionScalingMaxConnections = config.mUploadConnectionScalingMaxConnections;
        mDownloadConnectionScalingEnabled = config.mDownloadConnectionScalingEnabled;
        mDownloadConnectionScalingEstimatedWindowSize = config.mDownloadConnectionScalingEstimatedWindowSize;
        mDownloadConnectionScalingMaxConnections = config.mDownloadConnectionScalingMaxConnections;
        mConnectionSndBufferSize = config.mConnectionSndBufferSize;
        mConnectionRcvBufferSize = config.mConnectionRcvBufferSize;
        mUsePo3x = config.mUsePo3x;
        mIsEnableThroughputStats = config.mIsEnableThroughputStats;
        mThroughputMinUpdateFrequency = config.mThroughputMinUpdateFrequency;
        mUseAverageForStopCalculation = config.mUseAverageForStopCalculation;
        mParallelPingEnabled = config.mParallelPingEnabled;
        mSharedSuiteServerSelectionEnabled = config.mSharedSuiteServerSelectionEnabled;
        mServerSideUpload = config.mServerSideUpload;
        mServerSelectionPingAlgorithm = config.mServerSelectionPingAlgorithm;
    }

    public int getConnectionRcvBufferSize() {
        return mConnectionRcvBufferSize;
    }

    public int getConnectionSndBufferSize() {
        return mConnectionSndBufferSize;
    }

    public void setConnectionRcvBufferSize(int connectionRcvBufferSize) {
        mConnectionRcvBufferSize = connectionRcvBufferSize;
    }

    public void setConnectionSndBufferSize(int connectionSndBufferSize) {
        mConnectionSndBufferSize = connectionSndBufferSize;
    }

    /**
     * Returns 0 until set, because neither constructor gives this field any value other than a
     * copy.
     */
    public int getServerSelectionPingAlgorithm(){
        return mServerSelectionPingAlgorithm;
    };


  /**
   * The parameter has the same name as the field, so the this. prefix is what makes the assignment
   * reach the field. Without it, the parameter would be assigned to itself and the field would
   * stay unchanged.
   */
  public void setServerSelectionPingAlgorithm(int mServerSelectionPingAlgorithm){
      this.mServerSelectionPingAlgorithm = mServerSelectionPingAlgorithm;
  }

  private int mServerSelectionPingAlgorithm;

    /**
     * Requires the exact same runtime class, so an instance never equals a base SuiteConfig or a
     * subclass instance even with matching values. super.equals checks the inherited fields before
     * any field of this class is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        final SuiteConfigV3 that = (SuiteConfigV3) o;

        // Fields are compared one at a time with early exit, so the first difference found returns
        // false without checking the rest.
        if (mLatencyAlgorithm != that.mLatencyAlgorithm) {
            return false;
        }
        if (mPacketLossCount != that.mPacketLossCount) {
            return false;
        }
        if (mPacketLossDelayMillis != that.mPacketLossDelayMillis) {
            return false;
        }
        if (mSelectEndpointMode != that.mSelectEndpointMode) {
            return false;
        }
        if (mDisableIpv6 != that.mDisableIpv6) {
            return false;
        }
        if (mDynamicFemaPeriod != that.mDynamicFemaPeriod) {
            return false;
        }
        if (mDynamicSemaPeriod != that.mDynamicSemaPeriod) {
            return false;
        }
        if (mDynamicStopCount != that.mDynamicStopCount) {
            return false;
        }
        if (mDynamicStopDelta != that.mDynamicStopDelta) {
            return false;
        }
        if (mDynamicEndStopEnabled != that.mDynamicEndStopEnabled) {
            return false;
        }
        if (mDynamicEndReportEnabled != that.mDynamicEndReportEnabled) {
            return false;
        }
        if (mDynamicLoggingEnabled != that.mDynamicLoggingEnabled) {
            return false;
        }
        if (mUseAverageForStopCalculation != that.mUseAverageForStopCalculation) {
            return false;
        }
        if (mUploadConnectionScalingEnabled != that.mUploadConnectionScalingEnabled) {
            return false;
        }
        if (mUploadConnectionScalingMinLatency != that.mUploadConnectionScalingMinLatency) {
            return false;
        }
        if (mUploadConnectionScalingMinBandwidth != that.mUploadConnectionScalingMinBandwidth) {
            return false;
        }
        if (mUploadConnectionScalingEstimatedWindowSize != that.mUploadConnectionScalingEstimatedWindowSize) {
            return false;
        }
        if (mUploadConnectionScalingMaxConnections != that.mUploadConnectionScalingMaxConnections) {
            return false;
        }
        if (mDownloadConnectionScalingEnabled != that.mDownloadConnectionScalingEnabled) {
            return false;
        }
        if (mDownloadConnectionScalingEstimatedWindowSize != that.mDownloadConnectionScalingEstimatedWindowSize) {
            return false;
        }
        if (mDownloadConnectionScalingMaxConnections != that.mDownloadConnectionScalingMaxConnections) {
            return false;
        }
        if (mConnectionSndBufferSize != that.mConnectionSndBufferSize) {
            return false;
        }
        if (mConnectionRcvBufferSize != that.mConnectionRcvBufferSize) {
            return false;
        }
        if (mUsePo3x != that.mUsePo3x) {
            return false;
        }
        if (mIsEnableThroughputStats != that.mIsEnableThroughputStats) {
            return false;
        }
        if(mParallelPingEnabled != that.mParallelPingEnabled) {
            return  false;
        }
        if(mSharedSuiteServerSelectionEnabled !=that.mSharedSuiteServerSelectionEnabled) {
            return false;
        }
        if(mServerSideUpload != that.mServerSideUpload) {
            return false;
        }

        if(mServerSelectionPingAlgorithm != that.mServerSelectionPingAlgorithm){
            return false;
        }

        // The final comparison is returned directly instead of through another if. Two configs are
        // equal only when every check above passed and the update frequencies match.
        return mThroughputMinUpdateFrequency == that.mThroughputMinUpdateFrequency;
    }

    /**
     * Folds in the same fields that equals compares, so configs that are equal also produce the
     * same hash.
     */
    @Override
    public int hashCode() {
        // Starts from the base hash so inherited fields contribute. Each step computes 31 * result
        // + value, with booleans mapped to 1 or 0. For example, a base hash of 1 and a latency
        // algorithm of 3 give 31 * 1 + 3 = 34 after the first step. Int overflow wraps around
        // without error.
        int result = super.hashCode();
        result = 31 * result + mLatencyAlgorithm;
        result = 31 * result + mPacketLossCount;
        result = 31 * result + mPacketLossDelayMillis;
        result = 31 * result + mSelectEndpointMode;
        result = 31 * result + (mDisableIpv6 ? 1 : 0);
        result = 31 * result + mDynamicFemaPeriod;
        result = 31 * result + mDynamicSemaPeriod;
        result = 31 * result + mDynamicStopCount;
        result = 31 * result + mDynamicStopDelta;
        result = 31 * result + (mDynamicEndStopEnabled ? 1 : 0);
        result = 31 * result + (mDynamicEndReportEnabled ? 1 : 0);
        result = 31 * result + (mDynamicLoggingEnabled ? 1 : 0);
        result = 31 * result + (mUseAverageForStopCalculation ? 1 : 0);
        result = 31 * result + (mUploadConnectionScalingEnabled ? 1 : 0);
        result = 31 * result + mUploadConnectionScalingMinLatency;
        result = 31 * result + mUploadConnectionScalingMinBandwidth;
        result = 31 * result + mUploadConnectionScalingEstimatedWindowSize;
        result = 31 * result + mUploadConnectionScalingMaxConnections;
        result = 31 * result + (mDownloadConnectionScalingEnabled ? 1 : 0);
        result = 31 * result + mDownloadConnectionScalingEstimatedWindowSize;
        result = 31 * result + mDownloadConnectionScalingMaxConnections;
        result = 31 * result + mConnectionSndBufferSize;
        result = 31 * result + mConnectionRcvBufferSize;
        result = 31 * result + (mUsePo3x ? 1 : 0);
        result = 31 * result + (mIsEnableThroughputStats ? 1 : 0);
        result = 31 * result + (mParallelPingEnabled ? 1 : 0);
        result = 31 * result + (mSharedSuiteServerSelectionEnabled ? 1 : 0);
        result = 31 * result + (mServerSideUpload ? 1 : 0);
        result = 31 * result + mThroughputMinUpdateFrequency;
        result = 31 * result + mServerSelectionPingAlgorithm;
        return result;
    }
}
