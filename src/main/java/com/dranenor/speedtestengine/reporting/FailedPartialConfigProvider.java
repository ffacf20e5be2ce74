package com.dranenor.speedtestengine.reporting;

import com.dranenor.speedtestengine.PartialFailedConfig;

/**
 * Provides a partial config for test status, if any is available.
 */
public interface FailedPartialConfigProvider {
    /**
     * Returns the partial config for the current failed test, when one exists.
     */
    PartialFailedConfig getCurrentFailedPartialConfig();
}
