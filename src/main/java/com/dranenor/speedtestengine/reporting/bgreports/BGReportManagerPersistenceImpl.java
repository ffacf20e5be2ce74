/*
 * Stores the background report config and the user's opt-in as separate typed SettingsDb entries,
 * each key given a prefix when one is supplied. loadSavedConfig starts from the default config and
 * replaces each field with its stored value where one exists. saveConfig writes the same keys
 * back, so the two methods must change together when fields are added. Opt-in has its own key, and
 * the mere presence of that key records that the user has made a choice.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import com.dranenor.framework.threading.annotations.MainThreadExecutor;
import com.dranenor.speedtestengine.SettingsDb;

import java.util.Set;

public class BGReportManagerPersistenceImpl implements BGReportManagerPersistence {

    @MainThreadExecutor
    private final SettingsDb mSettingsDb;
    /**
     * Prepended to every key; a null prefix leaves keys as given.
     */
    private final String mKeyPrefix;

    public BGReportManagerPersistenceImpl(SettingsDb settingsDb, String keyPrefix) {
        mSettingsDb = settingsDb;
        mKeyPrefix = keyPrefix;
    }

    /**
     * Example: the prefix "alt_" turns "backgroundReportsUserOptIn:Boolean" into
     * "alt_backgroundReportsUserOptIn:Boolean".
     */
    private String getKeyWithPrefix(String key) {
        return (mKeyPrefix == null || mKeyPrefix == "")
                ? key
                : mKeyPrefix + key;
    }

    @Override
    public boolean getDefaultOptIn(BGReportConfig defaultConfig) {
        // Falls back to the given config's default-enabled flag when the key is unset.
        return mSettingsDb.getSettingBoolean(getKeyWithPrefix("backgroundReportsEnabledByDefault:Boolean"),
                defaultConfig.isEnabledByDefault());
    }

    @Override
    public boolean getUserOptIn() {
        // Reads false when nothing was stored; callers use wasUserOptInEverSet to tell that apart
        // from an explicit false.
        return mSettingsDb.getSettingBoolean(getKeyWithPrefix("backgroundReportsUserOptIn:Boolean"), false);
    }

    @Override
    public BGReportConfig loadSavedConfig() {
        // Create with defaults so it can be updated with any saved values
        BGReportConfig bgReportConfig = BGReportConfig.createDefaultConfig();

        // Read config that was persisted in cache
        bgReportConfig.setEnabled(mSettingsDb.getSettingBoolean(getKeyWithPrefix("backgroundReportsFeatureEnabled:Boolean"),
                bgReportConfig.isEnabled()));
        // Each read passes the default config's current value as the fallback, so any key never
        // saved keeps its default.
        bgReportConfig.setCreateReportIntervalMillis(mSettingsDb.getSettingLong(getKeyWithPrefix("backgroundReportsIntervalMillis:Long"),
                bgReportConfig.getCreateReportIntervalMillis()));
        bgReportConfig.setReportJobKeepAliveMillis(mSettingsDb.getSettingLong(getKeyWithPrefix("backgroundReportsKeepAliveMillis:Long"),
                bgReportConfig.getReportJobKeepAliveMillis()));
        // Shares its key with getDefaultOptIn, so a saved config also decides what that method
        // returns.
        bgReportConfig.setEnabledByDefault(mSettingsDb.getSettingBoolean(getKeyWithPrefix("backgroundReportsEnabledByDefault:Boolean"),
                bgReportConfig.isEnabledByDefault()));
        bgReportConfig.setNetworkConnectIntervalMillis(mSettingsDb.getSettingLong(getKeyWithPrefix("networkConnectKeepAliveMillis:Long"),
                bgReportConfig.getNetworkConnectIntervalMillis()));
        bgReportConfig.setNetworkConnectKeepAliveMillis(mSettingsDb.getSettingLong(getKeyWithPrefix("networkConnectIntervalMillis:Long"),
                bgReportConfig.getNetworkConnectKeepAliveMillis()));
        // Uses the manager's key constant so both classes refer to the same setting.
        bgReportConfig.setNetworkConnectLegacyBehaviorEnabled(mSettingsDb.getSettingBoolean(getKeyWithPrefix(BGReportManager.PREF_KEY_BR_CONNECT_JOB_LEGACY_BEHAVIOR_ENABLED),
                bgReportConfig.isNetworkConnectLegacyBehaviorEnabled()));

        // The config's triggers are cleared before each returned trigger is enabled, so the set
        // read here replaces the default triggers entirely rather than adding to them.
        Set<String> savedTriggers = mSettingsDb.safeGetStringSet(getKeyWithPrefix("backgroundReportsEnabledTriggers:StringSet"),
                bgReportConfig.getEnabledReportTriggers());
        bgReportConfig.clearReportTriggers();
        for (String trigger : savedTriggers) {
            bgReportConfig.setBGReportTrigger(trigger, true);
        }

        // The tag falls back to null instead of a value from the default config.
        bgReportConfig.setTag(mSettingsDb.getSettingString(getKeyWithPrefix("brConfigTag:Long"), null));
        bgReportConfig.setPolicyMaxSampleFrequencyMillis(
                mSettingsDb.getSettingLong(getKeyWithPrefix("brConfigPolicyMaxSampleFrequency:Long"),
                        bgReportConfig.getPolicyMaxSampleFrequencyMillis()));
        bgReportConfig.setPolicyMaxLocationAgeMillis(
                mSettingsDb.getSettingLong(getKeyWithPrefix("brConfigPolicyMaxLocationAge:Long"),
                        bgReportConfig.getPolicyMaxLocationAgeMillis()));
        bgReportConfig.setPolicyMinSampleDistanceMeters(
                mSettingsDb.getSettingFloat(getKeyWithPrefix("brConfigPolicyMinSampleDistance:Float"),
                        bgReportConfig.getPolicyMinSampleDistanceMeters()));
        bgReportConfig.setPolicyLocationUpdateTimeout(
                mSettingsDb.getSettingLong(getKeyWithPrefix("brConfigPolicyLocationUpdateTimeout:Long"),
                        bgReportConfig.getPolicyLocationUpdateTimeout()));
        bgReportConfig.setPolicyLocationSourcePriority(
                mSettingsDb.getSettingInt(getKeyWithPrefix("brConfigPolicyLocationSourcePriority:Integer"),
                        bgReportConfig.getPolicyLocationSourcePriority()));
        bgReportConfig.setPolicyCloseSampleTimeOverrideMillis(
                mSettingsDb.getSettingLong(getKeyWithPrefix("brConfigPolicyCloseSampleTimeOverride:Long"),
                        bgReportConfig.getPolicyCloseSampleTimeOverrideMillis()));
        // Timer-specific location age; createReport copies it into the max location age for
        // "timer" triggers.
        bgReportConfig.setPolicyMaxLocationTimerMillis(
                mSettingsDb.getSettingLong(getKeyWithPrefix("brConfigPolicyMaxLocationAgeTimerMillis:Long"),
                        bgReportConfig.getPolicyMaxLocationTimerMillis()));

        return bgReportConfig;
    }

    /**
     * Persists bg report config to SettingsDb
     * @param config Config to persist.
     */
    @Override
    public void saveConfig(BGReportConfig config) {
        // Write config to cache
        mSettingsDb.setSettingStringSet(getKeyWithPrefix("backgroundReportsEnabledTriggers:StringSet"),
                config.getEnabledReportTriggers());
        // Every field that loadSavedConfig reads is written under the same prefixed key it is read
        // from, so the two methods pair field for field.
        mSettingsDb.setSettingBoolean(getKeyWithPrefix("backgroundReportsFeatureEnabled:Boolean"),
                config.isEnabled());
        mSettingsDb.setSettingLong(getKeyWithPrefix("backgroundReportsIntervalMillis:Long"),
                config.getCreateReportIntervalMillis());
        mSettingsDb.setSettingLong(getKeyWithPrefix("backgroundReportsKeepAliveMillis:Long"),
                config.getReportJobKeepAliveMillis());
        mSettingsDb.setSettingBoolean(getKeyWithPrefix("backgroundReportsEnabledByDefault:Boolean"),
                config.isEnabledByDefault());
        mSettingsDb.setSettingLong(getKeyWithPrefix("networkConnectKeepAliveMillis:Long"),
                config.getNetworkConnectIntervalMillis());
        mSettingsDb.setSettingLong(getKeyWithPrefix("networkConnectIntervalMillis:Long"),
                config.getNetworkConnectKeepAliveMillis());
        mSettingsDb.setSettingBoolean(getKeyWithPrefix(BGReportManager.PREF_KEY_BR_CONNECT_JOB_LEGACY_BEHAVIOR_ENABLED),
                config.isNetworkConnectLegacyBehaviorEnabled());

        mSettingsDb.setSettingString(getKeyWithPrefix("brConfigTag:Long"),
                config.getTag());
        mSettingsDb.setSettingLong(getKeyWithPrefix("brConfigPolicyMaxSampleFrequency:Long"),
                config.getPolicyMaxSampleFrequencyMillis());
        mSettingsDb.setSettingLong(getKeyWithPrefix("brConfigPolicyMaxLocationAge:Long"),
                config.getPolicyMaxLocationAgeMillis());
        mSettingsDb.setSettingsFloat(getKeyWithPrefix("brConfigPolicyMinSampleDistance:Float"),
                config.getPolicyMinSampleDistanceMeters());
        mSettingsDb.setSettingLong(getKeyWithPrefix("brConfigPolicyLocationUpdateTimeout:Long"),
                config.getPolicyLocationUpdateTimeout());
        mSettingsDb.setSettingInt(getKeyWithPrefix("brConfigPolicyLocationSourcePriority:Integer"),
                config.getPolicyLocationSourcePriority());
        mSettingsDb.setSettingLong(getKeyWithPrefix("brConfigPolicyCloseSampleTimeOverride:Long"),
                config.getPolicyCloseSampleTimeOverrideMillis());
        mSettingsDb.setSettingLong(getKeyWithPrefix("brConfigPolicyMaxLocationAgeTimerMillis:Long"),
                config.getPolicyMaxLocationTimerMillis());
    }

    @Override
    public void storeUserOptIn(boolean optIn) {
        // Writing the key, even with false, makes wasUserOptInEverSet report true from then on.
        mSettingsDb.setSettingBoolean(getKeyWithPrefix("backgroundReportsUserOptIn:Boolean"), optIn);
    }

    @Override
    public boolean wasUserOptInEverSet() {
        // The existence of the opt-in key, not its value, marks that a choice was made; the
        // manager's getOptIn relies on this to treat an unset choice as false.
        return mSettingsDb.doesSettingExist(getKeyWithPrefix("backgroundReportsUserOptIn:Boolean"));
    }
}
