/*
 * Keeps the settings in the form the engine uses, as config objects such as EngineConfig, AdConfig
 * and CoverageConfig instead of raw public fields. The engine config is never set here; it comes
 * from the injected provider on the first getEngineConfig call and is cached, and the
 * partial-failure and trace route getters read through it, so calling them also triggers that
 * first lookup. The logger, ad, coverage, purchase and SDK getters build defaults on first use,
 * while the server list, carriers, background report config and plain strings stay null until set.
 * The boolean flags are primitives and read false until set.
 */
package com.dranenor.speedtestengine.settings;

import com.dranenor.speedtest.sdk.SpeedtestSdkConfig;
import com.dranenor.speedtestengine.Carrier;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.ServerList;
import com.dranenor.speedtestengine.TraceRouteConfig;
import com.dranenor.speedtestengine.config.AdConfig;
import com.dranenor.speedtestengine.config.CoverageConfig;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.config.LoggerConfig;
import com.dranenor.speedtestengine.config.PurchaseConfig;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig;

import java.util.List;

import javax.inject.Provider;

/**
 * This class represents the human readable settings
 */
public class O2Settings
{


    /**
     * Called at most once per instance, from getEngineConfig, and its result is cached.
     */
    private final Provider<EngineConfig> mDefaultEngineConfigProvider;

    private String mOneTimeMessage;
    private String mOneTimeMessageTimestamp;

    private ServerList mServerList;
    private String mValidate;
    private String mClientProviderName;
    private String mClientIspName;
    private Integer mClientProviderSource;

    private String mSettingsLatestVersion;
    private List<Carrier> mCarrierList;
    private LoggerConfig mLoggerConfig;
    private AdConfig mAdConfig;
    private EngineConfig mEngineConfig;
    private CoverageConfig mCoverageConfig;
    private PurchaseConfig mPurchaseConfig;
    private BGReportConfig mBGReportConfig;
    private Long mEnforceAgMinTouchDurationMillis;
    private Boolean mEnforceAgEnabled;
    /**
     * Primitive flags, unlike the nullable Boolean values in O2ParsedSettings, so there is no
     * unset state; each reads false until its setter runs.
     */
    private boolean mVideoTabAutoplayEnabled = false;
    private boolean mVpnWarning = false;
    private boolean mIsNetworkStatusEnabled = false;

    private SpeedtestSdkConfig mSpeedtestSdkConfig;

    private String mSerializedNetworkStatusConfig;
    private String mSerializedVideoConfig;
    private String mSerializedSurveyConfig;

    /**
     * The provider is only stored here; it is first called when the engine config is needed.
     */
    public O2Settings(
            Provider<EngineConfig> defaultEngineConfigProvider)
    {
        mDefaultEngineConfigProvider = defaultEngineConfigProvider;
    }

    public LoggerConfig getLoggerConfig()
    {
        if(mLoggerConfig == null)
        {
            mLoggerConfig = LoggerConfig.create();
        }

        return mLoggerConfig;
    }

    /**
     * Null until setServerList is called; nothing here supplies a default.
     */
    public ServerList getServerList()
    {
        return mServerList;
    }

    public String getValidate()
    {
        return mValidate;
    }

    public String getClientProviderName()
    {
        return mClientProviderName;
    }

    public String getClientIspName()
    {
        return mClientIspName;
    }

    public Integer getClientProviderSource()
    {
        return mClientProviderSource;
    }

    public String getOneTimeMessage()
    {
        return mOneTimeMessage;
    }

    public String getOneTimeMessageTimestamp()
    {
        return mOneTimeMessageTimestamp;
    }

    /**
     * Returns the exact list passed to setCarrierList, with no copy, so changes made through
     * either reference are shared.
     */
    public List<Carrier> getCarrierList()
    {
        return mCarrierList;
    }

    public AdConfig getAdConfig()
    {
        if (mAdConfig == null)
        {
            mAdConfig = new AdConfig();
        }

        return mAdConfig;
    }

    public String getSettingsLatestVersion()
    {
        return mSettingsLatestVersion;
    }

    /**
     * This class has no setter for the engine config, so the value always comes from the provider;
     * later calls return the cached instance, so changes made to it persist.
     */
    public EngineConfig getEngineConfig()
    {
        if(mEngineConfig == null)
        {
            mEngineConfig = mDefaultEngineConfigProvider.get();
        }

        return mEngineConfig;
    }

    /**
     * Goes through getEngineConfig, so the first call to either delegating getter may invoke the
     * provider.
     */
    public PartialFailedConfig getPartialFailedConfig()
    {
        return getEngineConfig().getPartialFailedConfig();
    }

    public TraceRouteConfig getTraceRouteConfig()
    {
        return getEngineConfig().getTraceRouteConfig();
    }

    public CoverageConfig getCoverageConfig()
    {
        if (mCoverageConfig == null)
        {
            mCoverageConfig = new CoverageConfig();
        }
        return mCoverageConfig;
    }

    public PurchaseConfig getPurchaseConfig()
    {
        if (mPurchaseConfig == null)
        {
            mPurchaseConfig = new PurchaseConfig();
        }
        return mPurchaseConfig;
    }

    /**
     * Null until setBgReportConfig is called.
     */
    public BGReportConfig getBGReportConfig()
    {
        return mBGReportConfig;
    }

    /**
     * Unlike getBGReportConfig this never returns null; the default is built once and then reused.
     */
    public SpeedtestSdkConfig getSpeedtestSdkConfig()
    {
        if (mSpeedtestSdkConfig == null)
        {
            // Enabled by default, with no API key
            mSpeedtestSdkConfig = new SpeedtestSdkConfig(true, null);
        }

        return mSpeedtestSdkConfig;
    }

    /**
     * Package-private; storing null makes the next getLoggerConfig build a fresh default.
     */
    void setLoggerConfig(LoggerConfig loggerConfig)
    {
        mLoggerConfig = loggerConfig;
    }

    public void setServerList(ServerList serverList)
    {
        mServerList = serverList;
    }

    public void setValidate(String validate)
    {
        mValidate = validate;
    }

    public void setClientProviderName(String clientProviderName)
    {
        mClientProviderName = clientProviderName;
    }

    public void setClientIspName(String clientIspName)
    {
        mClientIspName = clientIspName;
    }

    public void setOneTimeMessage(String oneTimeMessage)
    {
        mOneTimeMessage = oneTimeMessage;
    }

    public void setOneTimeMessageTimestamp(String oneTimeMessageTimestamp)
    {
        mOneTimeMessageTimestamp = oneTimeMessageTimestamp;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setCarrierList(List<Carrier> carrierList)
    {
        mCarrierList = carrierList;
    }

    public void setSettingsLatestVersion(String settingsLatestVersion)
    {
        mSettingsLatestVersion = settingsLatestVersion;
    }

    public void setBgReportConfig(BGReportConfig config)
    {
        mBGReportConfig = config;
    }
    public void setClientProviderSource(Integer providerSource)
    {
        mClientProviderSource = providerSource;
    }

    public void setEnforceAgMinTouchDurationMillis(Long durationMillis)
    {
        mEnforceAgMinTouchDurationMillis = durationMillis;
    }

    public Long enforceAgMinTouchDurationMillis()
    {
        return mEnforceAgMinTouchDurationMillis;
    }

    public void setEnforceAgEnabled(Boolean enabled)
    {
        mEnforceAgEnabled = enabled;
    }

    /**
     * May return null when no value was set.
     */
    public Boolean isEnforceAgEnabled()
    {
        return mEnforceAgEnabled;
    }

    public void setSerializedNetworkStatusConfig(String json)
    {
        mSerializedNetworkStatusConfig = json;
    }

    public void setSerializedVideoConfig(String json)
    {
        mSerializedVideoConfig = json;
    }

    public void setSerializedSurveyConfig(String json)
    {
        mSerializedSurveyConfig = json;
    }

    public String getSerializedNetworkStatusConfig()
    {
        return mSerializedNetworkStatusConfig;
    }

    public String getSerializedVideoConfig()
    {
        return mSerializedVideoConfig;
    }

    public String getSerializedSurveyConfig()
    {
        return mSerializedSurveyConfig;
    }

    public boolean isVideoTabAutoplayEnabled()
    {
        return mVideoTabAutoplayEnabled;
    }

    public void setVideoTabAutoplayEnabled(boolean videoTabAutoplayEnabled)
    {
        mVideoTabAutoplayEnabled = videoTabAutoplayEnabled;
    }

    public void setVpnWarning(boolean vpnWarning)
    {
        mVpnWarning = vpnWarning;
    }

    /**
     * False until setVpnWarning(true) is called.
     */
    public boolean showVpnWarning()
    {
        return mVpnWarning;
    }

    public void setIsNetworkStatusEnabled(boolean networkStatusEnabled)
    {
        mIsNetworkStatusEnabled = networkStatusEnabled;
    }

    public boolean getIsNetworkStatusEnabled()
    {
        return mIsNetworkStatusEnabled;
    }
}
