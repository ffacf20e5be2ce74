/*
 * Callback contract for one-shot trigger events, plus termination notification.
 */
package com.dranenor.speedtest.sensors;

import android.hardware.TriggerEvent;

public interface ManagedTriggerListener extends SensorListenerManager.ManagedListener {

    void onTrigger(TriggerEvent event);

    void onTerminated();

}
