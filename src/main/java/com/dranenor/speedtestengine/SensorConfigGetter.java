/*
 * Read-only side of the sensor watch maximum; SensorConfig adds the setter.
 */
package com.dranenor.speedtestengine;

public interface SensorConfigGetter {
    long getSensorWatchMaxMillis();
}
