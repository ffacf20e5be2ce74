package com.dranenor.zwanooutils;

import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.util.Log;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;

/**
 * Convenience wrapper for starting and stopping location updates using the OS
 * LocationManager. This class requires that location permission be granted and does NOT manage
 * that permission in any way
 */
public class SyrarioLocationManager {
    private static final String TAG = "SyrarioLocationManager";
    private final LocationManager mLocationManager;
    private final PermissionsChecker mPermissionsChecker;
    /**
     * Set once at least one provider was registered. It prevents a second registration and lets
     * stop skip removeUpdates when nothing started.
     */
    private boolean mRequestingLocationUpdates = false;

    public SyrarioLocationManager(LocationManager locationManager,
            PermissionsChecker permissionsChecker) {
        mLocationManager = locationManager;
        mPermissionsChecker = permissionsChecker;
    }

    /**
     * Starts location updates, requesting both the best coarse criteria provider and the best
     * fine criteria provider onto the supplied listener. Trying to start again while updates are
     * running has no side effects and returns true.
     *
     * @param locationListener listener which will be called when new location information is
     *     available
     * @param minTime minimun time interval between location information updates in milliseconds
     * @param minDistance minimun distance travelled between location information updates in meters
     * @return true if startup was successful (permission granted, criteria met)
     */
    public boolean startLocationUpdates(LocationListener locationListener, long minTime,
            long minDistance) {
        // Without permission this returns false and leaves the state untouched.
        if (!mPermissionsChecker.isLocationPermissionGranted()) {
            return false;
        }
        try {
            boolean started = false;

            // While updates run, a new listener or new intervals are ignored. Call stop first to
            // change them.
            if (!mRequestingLocationUpdates) {
                String provider;

                // Both the coarse and the fine best enabled providers get the same listener, so
                // updates may arrive from either one.
                provider = mLocationManager.getBestProvider(LocationCriteria.getCoarseCriteria(),
                        true);
                if (provider != null) {
                    mLocationManager.requestLocationUpdates(provider, minTime, minDistance,
                            locationListener);
                    started = true;
                }

                provider = mLocationManager.getBestProvider(LocationCriteria.getFineCriteria(),
                        true);
                if (provider != null) {
                    mLocationManager.requestLocationUpdates(provider, minTime, minDistance,
                            locationListener);
                    started = true;
                }
                // If no enabled provider matches either criteria, the flag stays false and false
                // is returned, so a later call can try again.
                if (started) {
                    mRequestingLocationUpdates = true;
                }
            } else {
                started = true;
            }

            return started;

        } catch (Exception e) {
            Log.e(TAG, "Error initiating location updates", e);
        }

        return false;
    }

    public void stopLocationUpdates(LocationListener mLocationListener) {
        if (!mPermissionsChecker.isLocationPermissionGranted()) {
            return;
        }
        if (mRequestingLocationUpdates) {
            // removeUpdates unregisters the listener from every provider, covering both the coarse
            // and the fine requests.
            mLocationManager.removeUpdates(mLocationListener);
            mRequestingLocationUpdates = false;
        }
    }

    /**
     * A fresh Criteria is returned on each call, so a caller that changes one does not affect
     * others.
     */
    public static class LocationCriteria {
        public static Criteria getCoarseCriteria() {
            Criteria c = new Criteria();
            c.setAccuracy(Criteria.ACCURACY_COARSE);
            return c;
        }

        public static Criteria getFineCriteria() {
            Criteria c = new Criteria();
            c.setAccuracy(Criteria.ACCURACY_FINE);
            return c;
        }
    }
}
