package com.dranenor.speedtest.sensors;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
/**
 * Acts as a generic SignificantMotionSensor mirroring the methodology of Android's
 * {@link android.hardware.TriggerEventListener}. As long as one subscriber is
 * subscribed to observable, it turns on the significant motion sensor. All subscribers
 * will receive signals distinct to that subscription, it won't replay other signals it
 * has received.
 */
public interface SignificantMotionMonitor {
    /**
     * Each subscription counts as one request; disposing it withdraws that request.
     */
    public @NonNull Observable<Boolean>
        getSignificantMotionObservable();

    /**
     * The implementation returned by SignificantMotionMonitorFactory always answers true.
     */
    public boolean canMonitor();

    /**
     * Suggests to the monitor that it would be a good time to retry registering with
     * the monitoring sensor. Intended to be used after an expectation was not met
     * after a subscription was made causing the subscriber to wonder if the sensor
     * is activated.
     */
    public void onSensorRegisterRetryOpportunity();
}
