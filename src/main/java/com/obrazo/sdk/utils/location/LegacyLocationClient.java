/*
 * Requests updates from the platform LocationManager through two separate listeners, one for the
 * passive provider and one for GPS. Each listener passes every fix unchanged to the caller's
 * callback. Each start method stores its listener, so stopUpdates can remove both and clear them,
 * and nothing is registered when the provider is disabled or the system service is missing.
 */
package com.obrazo.sdk.utils.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class LegacyLocationClient {
    private final LocationManager locationManager;
    /**
     * Each listener field is set by its start method and cleared by stopUpdates, and null means
     * there is nothing to remove.
     */
    private LocationListener passiveListener;
    private LocationListener gpsListener;

    public LegacyLocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void startPassiveUpdates(long interval, float distance, final LocationCallback callback) {
        if (locationManager == null) {
            return;
        }
        passiveListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationUpdate(location);
            }
        };
        // The listener is stored even when the provider is off. Nothing retries if the provider is
        // enabled later.
        if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER,
                    interval,
                    distance,
                    passiveListener,
                    Looper.myLooper());
        }
    }

    @SuppressLint("MissingPermission")
    public void startGpsUpdates(long interval, float distance, final LocationCallback callback) {
        if (locationManager == null) {
            return;
        }
        gpsListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationUpdate(location);
            }
        };
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // interval is the minimum time in milliseconds and distance the minimum movement in
            // meters between updates, delivered on the calling thread's looper.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    interval,
                    distance,
                    gpsListener,
                    Looper.myLooper());
        }
    }

    public void stopUpdates() {
        if (locationManager != null) {
            if (passiveListener != null) {
                locationManager.removeUpdates(passiveListener);
                passiveListener = null;
            }
            if (gpsListener != null) {
                locationManager.removeUpdates(gpsListener);
                gpsListener = null;
            }
        }
    }
}
