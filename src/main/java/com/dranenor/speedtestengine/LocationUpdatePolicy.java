/*
 * Starts location updates on the current location manager when the app becomes visible and stops
 * them when it is hidden. It reacts only after being registered with a visibility monitor, which
 * observeDependencies does.
 */
package com.dranenor.speedtestengine;

import com.dranenor.app.AppVisibilityMonitor;

public class LocationUpdatePolicy
        implements AppVisibilityMonitor.AppVisibilityListener
{
    private final CurrentLocationManager mCurrentLocationManager;

    public LocationUpdatePolicy(CurrentLocationManager currentLocationManager)
    {
        mCurrentLocationManager = currentLocationManager;
    }

    public void observeDependencies(AppVisibilityMonitor monitor)
    {
        monitor.addListener(this);
    }

    @Override
    public void onAppVisibleStateChange(boolean visible)
    {
        if (visible) {
            mCurrentLocationManager.startLocationUpdates();
        } else {
            mCurrentLocationManager.stopLocationUpdates();
        }
    }
}
