package com.dranenor.speedtestengine.reporting;

import com.dranenor.speedtestengine.PartialFailedConfig;

/**
 * Provides the most up to date partial failure configuration.
 */
public class ReportBuilderConfigProvider {

    private final FailedPartialConfigProvider mCurrentConfigProvider;
    private final PartialFailedConfigStorage mPersistedConfigProvider;

    public ReportBuilderConfigProvider(FailedPartialConfigProvider currentConfigProvider, PartialFailedConfigStorage persistedConfigProvider)
    {
        mCurrentConfigProvider = currentConfigProvider;
        mPersistedConfigProvider = persistedConfigProvider;
    }

    /**
     * @return the current config, or the persisted one if there is no current config
     */
    public PartialFailedConfig getCurrentConfig() {
        PartialFailedConfig config = mCurrentConfigProvider.getCurrentFailedPartialConfig();
        // No current config is available. The persisted one fills missing values with defaults, so
        // the result is never null.
        if (config == null) {
            // fallback to our last saved config
            config = mPersistedConfigProvider.loadPersisted();
        }
        return config;
    }
}
