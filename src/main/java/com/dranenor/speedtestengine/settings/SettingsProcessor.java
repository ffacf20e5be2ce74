/*
 * Turns one O2ParsedSettings into a new O2Settings, section by section, with one private process
 * method per section. Most values are applied only when present and, for numbers, only within a
 * range; otherwise the setter is skipped and the new settings object keeps the value it started
 * with. Some client and VPN values are also written to StaticSettingsDb and the event log, and the
 * feed location is passed to the CurrentLocationManager. processParsedSettings is the single entry
 * point and fixes the order of the section methods. The V2 and V3 suite configs each pass through
 * the same shared-field method before their own fields.
 */
package com.dranenor.speedtestengine.settings;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.dranenor.speedtest.sdk.SpeedtestSdkConfig;
import com.dranenor.speedtest.suite.SuiteConfig;
import com.dranenor.speedtest.suite.SuiteConfigV2;
import com.dranenor.speedtest.v3suite.SuiteConfigV3;
import com.dranenor.speedtestengine.Carrier;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.LatLon;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestEngine;
import com.dranenor.speedtestengine.StaticSettingsDb;
import com.dranenor.speedtestengine.TraceRouteConfig;
import com.dranenor.speedtestengine.config.AdConfig;
import com.dranenor.speedtestengine.config.CoverageConfig;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.config.PurchaseConfig;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig;
import com.dranenor.tools.logging.O2EventLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * Holds only collaborators, each set once in the constructor. Each call to processParsedSettings
 * builds and returns a fresh O2Settings, so calls share no settings object; they share only the
 * stores written as side effects.
 */
public class SettingsProcessor {
    private static final String TAG = "SettingsProcessor";
    /**
     * Preference keys put their value type after the colon, like other keys written in this class
     * such as "VPNOffer:Boolean".
     */
    private static final String PREF_KEY_PROVIDER_NAME = "providerName:String";
    private static final String PREF_KEY_PROVIDER_SOURCE = "providerSource:Integer";
    /**
     * Each of these names serves both as a StaticSettingsDb key and as an event-log attribute
     * name, so the stored and logged carrier values use the same name.
     */
    private static final String ATTR_CARRIER_ID = "carrierId";
    private static final String ATTR_CARRIER_NAME = "carrierName";

    private final Context mContext;
    private final SpeedTestEngine mSpeedTestEngine;
    private final CurrentLocationManager mCurrentLocationManager;
    private final SettingsDb mSettingsDb;
    /**
     * Passed to every new O2Settings built by processParsedSettings.
     */
    private final Provider<EngineConfig> mDefaultEngineConfigProvider;

    public SettingsProcessor(Context context,
                             SpeedTestEngine engine,
                             CurrentLocationManager currentLocationManager,
                             SettingsDb settingsDb,
                             Provider<EngineConfig> defaultEngineConfigProvider) {
        mContext = context;
        mSpeedTestEngine = engine;
        mCurrentLocationManager = currentLocationManager;
        mSettingsDb = settingsDb;
        mDefaultEngineConfigProvider = defaultEngineConfigProvider;
    }

    /**
     * Gets the latency algorithm type represented by a string:
     * unknown = 0,
     * "mean" = 1,
     * "trimmedmean" = 2,
     * "median" = 3
     */
    private int getLatencyAlgorithm(String s) {
        // Matching uses exact, case-sensitive equals on the literal, so "Median" or " mean" gives
        // 0. A null argument also gives 0, because the literal's equals is called on the literal
        // and not on the argument.
        if ("mean".equals(s)) {
            return 1;
        } else if ("median".equals(s)) {
            return 3;
        } else if ("trimmedmean".equals(s)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * These checks accept null and treat it as a failed check, so callers skip the setter and keep
     * the current value. Callers pass -1 to accept 0 and up, or 0 to accept 1 and up. For example,
     * safeGreaterOrEqualThan(0, 0) is true.
     */
    private boolean safeGreaterOrEqualThan(final int thanValue, final Integer value) {
        return value != null && value >= thanValue;
    }

    /**
     * The int threshold is widened to double for the comparison, so 0.0 passes
     * safeGreaterOrEqualThan(0, value) and -0.5 does not.
     */
    private boolean safeGreaterOrEqualThan(final int thanValue, final Double value) {
        return value != null && value >= thanValue;
    }

    private boolean safeGreaterThan(final int thanValue, final Integer value) {
        // The strict form is the one used with thresholds -1 and 0. For example,
        // safeGreaterThan(0, 0) is false and safeGreaterThan(-1, 0) is true. The value is unboxed
        // only after the null check, so a null Integer never throws.
        return value != null && value > thanValue;
    }

    /**
     * Changes the engine and purchase configs that settings already holds, in place. The VPN offer
     * flag goes straight to StaticSettingsDb instead of into settings.
     */
    private void processEngineConfig(final O2ParsedSettings parsedSettings, O2Settings settings) {
        final O2ParsedSettings.ParsedConfigCommon parsedConfig = parsedSettings.getCommonEngineConfig();
        EngineConfig engineConfig = settings.getEngineConfig();
        PurchaseConfig purchaseConfig = settings.getPurchaseConfig();

        // Written on every call: when enableVPNOffer is missing, false is stored, so a true value
        // stored earlier is overwritten.
        StaticSettingsDb.setSettingBoolean(mContext,
                "VPNOffer:Boolean",
                parsedConfig.enableVPNOffer != null && parsedConfig.enableVPNOffer);
        if (parsedConfig.vpnWarning != null) {
            settings.setVpnWarning(parsedConfig.vpnWarning);
        }

        if (parsedConfig.uploadSamples != null) {
            engineConfig.setUploadThroughputSamples(parsedConfig.uploadSamples);
        }

        if (parsedConfig.extendedReportUrl != null) {
            engineConfig.setSubmitExtendedReportUrl(parsedConfig.extendedReportUrl);
        }

        // Product id 0 is accepted because the threshold is -1. A negative or missing id leaves
        // the ad-free SKU as it was.
        if (safeGreaterThan(-1, parsedConfig.purchaseProductId)) {
            purchaseConfig.setEnableAdFreeSku(parsedConfig.purchaseProductId);
        }

        if (parsedConfig.networkStatusEnabled != null) {
            settings.setIsNetworkStatusEnabled(parsedConfig.networkStatusEnabled);
        }
        // Unlike the guarded fields above, the tag is passed to setTag even when the parsed tag is
        // null.
        engineConfig.setTag(parsedConfig.tag);
    }

    private void processCoverageConfig(final O2ParsedSettings parsedSettings, O2Settings settings) {
        CoverageConfig coverageConfig = settings.getCoverageConfig();

        final O2ParsedSettings.ParsedCoverageConfig parsedConfig = parsedSettings.getCoverageConfig();
        // Each coverage field is copied only when the parsed value is non-null.
        if (parsedConfig.isDeviceCompatible != null) {
            coverageConfig.setDeviceCompatible(parsedConfig.isDeviceCompatible);
        }
        if (parsedConfig.styleId != null) {
            coverageConfig.setStyleId(parsedConfig.styleId);
        }
    }

    /**
     * Fills the PartialFailedConfig reached through the engine config, then builds the
     * background-report config from the same common parsed section.
     */
    private void processPartialFailedConfig(final O2ParsedSettings parsedSettings, O2Settings settings) {
        final O2ParsedSettings.ParsedConfigCommon parsedConfig = parsedSettings.getCommonEngineConfig();
        PartialFailedConfig partialFailedConfig = settings.getEngineConfig().getPartialFailedConfig();

        if (parsedConfig.partialFailedEndpoint != null) {
            partialFailedConfig.setUrl(parsedConfig.partialFailedEndpoint);
        }
        // Batch and queue sizes accept 0 and up, because the threshold is -1.
        if (safeGreaterThan(-1, parsedConfig.partialFailedBatchSize)) {
            partialFailedConfig.setBatchSize(parsedConfig.partialFailedBatchSize);
        }
        if (safeGreaterThan(-1, parsedConfig.partialFailedQueueSize)) {
            partialFailedConfig.setQueueSize(parsedConfig.partialFailedQueueSize);
        }
        // At least one upload attempt is needed; a value of 0 is skipped and the current maximum
        // stays.
        if (safeGreaterThan(0, parsedConfig.partialFailedUploadAttempts)) {
            partialFailedConfig.setMaxUploadAttempt(parsedConfig.partialFailedUploadAttempts);
        }
        if (parsedConfig.partialFailedSendAllReports != null) {
            partialFailedConfig.setSendAllReports(parsedConfig.partialFailedSendAllReports);
        }
        if (parsedConfig.partialFailedSendExtendedReports != null) {
            partialFailedConfig.setSendExtendedReports(parsedConfig.partialFailedSendExtendedReports);
        }
        // Accepts 0 and above; a negative value is ignored.
        if (parsedConfig.partialFailedMaxSensorWatch != null &&
                parsedConfig.partialFailedMaxSensorWatch >= 0) {
            partialFailedConfig.setSensorWatchMaxMillis(parsedConfig.partialFailedMaxSensorWatch);
        }

        // Runs each time this method runs, so settings receives a newly built background-report
        // config every time.
        processBGReportConfig(parsedConfig, settings);
    }

    /**
     * Starts from BGReportConfig.createDefaultConfig() and not from a config held by settings,
     * then stores the result with setBgReportConfig. Values missing from the parsed data therefore
     * come from that default. Intervals arrive in minutes or seconds and are converted to
     * milliseconds; the keep-alive values are passed on without conversion.
     */
    private void processBGReportConfig(final O2ParsedSettings.ParsedConfigCommon parsedConfig, O2Settings settings) {
        final BGReportConfig bgReportConfig = BGReportConfig.createDefaultConfig();

        if (parsedConfig.bgReportEnabledByDefault != null) {
            bgReportConfig.setEnabledByDefault(parsedConfig.bgReportEnabledByDefault);
        } else {
            // When the flag is missing, the value falls back to the one stored under
            // "backgroundReportsEnabledByDefault:Boolean" in SettingsDb, or false if nothing is
            // stored.
            bgReportConfig.setEnabledByDefault(mSettingsDb.getSettingBoolean("backgroundReportsEnabledByDefault:Boolean", false));
        }
        if (parsedConfig.bgReportDisabled != null) {
            // The parsed field is a disable flag, so it is inverted: bgReportDisabled true sets
            // enabled to false.
            bgReportConfig.setEnabled(!parsedConfig.bgReportDisabled);
        }
        if (parsedConfig.bgReportIntervalMin != null) {
            // Minutes become milliseconds: 15 becomes 900000.
            bgReportConfig.setCreateReportIntervalMillis(TimeUnit.MINUTES.toMillis(parsedConfig.bgReportIntervalMin));
        }
        if (parsedConfig.bgReportConnJobIntervalMin != null) {
            bgReportConfig.setNetworkConnectIntervalMillis(TimeUnit.MINUTES.toMillis(parsedConfig.bgReportConnJobIntervalMin));
        }
        if (parsedConfig.bgReportConnJobKeepAlive != null) {
            // Passed on without unit conversion, unlike the interval fields around it.
            bgReportConfig.setNetworkConnectKeepAliveMillis(parsedConfig.bgReportConnJobKeepAlive);
        }
        if (parsedConfig.bgReportConnJobLegacyBehaviorEnabled != null) {
            bgReportConfig.setNetworkConnectLegacyBehaviorEnabled(parsedConfig.bgReportConnJobLegacyBehaviorEnabled);
        }

        if (parsedConfig.bgReportKeepAlive != null) {
            bgReportConfig.setReportJobKeepAliveMillis(parsedConfig.bgReportKeepAlive);
        }
        if (parsedConfig.bgReportPolicyMaxSampleFrequency != null) {
            // Seconds become milliseconds, here and in the policy fields below: 60 becomes 60000.
            bgReportConfig.setPolicyMaxSampleFrequencyMillis(TimeUnit.SECONDS.toMillis(parsedConfig.bgReportPolicyMaxSampleFrequency));
        }
        if (parsedConfig.bgReportPolicyMaxLocationAge != null) {
            bgReportConfig.setPolicyMaxLocationAgeMillis(TimeUnit.SECONDS.toMillis(parsedConfig.bgReportPolicyMaxLocationAge));
        }
        if (parsedConfig.bgReportPolicyMinSampleDistance != null) {
            bgReportConfig.setPolicyMinSampleDistanceMeters(parsedConfig.bgReportPolicyMinSampleDistance);
        }
        if (parsedConfig.bgReportPolicyLocationRequestTimeout != null) {
            bgReportConfig.setPolicyLocationUpdateTimeout(TimeUnit.SECONDS.toMillis(parsedConfig.bgReportPolicyLocationRequestTimeout));
        }
        if (parsedConfig.bgReportPolicyLocationRequestPriority != null) {
            bgReportConfig.setPolicyLocationSourcePriority(parsedConfig.bgReportPolicyLocationRequestPriority);
        }
        if (parsedConfig.bgReportPolicyMaxSampleAge != null) {
            bgReportConfig.setPolicyCloseSampleTimeOverrideMillis(TimeUnit.SECONDS.toMillis(parsedConfig.bgReportPolicyMaxSampleAge));
        }
        if (parsedConfig.bgReportPolicyMaxLocationAgeTimer != null) {
            bgReportConfig.setPolicyMaxLocationTimerMillis(TimeUnit.SECONDS.toMillis(parsedConfig.bgReportPolicyMaxLocationAgeTimer));
        }

        // A trigger string that is present always clears the default triggers first. An empty
        // string therefore leaves no triggers, and a null string keeps the defaults. Pieces are
        // split on commas without trimming, so "a, b" gives "a" and " b".
        if (parsedConfig.bgReportTriggers != null) {
            bgReportConfig.clearReportTriggers();
            if (!parsedConfig.bgReportTriggers.isEmpty()) {
                final String[] triggers = parsedConfig.bgReportTriggers.split(",");
                for (String trigger : triggers) {
                    bgReportConfig.setBGReportTrigger(trigger, true);
                }
            }
        }

        bgReportConfig.setTag(parsedConfig.tag);
        settings.setBgReportConfig(bgReportConfig);
    }

    /**
     * Returns null for null input, so callers can tell an absent value from an empty one. A piece
     * is dropped only when it is empty before trimming. Whitespace-only pieces are trimmed
     * afterwards, so "a,, b, " gives ["a", "b", ""].
     */
    private List<String> safeSplitAndTrimDropEmpty(final String string, final String delimiter) {
        if (string == null) {
            return null;
        }
        final ArrayList<String> list = new ArrayList<>();
        for (String s : string.split(delimiter)) {
            if (!TextUtils.isEmpty(s)) {
                list.add(s.trim());
            }
        }

        return list;
    }

    /**
     * The first few ad fields arrive as strings and the rest as boxed numbers. Each is applied
     * only when present, so absent fields keep the AdConfig's current values.
     */
    private void processAdConfig(final O2ParsedSettings parsedSettings, O2Settings settings) {
        final O2ParsedSettings.ParsedAdConfig parsedAdConfig = parsedSettings.getParsedAdConfig();
        final AdConfig config = settings.getAdConfig();

        // Boolean.parseBoolean returns true only for "true", ignoring case. Any other non-empty
        // text, such as "yes", is read as false and disables the ads.
        if (!TextUtils.isEmpty(parsedAdConfig.nativeAdsEnabled)) {
            boolean enabledFlag = Boolean.parseBoolean(parsedAdConfig.nativeAdsEnabled);
            config.setIsDisabled(!enabledFlag);
        }
        if (!TextUtils.isEmpty(parsedAdConfig.networks)) {
            // Each piece is trimmed and lower-cased, so "A, B" becomes ["a", "b"]. Unlike
            // String.split, TextUtils.split keeps trailing empty pieces, so "a," also adds an
            // empty entry.
            final String[] strings = TextUtils.split(parsedAdConfig.networks, ",");
            List<String> networks = new ArrayList<>(strings.length);
            for (String string : strings) {
                networks.add(string.trim().toLowerCase());
            }
            config.setNetworks(networks);
        }
        if (!TextUtils.isEmpty(parsedAdConfig.perSession)) {
            try {
                // A non-numeric value such as "3x" throws and is ignored, and the previous maximum
                // stays.
                int num = Integer.parseInt(parsedAdConfig.perSession);
                config.setMaxAdsPerSession(num);
            } catch (NumberFormatException ignored) { }
        }
        if (!TextUtils.isEmpty(parsedAdConfig.dfpBannerId)) {
            config.setDfpBannerAdUnit(parsedAdConfig.dfpBannerId);
        }
        if (!TextUtils.isEmpty(parsedAdConfig.dfpNativeId)) {
            config.setDfpNativeAdUnit(parsedAdConfig.dfpNativeId);
        }
        // Targeting params are passed even when null, unlike the guarded fields around it.
        config.setTargetingParams(parsedAdConfig.targetingParams);
        if (parsedAdConfig.bannerRefreshMillis != null) {
            // longValue() turns the boxed number into the long the setter takes.
            config.setBannerRefreshMillis(parsedAdConfig.bannerRefreshMillis.longValue());
        }
        if (parsedAdConfig.bannerBidders != null) {
            // Because of the non-null guard, the split helper never returns null here. An empty
            // string gives an empty bidder list.
            config.setBannerBidders(safeSplitAndTrimDropEmpty(parsedAdConfig.bannerBidders, ","));
        }
        if (parsedAdConfig.bannerBidTimeoutMillis != null) {
            config.setBannerBidTimeoutMillis(parsedAdConfig.bannerBidTimeoutMillis.longValue());
        }
        if (parsedAdConfig.eotRefreshMillis != null) {
            config.setEotRefreshMillis(parsedAdConfig.eotRefreshMillis.longValue());
        }
        if (parsedAdConfig.eotBidders != null) {
            config.setEotBidders(safeSplitAndTrimDropEmpty(parsedAdConfig.eotBidders, ","));
        }
        if (parsedAdConfig.eotBidTimeoutMillis != null) {
            config.setEotBidTimeoutMillis(parsedAdConfig.eotBidTimeoutMillis.longValue());
        }
        if (parsedAdConfig.pubnativeMaxAdBid != null) {
            config.setPubnativeMaxAdBid(parsedAdConfig.pubnativeMaxAdBid);
        }
    }

    /**
     * A null or empty parsed list gives an empty list. Otherwise only carriers with mnc, mcc, id
     * and name all present are copied into new Carrier objects, and incomplete entries are
     * dropped. If every entry is incomplete, the result is also an empty list.
     */
    private void processCarrierList(final O2ParsedSettings parsedSettings, O2Settings settings) {
        if (parsedSettings.getCarrierList() == null || parsedSettings.getCarrierList().isEmpty()) {
            settings.setCarrierList(Collections.<Carrier>emptyList());
        } else {
            List<Carrier> carrierList = new ArrayList<>(parsedSettings.getCarrierList().size());
            for (Carrier parsed : parsedSettings.getCarrierList()) {
                if (parsed.getMnc() != null && parsed.getMcc() != null
                        && parsed.getId() != null && parsed.getName() != null) {
                    carrierList.add(new Carrier(parsed));
                }
            }
            settings.setCarrierList(carrierList);
        }
    }

    /**
     * Applies the fields shared with V2 first, then the fields only V3 has. The closest-server
     * pool size goes to the EngineConfig and not to the suite config.
     */
    private void processV3Config(final O2ParsedSettings parsedSettings, O2Settings settings) {
        final O2ParsedSettings.ParsedConfigV3 parsedConfig = parsedSettings.getParsedV3Config();
        final EngineConfig engineConfig = settings.getEngineConfig();
        final SuiteConfigV3 config = engineConfig.getConfigV3();
        // The shared fields run first, so a V3 setter below runs after them.
        // pingClosestSampleCount is applied both in the shared method and below, with the same
        // guard.
        processConfigCommonFields(parsedConfig, config);

        if (safeGreaterThan(0, parsedConfig.packetLossCount)) {
            config.setPacketLossCount(parsedConfig.packetLossCount);
        }

        if (safeGreaterThan(0, parsedConfig.packetLossDelay)) {
            config.setPacketLossDelayMillis(parsedConfig.packetLossDelay);
        }

        if (safeGreaterThan(0, parsedConfig.pingClosestCount)) {
            engineConfig.setSelectServerPoolSize(parsedConfig.pingClosestCount);
        }

        if (safeGreaterThan(0, parsedConfig.pingClosestSampleCount)) {
            config.setSelectServerLatencySampleCount(parsedConfig.pingClosestSampleCount);
        }

        if (parsedConfig.pingAlgo != null) {
            // An unrecognised name maps to 0 and is still stored, replacing the current algorithm.
            final int pingAlgorithm = getLatencyAlgorithm(parsedConfig.pingAlgo);
            config.setLatencyAlgorithm(pingAlgorithm);
        }

        // Only an explicit false changes the mode, to 1. True or a missing value leaves the mode
        // as it was, so this step never switches it back.
        if (parsedConfig.selectReachable != null && !parsedConfig.selectReachable) {
            config.setSelectEndpointMode(1);
        }

        // The parsed flag is inverted. Only isIpv6 false disables IPv6, and true does not
        // re-enable it.
        if (parsedConfig.isIpv6 != null && !parsedConfig.isIpv6) {
            config.setDisableIpv6(true);
        }

        if (parsedConfig.usePo3x != null) {
            config.setUsePo3x(parsedConfig.usePo3x);
        }

        if (parsedConfig.enableParallelPing != null) {
            config.setParallelPingEnabled(parsedConfig.enableParallelPing);
        }

        if (parsedConfig.enableSharedSuiteServerSelection != null) {
            config.setSharedSuiteServerSelectionEnabled(parsedConfig.enableSharedSuiteServerSelection);
        }

        if (parsedConfig.enableThroughputStats != null) {
            config.setEnableThroughputStats(parsedConfig.enableThroughputStats);
        }

        // 0 is accepted here because the threshold is -1, unlike the period, count and delta
        // fields below, which need at least 1.
        if (safeGreaterThan(-1, parsedConfig.throughputMinUpdateFrequency)) {
            config.setThroughputMinUpdateFrequency(parsedConfig.throughputMinUpdateFrequency);
        }

        if (parsedConfig.endStopEnabled != null) {
            config.setDynamicEndStopEnabled(parsedConfig.endStopEnabled);
        }

        if (parsedConfig.endReportEnabled != null) {
            config.setDynamicEndReportEnabled(parsedConfig.endReportEnabled);
        }

        if (parsedConfig.loggingEnabled != null) {
            config.setDynamicLoggingEnabled(parsedConfig.loggingEnabled);
        }

        if (parsedConfig.serverSideUpload != null) {
            config.setServerSideUploadEnabled(parsedConfig.serverSideUpload);
        }

        if (parsedConfig.serverSelectionPingAlgorithm != null) {
            final int pingAlgorithm = getLatencyAlgorithm(parsedConfig.serverSelectionPingAlgorithm);
            config.setServerSelectionPingAlgorithm(pingAlgorithm);
        }

        if (safeGreaterThan(0, parsedConfig.femaPeriod)) {
            config.setDynamicFemaPeriod(parsedConfig.femaPeriod);
        }

        if (safeGreaterThan(0, parsedConfig.semaPeriod)) {
            config.setDynamicSemaPeriod(parsedConfig.semaPeriod);
        }

        if (safeGreaterThan(0, parsedConfig.stopCount)) {
            config.setDynamicStopCount(parsedConfig.stopCount);
        }

        if (safeGreaterThan(0, parsedConfig.stopDelta)) {
            config.setDynamicStopDelta(parsedConfig.stopDelta);
        }

        if (parsedConfig.enableUploadConnScaling != null) {
            config.setUploadConnectionScalingEnabled(parsedConfig.enableUploadConnScaling);
        }

        // Window sizes, connection caps and socket buffer sizes all accept 0 and up.
        if (safeGreaterOrEqualThan(0, parsedConfig.uploadConnScalingWindowSize)) {
            config.setUploadConnectionScalingEstimatedWindowSize(parsedConfig.uploadConnScalingWindowSize);
        }

        if (safeGreaterOrEqualThan(0, parsedConfig.uploadMaxConnections)) {
            config.setUploadConnectionScalingMaxConnections(parsedConfig.uploadMaxConnections);
        }

        if (parsedConfig.enableDownloadConnScaling != null) {
            config.setDownloadConnectionScalingEnabled(parsedConfig.enableDownloadConnScaling);
        }

        if (safeGreaterOrEqualThan(0, parsedConfig.downloadConnScalingWindowSize)) {
            config.setDownloadConnectionScalingEstimatedWindowSize(parsedConfig.downloadConnScalingWindowSize);
        }

        if (safeGreaterOrEqualThan(0, parsedConfig.downloadMaxConnections)) {
            config.setDownloadConnectionScalingMaxConnections(parsedConfig.downloadMaxConnections);
        }

        if (safeGreaterOrEqualThan(0, parsedConfig.connectionSndBufferSize)) {
            config.setConnectionSndBufferSize(parsedConfig.connectionSndBufferSize);
        }

        if (safeGreaterOrEqualThan(0, parsedConfig.connectionRcvBufferSize)) {
            config.setConnectionRcvBufferSize(parsedConfig.connectionRcvBufferSize);
        }

        // When present, the parsed engine config object is handed to the suite config unchanged.
        if (null != parsedConfig.engineConfig) {
            config.setEngineConfig(parsedConfig.engineConfig);
        }
    }

    /**
     * V2 gets the shared fields plus only the random-URL flag.
     */
    private void processV2Config(final O2ParsedSettings parsedSettings, O2Settings settings) {
        final O2ParsedSettings.ParsedConfig parsedConfig = parsedSettings.getParsedV2Config();
        final SuiteConfigV2 config = settings.getEngineConfig().getConfigV2();

        processConfigCommonFields(parsedConfig, config);

        if (parsedConfig.useRandomURL != null) {
            config.setUseRandomUrl(parsedConfig.useRandomURL);
        }
    }

    /**
     * Takes the base ParsedConfig and SuiteConfig types, so the V2 and V3 sections each feed their
     * own suite config under the same rules. Counts and durations need at least 1, while byte caps
     * per connection accept 0.
     */
    private void processConfigCommonFields(final O2ParsedSettings.ParsedConfig parsedConfig, SuiteConfig config) {
        if (safeGreaterThan(0, parsedConfig.pingCount)) {
            config.setLatencySampleCount(parsedConfig.pingCount);
        }

        if (safeGreaterThan(0, parsedConfig.downloadThreadCount)) {
            config.setDownloadThreadCount(parsedConfig.downloadThreadCount);
            // The thread-count log line appears only for a V2 suite config, only when the engine
            // is in debug mode, and only when more than one thread is set.
            if (parsedConfig.downloadThreadCount > 1 && mSpeedTestEngine.isDebug() && config instanceof SuiteConfigV2) {
                Log.v(TAG, String.format("%d download threads configured",
                        parsedConfig.downloadThreadCount));
            }
        }

        if (safeGreaterThan(0, parsedConfig.uploadThreadCount)) {
            config.setUploadThreadCount(parsedConfig.uploadThreadCount);
            if (parsedConfig.uploadThreadCount > 1 && mSpeedTestEngine.isDebug() && config instanceof SuiteConfigV2) {
                Log.v(TAG, String.format("%d upload threads configured",
                        parsedConfig.uploadThreadCount));
            }
        }

        if (safeGreaterThan(0, parsedConfig.downloadDuration)) {
            config.setDownloadMaxDurationSeconds(parsedConfig.downloadDuration);
        }

        if (safeGreaterThan(0, parsedConfig.uploadDuration)) {
            config.setUploadMaxDurationSeconds(parsedConfig.uploadDuration);
        }

        if (safeGreaterThan(0, parsedConfig.minDownloadDuration)) {
            config.setDownloadMinDurationSeconds(parsedConfig.minDownloadDuration);
        }

        if (safeGreaterThan(0, parsedConfig.minUploadDuration)) {
            config.setUploadMinDurationSeconds(parsedConfig.minUploadDuration);
        }

        if (safeGreaterOrEqualThan(0, parsedConfig.downloadMaxBytesPerConnection)) {
            config.setDownloadMaxBytesPerConnection(parsedConfig.downloadMaxBytesPerConnection);
        }

        if (safeGreaterOrEqualThan(0, parsedConfig.uploadMaxBytesPerConnection)) {
            config.setUploadMaxBytesPerConnection(parsedConfig.uploadMaxBytesPerConnection);
        }

        if (safeGreaterThan(0, parsedConfig.pingClosestSampleCount)) {
            config.setSelectServerLatencySampleCount(parsedConfig.pingClosestSampleCount);
        }

        if (parsedConfig.monotonicClock != null) {
            config.setUseMonotonicClock(parsedConfig.monotonicClock);
        }

        if (parsedConfig.useSessionId != null) {
            config.setUseSessionId(parsedConfig.useSessionId);
        }
    }

    /**
     * Persists client values to StaticSettingsDb and the event log, then copies the display fields
     * into settings. Each paired value (ISP id and name, provider name and source, carrier id and
     * name) is stored only when both halves are present, so one half of a stored pair is never
     * updated without the other.
     */
    private void processClient(final O2ParsedSettings parsedSettings, O2Settings settings) {
        final O2ParsedSettings.ParsedClient parsedClient = parsedSettings.getClient();
        final Location location = parsedClient.feedLocation;
        final LatLon latLon  = parsedClient.settingsLatLong;
        if (latLon != null) {
            StaticSettingsDb.setSettingLatLon(mContext, "myCurrentIpLocation", latLon);
        }
        if (location != null) {
            mCurrentLocationManager.setFeedLocation(location);
        }
        // UseMiles and MyIp are written on every call, with no presence check.
        StaticSettingsDb.setSettingBoolean(mContext, "UseMiles", parsedClient.useMiles);
        StaticSettingsDb.setSettingString(mContext, "MyIp", parsedClient.ip);
        final String ispName = parsedClient.clientIspName;
        final String ispId = parsedClient.clientIspId;

        if (ispId != null && ispName != null) {
            //noinspection ConstantConditions
            StaticSettingsDb.setSettingString(mContext, "ISPId", ispId);
            //noinspection ConstantConditions
            StaticSettingsDb.setSettingString(mContext, "ISPName", ispName);
        }

        final String providerName = parsedClient.clientProviderName;
        final Integer providerSource = parsedClient.clientProviderSource;

        if (providerName != null && providerSource != null) {
            //noinspection ConstantConditions
            StaticSettingsDb.setSettingString(mContext, PREF_KEY_PROVIDER_NAME, providerName);
            //noinspection ConstantConditions
            StaticSettingsDb.setSettingInt(mContext, PREF_KEY_PROVIDER_SOURCE, providerSource);
        }

        final String carrierId = parsedClient.clientCarrierId;
        final String carrierName = parsedClient.clientCarrierName;

        if (carrierId != null && carrierName != null) {
            //noinspection ConstantConditions
            StaticSettingsDb.setSettingString(mContext, ATTR_CARRIER_ID, carrierId);
            // Carrier id and name are also added to the event log as attributes, under the same
            // names used for storage.
            O2EventLog.addAttr(ATTR_CARRIER_ID, carrierId);
            //noinspection ConstantConditions
            StaticSettingsDb.setSettingString(mContext, ATTR_CARRIER_NAME, carrierName);
            O2EventLog.addAttr(ATTR_CARRIER_NAME, carrierName);
        }
        // Copied without null checks, unlike the stored pairs above. An ISP name that arrives
        // without an id still reaches settings.
        settings.setClientIspName(parsedClient.clientIspName);
        settings.setClientProviderName(parsedClient.clientProviderName);
        settings.setClientProviderSource(parsedClient.clientProviderSource);
        settings.setSettingsLatestVersion(parsedClient.latestVersion);
        settings.setOneTimeMessage(parsedClient.oneTimeMessage);
        settings.setOneTimeMessageTimestamp(parsedClient.oneTimeMessageTimestamp);
        settings.setValidate(parsedClient.validate);
    }

    private void processLoggerConfig(final O2ParsedSettings parsedSettings, O2Settings settings) {
        settings.setLoggerConfig(parsedSettings.getLoggerConfig());
    }
    /**
     * Hop timeout and pings per hop need at least 1. The hosts list is passed only when present.
     */
    private void processTraceRouteConfig(final O2ParsedSettings parsedSettings, O2Settings settings) {
        final O2ParsedSettings.ParsedTraceRouteConfig parsedConfig = parsedSettings.getParsedTraceRouteConfig();
        final TraceRouteConfig config = settings.getTraceRouteConfig();
        if (parsedConfig.isEnabled != null) {
            config.setIsTraceRouteEnabled(parsedConfig.isEnabled);
        }
        if (safeGreaterThan(0, parsedConfig.hopTimeout)) {
            config.setHopTimeoutMillis(parsedConfig.hopTimeout);
        }
        if (safeGreaterThan(0, parsedConfig.pingsPerHop)) {
            config.setPingsPerHop(parsedConfig.pingsPerHop);
        }
        if (parsedConfig.hosts != null) {
            config.setAdditionalEndpoints(parsedConfig.hosts);
        }
    }

    private void processEnforceAg(final O2ParsedSettings parsedSettings, O2Settings settings) {
        // Both values are copied straight from the parsed settings, with no checks.
        settings.setEnforceAgEnabled(parsedSettings.isEnforceAgEnabled());
        settings.setEnforceAgMinTouchDurationMillis(parsedSettings.enforceAgMinTouchDurationMillis());
    }

    private void processVideoTabAutoplay(final O2ParsedSettings parsedSettings, O2Settings settings) {
        settings.setVideoTabAutoplayEnabled(parsedSettings.isVideoTabAutoplayEnabled());
    }

    private void processSurveyConfig(final O2ParsedSettings parsedSettings, O2Settings settings) {
        // The survey, video and network-status configs are passed through in serialized form and
        // are not parsed here.
        settings.setSerializedSurveyConfig(parsedSettings.getSerializedSurveyConfig());
    }

    private void processVideoConfig(final O2ParsedSettings parsedSettings, O2Settings settings) {
        settings.setSerializedVideoConfig(parsedSettings.getSerializedVideoConfig());
    }

    private void processNetworkStatusConfig(final O2ParsedSettings parsedSettings, O2Settings settings) {
        settings.setSerializedNetworkStatusConfig(parsedSettings.getSerializedNetworkStatusConfig());
    }

    /**
     * Only the enabled flag and the API key are applied, each only when present.
     */
    private void processSpeedtestSdkConfig(final O2ParsedSettings parsedSettings, O2Settings settings) {
        final O2ParsedSettings.ParsedSpeedtestSdkConfig parsedConfig = parsedSettings.getSpeedtestSdkConfig();
        final SpeedtestSdkConfig config = settings.getSpeedtestSdkConfig();

        if (parsedConfig.isEnabled != null) {
            config.setEnabled(parsedConfig.isEnabled);
        }

        if (parsedConfig.APIKey != null) {
            config.setAPIKey(parsedConfig.APIKey);
        }
    }

    /**
     * Builds a new O2Settings from the default engine config provider and fills it section by
     * section. processClient runs first and writes to StaticSettingsDb and the location manager,
     * so those writes remain even if a later step throws. V2 runs before V3, and both run before
     * processEngineConfig.
     */
    public O2Settings processParsedSettings(final O2ParsedSettings parsedSettings) {
        final O2Settings settings = new O2Settings(mDefaultEngineConfigProvider);

        processClient(parsedSettings, settings);
        processV2Config(parsedSettings, settings);
        processV3Config(parsedSettings, settings);
        processEngineConfig(parsedSettings, settings);
        processTraceRouteConfig(parsedSettings, settings);
        processPartialFailedConfig(parsedSettings, settings);
        processAdConfig(parsedSettings, settings);
        // The server list is stored as given, with no filtering, unlike the carrier list that
        // follows.
        settings.setServerList(parsedSettings.getServerList());
        processCarrierList(parsedSettings, settings);
        processCoverageConfig(parsedSettings, settings);
        processLoggerConfig(parsedSettings, settings);
        processVideoTabAutoplay(parsedSettings, settings);
        processEnforceAg(parsedSettings, settings);
        processSurveyConfig(parsedSettings, settings);
        processVideoConfig(parsedSettings, settings);
        processNetworkStatusConfig(parsedSettings, settings);
        processSpeedtestSdkConfig(parsedSettings, settings);

        return settings;
    }
}
