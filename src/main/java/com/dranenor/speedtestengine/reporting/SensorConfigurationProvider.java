package com.dranenor.speedtestengine.reporting;

import com.dranenor.speedtestengine.SensorConfigGetter;

/**
 * Supplies a fixed sensor watch maximum of zero milliseconds, with no configuration.
 */
public class SensorConfigurationProvider implements SensorConfigGetter {
    @Override
    public long getSensorWatchMaxMillis() {
        return 0;
    }
}
