/*
 * Declares how configuration values reach the rest of the program: on* callbacks that deliver
 * them, listener registration per topic, and getters for current values. It extends
 * BGReportConfigGetter, so implementations also serve BGReportConfig. For most topics a
 * registration method pairs with an on* callback that receives the new value together with an int
 * request id. The onConfiguration overloads are told apart by argument type: AdConfig,
 * LoggerConfig, CoverageConfig, PurchaseConfig, BGReportConfig or a List of Carrier. Listener
 * payloads differ by topic, from plain strings and Booleans to the handler itself, O2Settings,
 * SpeedtestSdkConfig and PrivacyConfig.
 */
package com.dranenor.speedtestengine.config;

import com.dranenor.framework.EventListener;
import com.dranenor.speedtest.app.privacy.PrivacyConfig;
import com.dranenor.speedtest.sdk.SpeedtestSdkConfig;
import com.dranenor.speedtestengine.Carrier;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig;
import com.dranenor.speedtestengine.settings.O2Settings;

import java.util.List;

import kotlin.Pair;

public interface ConfigurationHandler
        extends BGReportConfigGetter
{
    /**
     * Listeners for plain URL or name topics receive a String; those for provider name receive a
     * Pair of String and Integer, the same pair type onProviderNameConfiguration takes.
     */
    public void addVideoConfigurationListener(EventListener<String> listener);
    public void addNetworkStatusConfigurationListener(EventListener<String> listener);
    public void addProviderNameListener(EventListener<Pair<String, Integer>> listener);
    public void removeProviderNameListener(EventListener<Pair<String, Integer>> listener);
    public void addIspNameListener(EventListener<String> listener);
    public void removeIspNameListener(EventListener<String> listener);
    public void addValidateDeviceListener(EventListener<String> listener);
    public void removeValidateDeviceListener(EventListener<String> listener);
    public void addSurveyConfigurationListener(EventListener<String> listener);
    public void removeSurveyConfigurationListener(EventListener<String> listener);
    /**
     * Listeners typed on ConfigurationHandler receive a handler, from which they can read getters
     * such as getAdConfig, getCoverageConfig or getPurchaseConfig.
     */
    public void addAdConfigurationListener(EventListener<ConfigurationHandler> listener);
    public void removeAdConfigurationListener(EventListener<ConfigurationHandler> listener);
    /**
     * Logger, EnforceAg and VideoTabAutoplay listeners use set rather than add, and no matching
     * remove method is declared for them.
     */
    public void setLoggerConfigurationListener(EventListener<ConfigurationHandler> listener);
    public void addCoverageConfigurationListener(EventListener<ConfigurationHandler> listener);
    public void removeCoverageConfigurationListener(EventListener<ConfigurationHandler> listener);
    public void addLiveConfigurationListener(EventListener<ConfigurationHandler> listener);
    public void removeLiveConfigurationListener(EventListener<ConfigurationHandler> listener);
    public void addPurchaseConfigListener(EventListener<ConfigurationHandler> listener);
    public void removePurchaseConfigListener(EventListener<ConfigurationHandler> listener);
    public void setEnforceAgConfigurationListener(EventListener<ConfigurationHandler> listener);
    /**
     * The VpnWarning listener receives a Boolean, the same type as the urlValue passed to
     * onVpnWarningConfiguration.
     */
    public void addVpnWarningConfigurationListener(EventListener<Boolean> listener);
    public void setVideoTabAutoplayConfigurationListener(EventListener<ConfigurationHandler> listener);
    public void addConfigurationUpdatedListener(EventListener<O2Settings> listener);
    public void addSdkConfigurationListener(EventListener<SpeedtestSdkConfig> listener);
    public void addPrivacyConfigListener(EventListener<PrivacyConfig> listener);
    public void removePrivacyConfigListener(EventListener<PrivacyConfig> listener);
    /**
     * Takes a single int, while every on* callback below except onConfigurationUpdated also takes
     * a request id.
     */
    public void setRequestIdToHonor(int request_id);
    public void onVideoConfiguration(String url, int request_id);
    public void onNetworkStatusConfiguration(String url, int request_id);
    public void onProviderNameConfiguration(Pair<String, Integer> name_type, int request_id);
    public void onISPNameConfiguration(String name, int request_id);
    public void onValidateDevice(String name, int request_id);
    public void onSurveyConfiguration(String url, int request_id);
    public void onConfiguration(AdConfig adConfig, int requestId);
    public AdConfig getAdConfig();
    LoggerConfig getLoggerConfig();
    void onConfiguration(LoggerConfig loggerConfig, int requestId);
    CoverageConfig getCoverageConfig();
    LiveConfig getLiveConfig();
    void onConfiguration(CoverageConfig coverageConfig, int requestId);
    PurchaseConfig getPurchaseConfig();
    void onConfiguration(PurchaseConfig purchaseConfig, int requestId);
    /**
     * Both values are boxed, so nulls can be passed; isEnforceAgEnabled and
     * enforceAgMinTouchDurationMillis likewise return boxed types.
     */
    void onEnforceAgConfiguration(Boolean enable, Long minTouchDuration, int requestId);
    void onVpnWarningConfiguration(Boolean urlValue, int requestId);
    Boolean isEnforceAgEnabled();
    Long enforceAgMinTouchDurationMillis();
    /**
     * Takes a primitive boolean, and isVideoTabAutoplayEnabled returns one, so this topic has no
     * null state.
     */
    void onVideoTabAutoplayConfiguration(boolean isEnabled, int requestId);
    void onConfigurationUpdated(O2Settings o2Settings);
    void onSdkConfiguration(SpeedtestSdkConfig config, int request_id);
    boolean isVideoTabAutoplayEnabled();

    void onConfiguration(BGReportConfig config, int request_id);

    /**
     * Carriers arrive as a List through their own onConfiguration overload, and getUserCarriers
     * returns a List of the same element type.
     */
    void onConfiguration(List<Carrier> carriers, int requestId);

    List<Carrier> getUserCarriers();
}
