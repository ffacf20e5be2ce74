/*
 * Callback contract for sensor events and accuracy changes, plus termination through
 * ManagedListener.
 */
package com.dranenor.speedtest.sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

public interface ManagedSensorListener extends SensorListenerManager.ManagedListener {

    void onSensorChanged(SensorEvent event);

    void onAccuracyChanged(Sensor sensor, int accuracy);

}
