package com.obrazo.sdk.utils.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.obrazo.sdk.utils.ThreadPoolProvider;

/**
 * Combines three sources. Each callback keeps only that source's latest fix.
 */
public class LocationProvider {
    private final FusedLocationClient fusedClient;
    private final LegacyLocationClient legacyClient;
    private final LocationPermissionChecker permissionChecker;
    private Location gpsLocation;
    private Location passiveLocation;
    private Location fusedLocation;
    private boolean started;
    private LocationProviderConfig config;
    private Looper looper;

    public LocationProvider(Context context) {
        fusedClient = new FusedLocationClient(context);
        legacyClient = new LegacyLocationClient(context);
        permissionChecker = new LocationPermissionChecker(context);
    }

    public synchronized void start(LocationProviderConfig locationConfig) {

        // A different config stops all updates and clears started so it can start over. An equal
        // config leaves running updates alone.
        if (this.config != null && !this.config.equals(locationConfig)) {
            legacyClient.stopUpdates();
            fusedClient.stopUpdates();
            quitLooper();
            started = false;
        }

        // Without permission nothing starts and started stays false, so a later call can try
        // again.
        if (started || !permissionChecker.hasLocationPermission()) {
            return;
        }

        started = true;
        this.config = locationConfig;
        // Runs on its own thread because the loop blocks for as long as updates are wanted.
        new Thread(() -> runLocationLoop(locationConfig)).start();
    }

    /**
     * config stays set, and started is cleared, so a later start with an equal config starts again.
     */
    public synchronized void stop() {
        legacyClient.stopUpdates();
        fusedClient.stopUpdates();
        quitLooper();
        started = false;
    }

    private synchronized void quitLooper() {
        if (looper != null) {
            looper.quit();
            looper = null;
        }
    }

    /**
     * Prefers GPS, then passive, then fused, regardless of which fix is newest. Returns null until
     * some source has delivered.
     */
    public Location getLastLocation() {
        if (gpsLocation != null) {
            return gpsLocation;
        }
        if (passiveLocation != null) {
            return passiveLocation;
        }
        return fusedLocation;
    }

    // Runs on its own thread with its own looper, on which the location updates are delivered
    private String runLocationLoop(LocationProviderConfig config) {
        // Must come before the clients read Looper.myLooper(), which is null on a thread without a
        // looper.
        Looper.prepare();

        synchronized (this) {
            // A stop or a newer start since this loop was requested leaves nothing to run here.
            if (!started || this.config != config || looper != null) {
                return null;
            }
            looper = Looper.myLooper();

            if (config.passiveEnabled) {
                PassiveLocationCallback passiveCallback = new PassiveLocationCallback();
                legacyClient.startPassiveUpdates(config.passiveMinTime, config.passiveMinDistance, passiveCallback);
            }

            if (config.gpsEnabled) {
                GpsLocationCallback gpsCallback = new GpsLocationCallback();
                legacyClient.startGpsUpdates(config.gpsMinTime, config.gpsMinDistance, gpsCallback);
            }

            if (config.fusedEnabled) {
                FusedLocationCallback fusedCallback = new FusedLocationCallback();
                fusedClient.startUpdates(config.fusedInterval, config.fusedMinDistance, config.fusedFastestInterval, fusedCallback);
            }
        }

        // Blocks this thread until stop or a start with a different config quits the loop.
        Looper.loop();
        return null;
    }

    private class PassiveLocationCallback implements LocationCallback {
        @Override
        public void onLocationUpdate(Location location) {
            LocationProvider.this.passiveLocation = location;
        }
    }

    private class GpsLocationCallback implements LocationCallback {
        @Override
        public void onLocationUpdate(Location location) {
            LocationProvider.this.gpsLocation = location;
        }
    }

    private class FusedLocationCallback implements LocationCallback {
        @Override
        public void onLocationUpdate(Location location) {
            LocationProvider.this.fusedLocation = location;
        }
    }
}
