/*
 * Wraps the Play services fused location provider and feeds one callback from three sources: the
 * cached last fix, one balanced-power current fix and repeating high-accuracy updates. Only the
 * repeating request is kept, so stopUpdates cancels just that one. Any exception during setup is
 * swallowed, which leaves the updates unstarted.
 */
package com.obrazo.sdk.utils.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

public class FusedLocationClient {
    private final FusedLocationProviderClient client;
    /**
     * Holds the repeating-update callback between startUpdates and stopUpdates, and is null when
     * none is registered.
     */
    private com.google.android.gms.location.LocationCallback locationCallback;

    public FusedLocationClient(Context context) {
        client = LocationServices.getFusedLocationProviderClient(context);
    }

    @SuppressLint("MissingPermission")
    public void startUpdates(long interval, float distance, long fastestInterval, final LocationCallback callback) {
        try {
            // Both one-shot requests are asynchronous, so their fixes may reach the callback in
            // either order, even after repeating updates have begun.
            client.getLastLocation().addOnSuccessListener(location -> deliverLocation(callback, location));
            client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                    .addOnSuccessListener(location -> deliverCurrentLocation(callback, location));

            // interval is the wanted period in milliseconds, fastestInterval limits how often
            // updates may arrive, and distance suppresses updates for smaller movements in meters.
            LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, interval)
                    .setMinUpdateIntervalMillis(fastestInterval)
                    .setMinUpdateDistanceMeters(distance)
                    .build();

            locationCallback = new com.google.android.gms.location.LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    Location location = result.getLastLocation();
                    if (location != null) {
                        callback.onLocationUpdate(location);
                    }
                    super.onLocationResult(result);
                }
            };
            // Results are posted to the looper of the thread that called startUpdates.
            client.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        } catch (Exception e) {
        }
    }

    public void stopUpdates() {
        if (locationCallback != null) {
            client.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
    }

    private static void deliverLocation(LocationCallback callback, Location location) {
        if (location != null) {
            callback.onLocationUpdate(location);
        }
    }

    private static void deliverCurrentLocation(LocationCallback callback, Location location) {
        if (location != null) {
            callback.onLocationUpdate(location);
        }
    }
}
