/*
 * Holds settings values as they come out of parsing, grouped into public-field holder classes for
 * the client, two engine config generations, shared engine options, trace route, ads, coverage and
 * SDK settings, plus raw JSON strings, a carrier list and a few flags. Each holder getter creates
 * an empty holder on its first call and returns that same instance afterward, so a parser can
 * write fields straight into the returned object and later readers see them. Most holder fields
 * are wrapper types, so anything never written stays null rather than zero or false. The
 * constructor and several setters are package-private, so only code in this package can create the
 * object or set the logger config, carriers, autoplay and enforce-ag values.
 */
package com.dranenor.speedtestengine.settings;

import android.location.Location;

import com.dranenor.speedtestengine.Carrier;
import com.dranenor.speedtestengine.LatLon;
import com.dranenor.speedtestengine.ServerList;
import com.dranenor.speedtestengine.config.LoggerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents the human readable settings
 */
public class O2ParsedSettings
{
    /**
     * Client details read from settings; nothing here checks or fills them, so every field is null
     * except useMiles, which, being a primitive, defaults to false.
     */
    public static class ParsedClient
    {
        public String ip;
        public String clientIspId;
        public String clientIspName;
        public String clientProviderName;
        public Integer clientProviderSource;
        public String clientCarrierId;
        public String clientCarrierName;

        public Location feedLocation;

        public LatLon settingsLatLong;
        public boolean useMiles;
        public String sendErrors;
        public String validate;

        public String latestVersion;

        public String oneTimeMessage;
        public String oneTimeMessageTimestamp;
    }

    /**
     * Engine test parameters kept as wrapper types, so a reader can tell a value that was never
     * parsed (null) from one set to zero or false.
     */
    public static class ParsedConfig
    {
        public String engineConfig;

        public String pingAlgo;
        public Integer uploadMaxBytesPerConnection;
        public Integer downloadMaxBytesPerConnection;
        public Integer minUploadDuration;
        public Integer minDownloadDuration;
        public Integer uploadDuration;
        public Integer downloadDuration;
        public Integer downloadThreadCount;
        public Integer uploadThreadCount;
        public Integer pingCount;
        public Integer pingClosestSampleCount;
        public Integer pingClosestCount;
        public Integer packetLossCount;
        public Integer packetLossDelay;
        public Boolean useRandomURL;
        public Boolean useSessionId;
        public Boolean monotonicClock;
    }

    /**
     * Inherits every field of ParsedConfig and adds more; the instance behind mV3Config is
     * separate from the one behind mV2Config, so writing a shared field on one does not change the
     * other.
     */
    public static class ParsedConfigV3 extends ParsedConfig
    {
        public Boolean enableDownloadConnScaling;
        public Integer downloadMaxConnections;
        public Integer downloadConnScalingWindowSize;
        public Boolean enableUploadConnScaling;
        public Integer uploadMaxConnections;
        public Integer uploadConnScalingWindowSize;
        public Boolean enableParallelPing;
        public Integer stopCount;
        public Integer stopDelta;
        public Integer semaPeriod;
        public Integer femaPeriod;
        public String serverSelectionPingAlgorithm;
        public Boolean selectReachable;
        public Boolean isIpv6;
        public Boolean enableThroughputStats;
        public Integer throughputMinUpdateFrequency;
        public Boolean enableSharedSuiteServerSelection;
        public Integer connectionRcvBufferSize;
        public Integer connectionSndBufferSize;
        public Boolean serverSideUpload;
        public Boolean usePo3x;
        public Boolean endReportEnabled;
        public Boolean endStopEnabled;
        public Boolean loggingEnabled;
    }

    public static class ParsedTraceRouteConfig
    {
        public Boolean isEnabled;
        public List<String> hosts;
        public Integer hopTimeout;
        public Integer pingsPerHop;

    }

    public static class ParsedAdConfig
    {
        public String perSession;

        public String networks;

        public String dfpBannerId;
        public String dfpNativeId;

        public Integer pubnativeMaxAdBid;
        public Integer bannerRefreshMillis;
        public Integer bannerBidTimeoutMillis;
        public Integer eotRefreshMillis;
        public Integer eotBidTimeoutMillis;
        public String bannerBidders;
        public String eotBidders;

        /**
         * Created together with the holder so entries can be put without a null check; the field
         * is public, so other code can still replace it, including with null.
         */
        public Map<String, String> targetingParams = new HashMap<String, String>(); // name, value

        public String nativeAdsEnabled;
    }

    public static class ParsedCoverageConfig
    {
        public Integer scanningInterval;
        public Integer scanningCount;
        public Boolean isDeviceCompatible;

        public Integer carrierCount;
        public Integer styleId;


        /**
         * Compares all five fields null-safely: two nulls count as equal, null against a value
         * counts as unequal, and the Boolean is compared by value rather than by reference.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ParsedCoverageConfig that = (ParsedCoverageConfig) o;

            if (scanningInterval != null ? !scanningInterval.equals(that.scanningInterval) : that.scanningInterval != null)
                return false;
            if (scanningCount != null ? !scanningCount.equals(that.scanningCount) : that.scanningCount != null)
                return false;
            if (isDeviceCompatible != null ? !isDeviceCompatible.equals(that.isDeviceCompatible) : that.isDeviceCompatible != null)
                return false;
            if (carrierCount != null ? !carrierCount.equals(that.carrierCount) : that.carrierCount != null)
                return false;
            return styleId != null ? styleId.equals(that.styleId) : that.styleId == null;

        }

        /**
         * Folds the same five fields that equals compares, with null counting as 0, so equal
         * objects hash equally; for example, with only styleId set to 5 the result is 5, and with
         * only scanningInterval set to 1 it is 31^4 = 923521.
         */
        @Override
        public int hashCode() {
            int result = scanningInterval != null ? scanningInterval.hashCode() : 0;
            result = 31 * result + (scanningCount != null ? scanningCount.hashCode() : 0);
            result = 31 * result + (isDeviceCompatible != null ? isDeviceCompatible.hashCode() : 0);
            result = 31 * result + (carrierCount != null ? carrierCount.hashCode() : 0);
            result = 31 * result + (styleId != null ? styleId.hashCode() : 0);
            return result;
        }
    }

    /**
     * Options for background reports, partial-failure uploads and assorted feature flags; like the
     * other holders, unset fields are null, and the sample distance is the only Float.
     */
    public static class ParsedConfigCommon
    {
        public String tag;
        public String bgReportTriggers;
        public Integer bgReportIntervalMin;
        public Integer bgReportKeepAlive;
        public Integer bgReportConnJobIntervalMin;
        public Integer bgReportConnJobKeepAlive;
        public Integer bgReportPolicyLocationRequestPriority;
        public Integer bgReportPolicyLocationRequestTimeout;
        public Integer bgReportPolicyMaxLocationAge;
        public Integer bgReportPolicyMaxLocationAgeTimer;
        public Integer bgReportPolicyMaxSampleAge;
        public Integer bgReportPolicyMaxSampleFrequency;
        public Float bgReportPolicyMinSampleDistance;
        public Boolean bgReportConnJobLegacyBehaviorEnabled;
        public Boolean bgReportDisabled;
        public Boolean bgReportEnabledByDefault;
        public Integer partialFailedMaxSensorWatch;
        public Integer partialFailedQueueSize;
        public Integer partialFailedUploadAttempts;
        public Integer partialFailedBatchSize;
        public Boolean partialFailedSendExtendedReports;
        public Boolean partialFailedSendAllReports;
        public String partialFailedEndpoint;
        public Boolean uploadSamples;
        public Boolean networkStatusEnabled;
        public Boolean vpnWarning;

        // AppsFlyer
        public Boolean appsFlyerEnabled;

        public Boolean enableVPNOffer;
        public String extendedReportUrl;
        public Integer purchaseProductId;
    }

    public static class ParsedSpeedtestSdkConfig
    {
        public Boolean isEnabled;
        public String APIKey;

        /**
         * Null-safe comparison of both fields, so two instances that were never filled in are
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ParsedSpeedtestSdkConfig that = (ParsedSpeedtestSdkConfig) o;

            if (isEnabled != null ? !isEnabled.equals(that.isEnabled) : that.isEnabled != null)
                return false;
            return APIKey != null ? APIKey.equals(that.APIKey) : that.APIKey == null;

        }

        /**
         * Same 31-multiplier fold as the coverage hash; with both fields null the result is 0.
         */
        @Override
        public int hashCode() {
            int result = isEnabled != null ? isEnabled.hashCode() : 0;
            result = 31 * result + (APIKey != null ? APIKey.hashCode() : 0);
            return result;
        }
    }

    /**
     * Each holder field below stays null until its getter first runs, then keeps that instance for
     * the lifetime of this object.
     */
    private ParsedClient mClient;
    private ParsedConfig mV2Config;
    private ParsedConfigV3 mV3Config;
    private ParsedConfigCommon mCommonEngineConfig;
    /**
     * Filled either by setLoggerConfig or, if still null when read, by LoggerConfig.create() in
     * getLoggerConfig.
     */
    private LoggerConfig mLoggerConfig;
    private ParsedTraceRouteConfig mParsedTraceRouteConfig;
    private ParsedAdConfig mParsedAdConfig;
    private ParsedCoverageConfig mCoverageConfig;

    private ParsedSpeedtestSdkConfig mParsedSpeedtestSdkConfig;

    // Serialized JSON configs
    private String mNetworkStatusJson;
    private String mVideoJson;
    private String mSurveyJson;
    /**
     * Stays null until the first non-null carrier is added, so readers of getCarrierList must
     * handle null as well as an empty list.
     */
    private List<Carrier> mCarrierList;
    /**
     * Null means the value was never set; isVideoTabAutoplayEnabled maps that to false.
     */
    private Boolean mVideoTabAutoplayEnabled;

    private ServerList mServerList;

    /**
     * Kept as nullable wrappers and returned as is, so null here reaches callers unchanged.
     */
    private Boolean mEnforceAgEnabled;
    private Long mEnforceAgMinTouchDurationMillis;

    /**
     * Package-private, so instances can only be created inside this package.
     */
    O2ParsedSettings()
    {

    }

    /**
     * Returns the same instance on every call, creating it on the first; fields written through
     * one call are seen by the next.
     */
    public ParsedClient getClient()
    {
        if(mClient == null)
        {
            mClient = new ParsedClient();
        }

        return mClient;
    }

    public ParsedConfig getParsedV2Config()
    {
        if(mV2Config == null)
        {
            mV2Config = new ParsedConfig();
        }

        return mV2Config;
    }

    public ParsedConfigV3 getParsedV3Config()
    {
        if(mV3Config == null)
        {
            mV3Config = new ParsedConfigV3();
        }

        return mV3Config;
    }

    public ParsedConfigCommon getCommonEngineConfig()
    {
        if(mCommonEngineConfig == null)
        {
            mCommonEngineConfig = new ParsedConfigCommon();
        }

        return mCommonEngineConfig;
    }

    /**
     * Returns whatever setLoggerConfig stored last; if that was null or nothing was set, a default
     * is built once and kept.
     */
    public LoggerConfig getLoggerConfig()
    {
        if(mLoggerConfig == null)
        {
            mLoggerConfig = LoggerConfig.create();
        }

        return mLoggerConfig;
    }

    /**
     * Passing null makes the next getLoggerConfig call build a fresh default instead of returning
     * null.
     */
    void setLoggerConfig(LoggerConfig loggerConfig)
    {
        mLoggerConfig = loggerConfig;
    }

    public ParsedTraceRouteConfig getParsedTraceRouteConfig()
    {
        if (mParsedTraceRouteConfig == null)
        {
            mParsedTraceRouteConfig = new ParsedTraceRouteConfig();
        }

        return mParsedTraceRouteConfig;
    }

    /**
     * Unlike O2Settings.getServerList, this never returns null: a default-constructed list is made
     * on first use.
     */
    public ServerList getServerList()
    {
        if (mServerList == null)
        {
            mServerList = new ServerList();
        }
        return mServerList;
    }

    public ParsedAdConfig getParsedAdConfig()
    {
        if (mParsedAdConfig == null)
        {
            mParsedAdConfig = new ParsedAdConfig();
        }
        return mParsedAdConfig;
    }

    public ParsedCoverageConfig getCoverageConfig()
    {
        if (mCoverageConfig == null)
        {
            mCoverageConfig = new ParsedCoverageConfig();
        }
        return mCoverageConfig;
    }

   public ParsedSpeedtestSdkConfig getSpeedtestSdkConfig()
    {
        if (mParsedSpeedtestSdkConfig == null)
        {
            mParsedSpeedtestSdkConfig = new ParsedSpeedtestSdkConfig();
        }
        return mParsedSpeedtestSdkConfig;
    }

    public void setSerializedNetworkStatusConfig(String json)
    {
        mNetworkStatusJson = json;
    }

    public void setSerializedVideoConfig(String json)
    {
        mVideoJson = json;
    }

    public void setSerializedSurveyConfig(String json)
    {
        mSurveyJson = json;
    }

    public String getSerializedNetworkStatusConfig()
    {
        return mNetworkStatusJson;
    }

    public String getSerializedVideoConfig()
    {
        return mVideoJson;
    }

    public String getSerializedSurveyConfig()
    {
        return mSurveyJson;
    }

    /**
     * Returns the internal list itself, not a copy, or null if addToCarrierList has not yet
     * accepted a carrier.
     */
    public List<Carrier> getCarrierList()
    {
        return mCarrierList;
    }

    /**
     * Null carriers are dropped silently; others are appended in call order, and duplicates are
     * kept.
     */
    void addToCarrierList(Carrier carrier)
    {
        if(carrier == null)
        {
            return;
        }

        if(mCarrierList == null)
        {
            mCarrierList = new ArrayList<Carrier>();
        }

        mCarrierList.add(carrier);
    }

    void setVideoTabAutoplayEnabled(Boolean videoTabAutoplayEnabled)
    {
        mVideoTabAutoplayEnabled = videoTabAutoplayEnabled;
    }

    /**
     * Unboxes with a null guard, so an unset value reads as false instead of throwing.
     */
    public boolean isVideoTabAutoplayEnabled()
    {
        return null != mVideoTabAutoplayEnabled ? mVideoTabAutoplayEnabled : false;
    }

    void setEnforceAgEnabled(Boolean enabled)
    {
        mEnforceAgEnabled = enabled;
    }

    /**
     * Unlike the autoplay getter, this passes null through; unboxing the result in a caller
     * without a check would throw NullPointerException.
     */
    public Boolean isEnforceAgEnabled()
    {
        return mEnforceAgEnabled;
    }

    void setEnforceAgMinTouchDurationMillis(Long durationMillis)
    {
        mEnforceAgMinTouchDurationMillis = durationMillis;
    }

    /**
     * Null when the duration was never set.
     */
    public Long enforceAgMinTouchDurationMillis()
    {
        return mEnforceAgMinTouchDurationMillis;
    }
}
