package com.dranenor.speedtest.sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

/**
 * A capture of the state of {@link SensorEvent} that is durable for asynchronous processing.
 *
 * @see SensorEvent
 */
public abstract class O2SensorEvent {
    public abstract float[] values();

    public abstract Sensor sensor();

    public abstract int accuracy();

    public abstract long timestamp();

    /**
     * Creates a durable capture of a SensorEvent's state.
     * @param event Your live event
     * @return A dehydrated version of the live SensorEvent that can live indefinitely
     */
    public static O2SensorEvent create(SensorEvent event) {
        // SensorEvent holds mutable state, so the array needs to be
        // eagerly copied.
        int size = event.values == null ? 0 : event.values.length;
        // A null values array becomes an empty one.
        float[] values = new float[size];
        if (size > 0) {
            System.arraycopy(event.values, 0, values, 0, size);
        }
        return new AutoValue_O2SensorEvent(values, event.sensor, event.accuracy, event.timestamp);
    }

    /**
     * Stores values as given, without copying; values must be non-null.
     */
    public static O2SensorEvent create(float[] values, Sensor sensor, int accuracy, long timestamp) {
        return new AutoValue_O2SensorEvent(values, sensor, accuracy, timestamp);
    }

    /**
     *
     * @return The name of the sensor, or null if the sensor isn't set
     */
    public String sensorName() {
        return (sensor() == null)? null : sensor().getName();
    }

    /**
     *
     * @return The vendor of the sensor, or null if the sensor isn't set
     */

    public String sensorVendor() {
        return (sensor() == null)? null : sensor().getVendor();
    }

    /**
     * True when the first count values all exist and are finite; a count below 1 is always true.
     * For values [1, NaN], count 1 gives true and count 2 gives false.
     */
    public boolean hasNumericValuesCount(int count) {
        if (count < 1) {
            return true;
        }
        for (int i = 0; i < count; i++) {
            if (numericValueAt(i) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null past the end of values or for NaN and infinite entries; index must not be
     * negative.
     */
    public Float numericValueAt(int index) {
        float[] values = values();
        Float val;
        if (values.length <= index) {
            val = null;
        } else {
            val = values[index];
        }
        if ((val == null) || val.isNaN() || val.isInfinite()) {
            val = null;
        }
        return val;
    }

}
