package com.dranenor.speedtestengine;

/**
 * Interface allowing user of sensor watcher to modify its configuration.
 */
public interface SensorConfig extends SensorConfigGetter {
    /**
     * Sets how long, in milliseconds, the sensor watcher may run.
     */
    void setSensorWatchMaxMillis(long millis);
}
