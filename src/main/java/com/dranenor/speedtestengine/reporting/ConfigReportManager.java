/*
 * Configuration-fetch listener that adds an initialize() step to the three ConfigurationManager
 * callbacks, so one interface type covers both the outer manager and its thread proxy.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.config.EngineConfig;

public interface ConfigReportManager extends ConfigurationManager.ConfigurationManagerCallback {
    void initialize();

    @Override
    void onComplete(EngineConfig configResult);

    @Override
    void onError(Exception e);

    @Override
    void onStart();
}
