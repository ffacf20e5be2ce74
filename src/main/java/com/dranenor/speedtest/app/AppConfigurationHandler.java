/*
 * Holds app configuration delivered from a server and fans it out to listeners. Incoming callbacks
 * post their work to the IHandler, so stored configs change and listeners fire on that handler's
 * thread in arrival order. Most callbacks first compare their requestId with the one given to
 * setRequestIdToHonor and drop the update when they differ; the network status, video and O2
 * settings callbacks skip that check. Some configs are stored for the getters, others are only
 * forwarded, and listeners live either in multi-listener sets or in single slots that a later set
 * call replaces.
 */
package com.dranenor.speedtest.app;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.EventListeners;
import com.dranenor.framework.IHandler;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.speedtest.app.privacy.PrivacyConfig;
import com.dranenor.speedtest.sdk.SpeedtestSdkConfig;
import com.dranenor.speedtestengine.Carrier;
import com.dranenor.speedtestengine.config.AdConfig;
import com.dranenor.speedtestengine.config.BGReportConfigGetter;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.config.CoverageConfig;
import com.dranenor.speedtestengine.config.LiveConfig;
import com.dranenor.speedtestengine.config.LoggerConfig;
import com.dranenor.speedtestengine.config.PurchaseConfig;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig;
import com.dranenor.speedtestengine.settings.O2Settings;

import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;

public class AppConfigurationHandler implements ConfigurationHandler
{
    /**
     * Receives the posted bodies of the callbacks; the stored configs are assigned only inside
     * those posted runnables.
     */
    private final IHandler mHandler;
    /**
     * Request id whose updates are accepted; it starts at Integer.MIN_VALUE, so updates carrying
     * any other id are dropped until setRequestIdToHonor is called.
     */
    @VisibleForInnerAccess
    int mRequestId = Integer.MIN_VALUE;

    /**
     * Null until an ad configuration with the honored request id arrives; getAdConfig returns it
     * as is.
     */
    private AdConfig mAdConfig;
    private final EventListeners<ConfigurationHandler> mAdConfigListeners = new EventListeners<>();

    /**
     * Null until onEnforceAgConfiguration runs for the honored id; that callback sets both fields
     * together and may itself pass nulls.
     */
    private Boolean mEnforceAgEnabled;
    private Long mEnforceAgMinTouchDurationMillis;

    /**
     * False until a matching autoplay configuration arrives.
     */
    private boolean mVideoTabAutoplayEnabled;

    private PurchaseConfig mPurchaseConfig;
    private final EventListeners<ConfigurationHandler> mPurchaseConfigListeners = new EventListeners<>();

    private final EventListeners<ConfigurationHandler> mAnalyticsConfigListener = new EventListeners<>();

    /**
     * ISP names are only forwarded to these listeners; nothing is stored for a later read.
     */
    private final EventListeners<String> mIspNameListeners = new EventListeners<>();

    private final EventListeners<Pair<String, Integer>> mProviderNameListeners = new EventListeners<>();

    private BGReportConfig mBGReportConfig;

    private final EventListeners<BGReportConfigGetter> mBGReportConfigListeners = new EventListeners<>();

    /**
     * Starts empty and is replaced, not merged, by each matching carrier configuration; no
     * listener is told of the change.
     */
    private List<Carrier> mUserCarriers = new LinkedList<>();

    /**
     * Null until a coverage configuration with the honored request id arrives.
     */
    private CoverageConfig mCoverageConfig = null;

    private final EventListeners<ConfigurationHandler> mCoverageConfigListener = new EventListeners<>();

    /**
     * No configuration of this version carries live settings, so the defaults stay and these
     * listeners are only kept.
     */
    private final LiveConfig mLiveConfig = new LiveConfig();
    private final EventListeners<ConfigurationHandler> mLiveConfigListeners = new EventListeners<>();

    /**
     * Built at construction so getLoggerConfig returns a value before any logger configuration
     * arrives.
     */
    private LoggerConfig mLoggerConfig = LoggerConfig.create();

    /**
     * Single-slot listeners: each set call overwrites the slot rather than adding, and a slot
     * stays null until set.
     */
    private EventListener<ConfigurationHandler> mLoggerConfigListener = null;
    private EventListener<ConfigurationHandler> mVideoTabAutoplayConfigListener = null;
    private EventListener<ConfigurationHandler> mEnforceAgConfigListener = null;
    /**
     * Assigned by addVpnWarningConfigurationListener, so a second call replaces the first listener
     * instead of adding to it.
     */
    private EventListener<Boolean> mVpnWarningConfigListener = null;

    private final EventListeners<String> mValidateDeviceListeners = new EventListeners<>();

    private final EventListeners<String> mSurveyConfigListeners = new EventListeners<>();

    private final EventListeners<String> mVideoConfigListeners = new EventListeners<>();

    private final EventListeners<String> mNetworkStatusConfigListeners = new EventListeners<>();

    private final EventListeners<O2Settings> mO2SettingsEventListeners = new EventListeners<>();

    @VisibleForInnerAccess
    protected EventListeners<SpeedtestSdkConfig> mSdkConfigListeners = new EventListeners<>();
    private final EventListeners<PrivacyConfig> mPrivacyConfigListeners = new EventListeners<>();

    public AppConfigurationHandler(IHandler handler)
    {
        mHandler = handler;
    }

    @Override
    public void addAdConfigurationListener(EventListener<ConfigurationHandler> listener)
    {
        // Added to a set that is notified with this handler, on the handler thread, each time a
        // matching ad configuration is stored.
        mAdConfigListeners.addListener(listener);
    }

    @Override
    public void addBGReportConfigListener(EventListener<BGReportConfigGetter> listener)
    {
        mBGReportConfigListeners.addListener(listener);
    }

    @Override
    public void addConfigurationUpdatedListener(EventListener<O2Settings> listener)
    {
        mO2SettingsEventListeners.addListener(listener);
    }

    @Override
    public void addCoverageConfigurationListener(EventListener<ConfigurationHandler> listener)
    {
        mCoverageConfigListener.addListener(listener);
    }

    @Override
    public void addLiveConfigurationListener(EventListener<ConfigurationHandler> listener)
    {
        mLiveConfigListeners.addListener(listener);
    }

    @Override
    public void removeLiveConfigurationListener(EventListener<ConfigurationHandler> listener)
    {
        mLiveConfigListeners.removeListener(listener);
    }

    @Override
    public void addIspNameListener(EventListener<String> listener)
    {
        mIspNameListeners.addListener(listener);
    }

    @Override
    public void addNetworkStatusConfigurationListener(EventListener<String> listener)
    {
        mNetworkStatusConfigListeners.addListener(listener);
    }

    @Override
    public void addProviderNameListener(EventListener<Pair<String, Integer>> listener)
    {
        mProviderNameListeners.addListener(listener);
    }

    @Override
    public void addPurchaseConfigListener(EventListener<ConfigurationHandler> listener)
    {
        mPurchaseConfigListeners.addListener(listener);
    }

    @Override
    public void addPrivacyConfigListener(EventListener<PrivacyConfig> listener)
    {
        mPrivacyConfigListeners.addListener(listener);
    }

    @Override
    public void removePrivacyConfigListener(EventListener<PrivacyConfig> listener)
    {
        mPrivacyConfigListeners.removeListener(listener);
    }

    @Override
    public void addSdkConfigurationListener(EventListener<SpeedtestSdkConfig> listener)
    {
        mSdkConfigListeners.addListener(listener);
    }

    @Override
    public void addSurveyConfigurationListener(EventListener<String> listener)
    {
        mSurveyConfigListeners.addListener(listener);
    }

    @Override
    public void addValidateDeviceListener(EventListener<String> listener)
    {
        mValidateDeviceListeners.addListener(listener);
    }

    @Override
    public void addVideoConfigurationListener(EventListener<String> listener)
    {
        mVideoConfigListeners.addListener(listener);
    }

    @Override
    public void addVpnWarningConfigurationListener(EventListener<Boolean> listener)
    {
        mVpnWarningConfigListener = listener;
    }

    @Override
    public Long enforceAgMinTouchDurationMillis()
    {
        return mEnforceAgMinTouchDurationMillis;
    }

    @Override
    public AdConfig getAdConfig()
    {
        return mAdConfig;
    }

    @Override
    public BGReportConfig getBGReportConfig()
    {
        return mBGReportConfig;
    }

    @Override
    public CoverageConfig getCoverageConfig()
    {
        return mCoverageConfig;
    }

    @Override
    public LiveConfig getLiveConfig()
    {
        return mLiveConfig;
    }

    @Override
    public LoggerConfig getLoggerConfig()
    {
        return mLoggerConfig;
    }

    @Override
    public PurchaseConfig getPurchaseConfig()
    {
        return mPurchaseConfig;
    }

    @Override
    public List<Carrier> getUserCarriers()
    {
        // Returns the stored list reference itself; a later carrier configuration swaps in a new
        // list rather than changing this one.
        return mUserCarriers;
    }

    @Override
    public Boolean isEnforceAgEnabled()
    {
        return mEnforceAgEnabled;
    }

    @Override
    public boolean isVideoTabAutoplayEnabled()
    {
        return mVideoTabAutoplayEnabled;
    }

    // Event handlers from the server
    // Calls are posted to the handler so it doesn't matter which thread the
    // caller is on
    @Override
    public void onConfiguration(final AdConfig config, final int requestId)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Stale update: a requestId other than the honored one is dropped without storing
                // or notifying, e.g. honored id 5 and an update with id 4 returns here.
                if (mRequestId != requestId) {
                    return;
                }
                // Stored before notifying because listeners receive this handler and read the new
                // value back through getAdConfig.
                mAdConfig = config;
                mAdConfigListeners.notifyOnEvent(AppConfigurationHandler.this);
            }
        });
    }

    @Override
    public void onConfigurationUpdated(final O2Settings settings)
    {
        // Delivered without any requestId check. These settings carry no privacy values, so the
        // privacy listeners get a config of the defaults.
        mHandler.post(() -> {
            mPrivacyConfigListeners.notifyOnEvent(new PrivacyConfig());
            mO2SettingsEventListeners.notifyOnEvent(settings);
        });
    }

    @Override
    public void onEnforceAgConfiguration(final Boolean enabled, final Long minTouchDuration, int requestId)
    {
        mHandler.post(() -> {
            if (mRequestId != requestId) {
                return;
            }
            mEnforceAgEnabled = enabled;
            mEnforceAgMinTouchDurationMillis = minTouchDuration;
            // This slot is called without a null check, so setEnforceAgConfigurationListener must
            // run before a matching update is handled.
            mEnforceAgConfigListener.onEvent(this);
        });
    }

    @Override
    public void onISPNameConfiguration(final String configuredIspName, final int requestId)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mRequestId != requestId) {
                    return;
                }
                mIspNameListeners.notifyOnEvent(configuredIspName);
            }
        });
    }

    @Override
    public void onNetworkStatusConfiguration(String networkStatusConfiguration, int requestId) {
        // No requestId check: every network status configuration reaches the listeners, whatever
        // id it carries.
        mHandler.post(() -> mNetworkStatusConfigListeners.notifyOnEvent(networkStatusConfiguration));
    }

    @Override
    public void onProviderNameConfiguration(final Pair<String, Integer> configuredProvider,
            final int requestId)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mRequestId != requestId) {
                    return;
                }
                // Provider pairs are only forwarded; like ISP names, nothing is kept for later
                // reads.
                mProviderNameListeners.notifyOnEvent(configuredProvider);
            }
        });
    }

    @Override
    public void onSdkConfiguration(SpeedtestSdkConfig sdkConfig, int requestId) {
        mHandler.post(() -> {
            if (mRequestId != requestId) {
                return;
            }

            // SDK configs are only forwarded to the listeners after the requestId check; nothing
            // is stored.
            mSdkConfigListeners.notifyOnEvent(sdkConfig);
        });
    }

    @Override
    public void onSurveyConfiguration(String url, int requestId)
    {
        mHandler.post(() -> {
            if (mRequestId != requestId) {
                return;
            }
            mSurveyConfigListeners.notifyOnEvent(url);
        });
    }

    @Override
    public void onValidateDevice(final String validationId, final int requestId)
    {
        // Null ids are dropped on the caller's thread before posting, so no runnable is queued for
        // them.
        if (validationId == null) {
            return;
        }

        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mRequestId != requestId) {
                    return;
                }
                mValidateDeviceListeners.notifyOnEvent(validationId);
            }
        });
    }

    @Override
    public void onVideoConfiguration(String config, int requestId) {
        // No requestId check: every video configuration reaches the listeners, whatever id it
        // carries.
        mHandler.post(() -> mVideoConfigListeners.notifyOnEvent(config));
    }

    @Override
    public void onVideoTabAutoplayConfiguration(final boolean autoplay, int requestId)
    {
        mHandler.post(() -> {
            if (mRequestId != requestId) {
                return;
            }
            mVideoTabAutoplayEnabled = autoplay;
            // This slot is called without a null check, so
            // setVideoTabAutoplayConfigurationListener must run before a matching update is
            // handled.
            mVideoTabAutoplayConfigListener.onEvent(this);
        });
    }

    @Override
    public void onVpnWarningConfiguration(final Boolean warning, int requestId)
    {
        mHandler.post(() -> {
            if (mRequestId != requestId) {
                return;
            }
            // This slot is null-checked, so a VPN warning handled before a listener is added is
            // dropped rather than kept.
            if (mVpnWarningConfigListener != null) {
                mVpnWarningConfigListener.onEvent(warning);
            }
        });
    }

    @Override
    public void removeAdConfigurationListener(EventListener<ConfigurationHandler> listener)
    {
        mAdConfigListeners.removeListener(listener);
    }

    @Override
    public void removeCoverageConfigurationListener(EventListener<ConfigurationHandler> listener)
    {
        mCoverageConfigListener.removeListener(listener);
    }

    @Override
    public void removeIspNameListener(EventListener<String> listener)
    {
        mIspNameListeners.removeListener(listener);
    }

    @Override
    public void removeProviderNameListener(EventListener<Pair<String, Integer>> listener)
    {
        mProviderNameListeners.removeListener(listener);
    }

    @Override
    public void removePurchaseConfigListener(EventListener<ConfigurationHandler> listener)
    {
        mPurchaseConfigListeners.removeListener(listener);
    }

    @Override
    public void removeSurveyConfigurationListener(EventListener<String> listener)
    {
        mSurveyConfigListeners.removeListener(listener);
    }

    @Override
    public void removeValidateDeviceListener(EventListener<String> listener)
    {
        mValidateDeviceListeners.removeListener(listener);
    }

    @Override
    public void setEnforceAgConfigurationListener(EventListener<ConfigurationHandler> listener)
    {
        mEnforceAgConfigListener = listener;
    }

    @Override
    public void setLoggerConfigurationListener(EventListener<ConfigurationHandler> listener)
    {
        mLoggerConfigListener = listener;
    }

    @Override
    public void setRequestIdToHonor(final int requestId)
    {
        // Not posted: the new id applies at once, so runnables already queued with an older id
        // return early when they run; e.g. updates for id 3 are queued, then id 4 is set, and
        // those id-3 updates are ignored.
        mRequestId = requestId;
    }

    @Override
    public void setVideoTabAutoplayConfigurationListener(EventListener<ConfigurationHandler> listener)
    {
        mVideoTabAutoplayConfigListener = listener;
    }

    @Override
    public void onConfiguration(final PurchaseConfig config, final int requestId)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mRequestId != requestId) {
                    return;
                }
                // Stored before notifying because listeners receive this handler and read the
                // value through getPurchaseConfig.
                mPurchaseConfig = config;
                mPurchaseConfigListeners.notifyOnEvent(AppConfigurationHandler.this);
            }
        });
    }

    @Override
    public void onConfiguration(final BGReportConfig bgReportConfig, final int requestId)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mRequestId != requestId) {
                    return;
                }
                mBGReportConfig = bgReportConfig;
                // Listeners are typed as BGReportConfigGetter and receive this handler, from which
                // they read the report config just stored.
                mBGReportConfigListeners.notifyOnEvent(AppConfigurationHandler.this);
            }
        });
    }

    @Override
    public void onConfiguration(final List<Carrier> userCarriers, final int requestId)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mRequestId != requestId) {
                    return;
                }
                // Stored without notifying anyone; readers must poll getUserCarriers.
                mUserCarriers = userCarriers;
            }
        });
    }

    @Override
    public void onConfiguration(final CoverageConfig config, final int requestId)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mRequestId != requestId) {
                    return;
                }
                mCoverageConfig = config;
                // Stored before notifying so listeners reading getCoverageConfig from the handler
                // they receive see the new value.
                mCoverageConfigListener.notifyOnEvent(AppConfigurationHandler.this);
            }
        });
    }

    @Override
    public void onConfiguration(final LoggerConfig config, final int requestId)
    {
        mHandler.post(() -> {
            if (mRequestId != requestId) {
                return;
            }
            mLoggerConfig = config;
            // This slot is called without a null check, so setLoggerConfigurationListener must run
            // before a matching logger update is handled; the config is stored first so the
            // listener can read it through getLoggerConfig.
            mLoggerConfigListener.onEvent(this);
        });
    }
}
