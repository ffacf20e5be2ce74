/*
 * Keeps the app's current device location and decides which incoming fix replaces it. Fixes arrive
 * by three paths: the Android listener started by startLocationUpdates, setFeedLocation, and
 * BackgroundLocationRefresher, which reads cached fixes on a worker thread and posts accepted ones
 * to the executor passed as mainThreadExecutor. Each path ends in setLocation, which applies the
 * shouldUseNewLocation rules, stores the fix, copies it into the refresher, saves its coordinates
 * and notifies registered listeners unless the fix is filtered out. The refresher keeps its own
 * snapshot under its own lock, while the manager's current location and source change only inside
 * setLocation.
 */
package com.dranenor.speedtestengine;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.dranenor.framework.ListenersBase;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.lang.Duplicable;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.zwanooutils.SyrarioLocationManager;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class CurrentLocationManager {
    public static final String TAG = "CurrentLocationManager";

    public static final String DRANENOR_PROVIDER_NAME = "dranenor";

    /**
     * Passed to SyrarioLocationManager.startLocationUpdates as the interval argument of the update
     * request.
     */
    private static final int LOCATION_MIN_INTERVAL_UPDATE = 1000; // 1 second

    /**
     * Works out to 160934.4 meters and is the listener threshold the three-argument constructor
     * uses; a fix closer than this to the current one is stored but not sent to listeners.
     */
    private static final float LOCATION_MIN_LISTENER_METER_DISTANCE_UPDATE = 1609344f / 10; // 100 miles

    /**
     * Default distance for the platform update request, used by the three-argument constructor and
     * returned by getLocationMinMeterDistanceUpdate.
     */
    private static final int LOCATION_MIN_METER_DISTANCE_UPDATE = 1000; // 1km

    /**
     * MyLocationListener stops updates once its count goes above this, that is, on the sixth fix
     * it receives.
     */
    private static int MAX_UPDATE_COUNT = 5;

    /**
     * Distance argument for the platform update request in startLocationUpdates, set by the
     * constructor.
     */
    private int mMinAndroidLocationDistanceUpdateMeters;

    /**
     * Compared against Location.distanceTo in setLocation to decide whether listeners hear about a
     * fix.
     */
    private float mMinListenerLocationChangeUpdateMeters;

    /**
     * Pairs a fix with its source and never changes after construction; a null location means "no
     * location", and createNoLocation also leaves the source null.
     */
    public static class LocationInfo implements Duplicable<LocationInfo> {
        private final Location mLocation;
        private final LocationSource mLocationSource;

        public LocationInfo(Location location, LocationSource locationSource)
        {
            mLocation = location;
            mLocationSource = locationSource;
        }

        public static LocationInfo createNoLocation()
        {
            return new LocationInfo(null, null);
        }

        /**
         * Copies the Location with its copy constructor, so the new info does not share the
         * caller's object.
         */
        public static LocationInfo createWithCopiedLocation(Location location, LocationSource locationSource)
        {
            return new LocationInfo(new Location(location), locationSource);
        }

        public Location getLocation()
        {
            return mLocation;
        }

        public LocationSource getLocationSource()
        {
            return mLocationSource;
        }

        public boolean isNoLocation()
        {
            return mLocation == null;
        }

        /**
         * Copies the Location again, so each holder of a duplicate gets its own mutable instance;
         * only the source enum is shared.
         */
        @Override
        public LocationInfo duplicate()
        {
            return new LocationInfo(
                    mLocation == null ? null : new Location(mLocation),
                    mLocationSource);
        }
    }

    /**
     * Refreshes the location off the main thread from cached platform fixes. It keeps its own
     * snapshot in mLocation, guarded by this object's lock, and hands accepted fixes back to the
     * owning manager through the main-thread executor.
     */
    public static class BackgroundLocationRefresher
    {
        /**
         * Set by the manager's constructor; the AtomicReference lets the background thread see the
         * reference that the constructing thread wrote.
         */
        private final AtomicReference<CurrentLocationManager>
            mCurrentLocationManager = new AtomicReference<>();

        private final Executor mMainThreadExecutor;
        private final LastKnownLocationQueries mLastKnownLocationQueries;
        /**
         * Snapshot read and written only under synchronized(this); the manager's setLocation keeps
         * it in step through setCurrentLocation.
         */
        private LocationInfo mLocation;

        public BackgroundLocationRefresher(
                Executor mainThreadExecutor,
                LastKnownLocationQueries lastLocationQueries)
        {
            mMainThreadExecutor = mainThreadExecutor;
            mLastKnownLocationQueries = lastLocationQueries;
            mLocation = LocationInfo.createNoLocation();
        }

        private LocationInfo createNewLocationInfo(Location location)
        {
            if (location == null) {
                return LocationInfo.createNoLocation();
            } else {
                // Reported location is always marked as GPS
                return LocationInfo.createWithCopiedLocation(location, LocationSource.Gps);
            }
        }

        /**
         * Returns without posting if no manager is attached yet. It sends a duplicate, so the main
         * thread works on an instance separate from mLocation.
         */
        private void scheduleSetCurrentLocation(LocationInfo newLocation)
        {
            final CurrentLocationManager currentLocationManager =
                mCurrentLocationManager.get();
            if (currentLocationManager == null) {
                return;
            }
            final LocationInfo copyToSend = newLocation.duplicate();
            mMainThreadExecutor.execute(
                    new Runnable() {
                        @Override
                        public void run()
                        {
                            currentLocationManager.setLocation(
                                    copyToSend.getLocation(),
                                    copyToSend.getLocationSource());
                        }
                    }
            );
        }

        // Call from a background thread
        public LocationInfo refreshAndUpdateCurrentLocation()
        {
            // Snag the current location before other threads get going
            LocationInfo currentLocation;
            synchronized (this) {
                currentLocation = mLocation;
            }

            // Is there a newer location available?
            Location currentLocationLocation = currentLocation.getLocation();
            Location lastKnownLocation = mLastKnownLocationQueries.getLastKnownLocation();

            // If the last known android location is the same as the
            // current location then no need to go any further
            if (LocationUtils.getMostAccurate(currentLocationLocation, lastKnownLocation)
                    == currentLocationLocation) {
                // The identity check means the current object won the accuracy comparison, so a
                // duplicate of the snapshot goes back and nothing is posted.
                return currentLocation.duplicate();
            }

            // Off to the main thread we go, hopefully with a new location
            LocationInfo newLocationInfo = createNewLocationInfo(lastKnownLocation);
            // createNewLocationInfo never returns null, and a null cached fix becomes a
            // no-location info, which is rejected here. Every non-null fix on this path is tagged
            // Gps, so any non-null fix passes.
            if (!mLastKnownLocationQueries.shouldUseNewLocation(currentLocationLocation, newLocationInfo))
            {
                return currentLocation.duplicate();
            }
            // The snapshot changes before posting, so a refresh that starts after this point
            // compares against the new fix even before the main thread runs.
            synchronized (this) {
                mLocation = newLocationInfo;
            }
            scheduleSetCurrentLocation(newLocationInfo);
            return newLocationInfo.duplicate();
        }

        /**
         * Called from the manager's setLocation; it synchronizes with the snapshot reads in
         * refreshAndUpdateCurrentLocation.
         */
        synchronized void setCurrentLocation(LocationInfo location)
        {
            mLocation = location;
        }

        void setCurrentLocationManager(CurrentLocationManager currentLocationManager)
        {
            mCurrentLocationManager.set(currentLocationManager);
        }
    }

    /**
     * Reads cached fixes from LocationManager and holds the rules for replacing the current fix;
     * each public manager constructor builds two instances of it, one for the manager and one for
     * the refresher.
     */
    static class LastKnownLocationQueries
    {
        private final LocationManager mLocationManager;
        private final PermissionsChecker mPermissionsChecker;

        // Maximum age of a cached location that is still considered for use.
        private static final long MAX_CACHED_LOCATION_TTL = 1000 * 60 * 60; // 1 hour

        /**
         * A null location counts as stale. Example: a fix stamped 59 minutes ago passes and one
         * stamped 61 minutes ago fails; a fix exactly one hour old also fails because the
         * comparison is strict.
         */
        private boolean locationStillRelevant(Location location)
        {
            if (location == null) {
                return false;
            }
            Date now = new Date();
            long currentTime = now.getTime();
            long locationTime = location.getTime();
            return ((locationTime + MAX_CACHED_LOCATION_TTL) > currentTime);
        }

        /**
         * Returns null when location permission is missing. It tries the best enabled fine
         * provider, then the best enabled coarse provider, and takes either only if the fix is
         * under an hour old. Otherwise it scans every provider and keeps the most accurate cached
         * fix by LocationUtils.getMostAccurate, with no age check, starting from whatever the fine
         * or coarse lookup left in result.
         */
        Location getLastKnownLocation()
        {
            if (!mPermissionsChecker.isLocationPermissionGranted()) {
                return null;
            }
            Location result = null;

            // Try the best fine provider first
            String provider = mLocationManager.getBestProvider(
                    SyrarioLocationManager.LocationCriteria.getFineCriteria(),
                    true);
            if (provider != null) {
                result = mLocationManager.getLastKnownLocation(provider);
                if (locationStillRelevant(result)) {
                    return result;
                }
            }

            // Fall back to the best coarse provider
            provider = mLocationManager.getBestProvider(
                    SyrarioLocationManager.LocationCriteria.getCoarseCriteria(),
                    true);

            if (provider != null) {
                result = mLocationManager.getLastKnownLocation(provider);

                if (locationStillRelevant(result)) {
                    return result;
                }
            }

            // Collect all providers and get their cached location and get the most accurate of them
            for (String curProvider : mLocationManager.getAllProviders()) {
                if (curProvider == null) {
                    continue;
                }

                Location curProviderResult = mLocationManager.getLastKnownLocation(curProvider);
                result = LocationUtils.getMostAccurate(result, curProviderResult);
            }

            return result;
        }

        /**
         * A null info is rejected; otherwise the call goes to the three-argument overload with the
         * info's location and source.
         */
        boolean shouldUseNewLocation(Location currentLocation, LocationInfo newLocationInfo)
        {
            // If there's no location we certainly don't care about it
            if (newLocationInfo == null) {
                return false;
            }
            return shouldUseNewLocation(currentLocation,
                    newLocationInfo.getLocation(), newLocationInfo.getLocationSource());
        }

        /**
         * The rules apply in this order: a null new fix is never taken; any fix replaces a missing
         * current fix or one whose provider is DRANENOR_PROVIDER_NAME; a Gps-sourced fix always
         * replaces; otherwise the new fix wins only if it adds altitude. Example: an Ip fix
         * without altitude does not replace a held network fix.
         */
        boolean shouldUseNewLocation(Location currentLocation, Location newLocation, LocationSource newLocationSource)
        {
            if (newLocation == null) {
                return false;
            }

            // Replace a missing location or one from the Dranenor provider
            if (currentLocation == null || DRANENOR_PROVIDER_NAME.equals(currentLocation.getProvider()))
            {
                return true;
            }

            // Always take a GPS sourced location
            if (newLocationSource == LocationSource.Gps) {
                return true;
            }

            // Always prefer location that comes with altitude
            if (!currentLocation.hasAltitude() && newLocation.hasAltitude()) {
                return true;
            }

            return false;
        }

        /**
         * Private, but the enclosing class can still construct it because this is a nested class.
         */
        private LastKnownLocationQueries(LocationManager locationManager,
                PermissionsChecker permissionsChecker)
        {
            mLocationManager = locationManager;
            mPermissionsChecker = permissionsChecker;
        }
    }

    /**
     * Returns the constant default, not the value passed to the constructor.
     */
    public int getLocationMinMeterDistanceUpdate()
    {
        return LOCATION_MIN_METER_DISTANCE_UPDATE;
    }

    public interface CurrentLocationListener {
        /**
         * @param location New location
         * @param locationSource Source of location
         */
        void onCurrentLocationChange(Location location, LocationSource locationSource);
    }

    /**
     * The manager's current fix; only setLocation writes it.
     */
    private Location mCurrentLocation = null;

    /**
     * Created lazily in startLocationUpdates and reused on every later start.
     */
    private LocationListener mLocationListener = null;

    /**
     * Notification wrapper over the registered listeners; each prepareNotifyListeners call is
     * paired with endNotifyListeners in a finally, so the pass still ends when a listener throws.
     */
    private static class DelegateList extends ListenersBase.WeakSetListeners<CurrentLocationListener> {
        public void notifyLocationUpdated(Location location, LocationSource locationSource) {
            Set<CurrentLocationListener> listeners = (Set<CurrentLocationListener>) prepareNotifyListeners();
            try {
                for (CurrentLocationListener listener : listeners) {
                    listener.onCurrentLocationChange(location, locationSource);
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }
    }

    private final LastKnownLocationQueries mLastKnownLocationQueries;
    private final DelegateList mDelegates = new DelegateList();

    private final SyrarioLocationManager mSyrarioLocationManager;

    private final BackgroundLocationRefresher mBackgroundLocationRefresher;

    /**
     * volatile, so isRegisteredForLocationUpdates sees the latest value on any thread.
     */
    private volatile boolean mRequestingLocationUpdates = false;

    /**
     * setLocation compares against it by identity to keep feed fixes away from listeners.
     */
    private Location mFeedLocation = null;

    private LocationSource mLocationSource = LocationSource.Unknown;

    /**
     * Builds a separate LastKnownLocationQueries for the manager and for the refresher, both over
     * the same LocationManager and PermissionsChecker.
     */
    public CurrentLocationManager(Executor mainThreadExecutor, LocationManager locationManager, PermissionsChecker permissionsChecker,
                                  int minAndroidLocationDistanceUpdateMeters, float minListenerLocationChangeUpdateMeters) {
        this(
            new SyrarioLocationManager(locationManager, permissionsChecker),
            new LastKnownLocationQueries(locationManager, permissionsChecker),
            new BackgroundLocationRefresher(
                    mainThreadExecutor,
                    new LastKnownLocationQueries(locationManager, permissionsChecker)),
            minAndroidLocationDistanceUpdateMeters,
            minListenerLocationChangeUpdateMeters);
    }

    /**
     * Uses the defaults of 1000 meters for the platform request and 160934.4 meters for listener
     * notification.
     */
    public CurrentLocationManager(Executor mainThreadExecutor, LocationManager locationManager, PermissionsChecker permissionsChecker) {
        this(
            new SyrarioLocationManager(locationManager, permissionsChecker),
            new LastKnownLocationQueries(locationManager, permissionsChecker),
            new BackgroundLocationRefresher(
                    mainThreadExecutor,
                    new LastKnownLocationQueries(locationManager, permissionsChecker)),
            LOCATION_MIN_METER_DISTANCE_UPDATE,
            LOCATION_MIN_LISTENER_METER_DISTANCE_UPDATE);
    }

    /**
     * Attaches this manager to the refresher as its last step; before that, the refresher drops
     * background results instead of posting them.
     */
    @VisibleForTesting
    protected CurrentLocationManager(SyrarioLocationManager syrarioLocationManager,
                                     LastKnownLocationQueries lastKnownLocationQueries,
                                     BackgroundLocationRefresher backgroundLocationRefresher,
                                     int minAndroidLocationDistanceUpdateMeters,
                                     float minListenerLocationChangeUpdateMeters)
    {
        mLastKnownLocationQueries = lastKnownLocationQueries;
        mSyrarioLocationManager = syrarioLocationManager;
        mBackgroundLocationRefresher = backgroundLocationRefresher;
        mMinAndroidLocationDistanceUpdateMeters = minAndroidLocationDistanceUpdateMeters;
        mMinListenerLocationChangeUpdateMeters = minListenerLocationChangeUpdateMeters;

        mBackgroundLocationRefresher.setCurrentLocationManager(this);
    }

    public void addListener(CurrentLocationListener listener)
    {
        mDelegates.addListener(listener);
    }

    public BackgroundLocationRefresher getBackgroundLocationRefresher()
    {
        return mBackgroundLocationRefresher;
    }

    public Location getFeedLocation()
    {
        return mFeedLocation;
    }

    public Location getLocation()
    {
        return mCurrentLocation;
    }

    public LocationSource getLocationSource()
    {
        return mLocationSource;
    }

    public boolean isRegisteredForLocationUpdates() {
        return mRequestingLocationUpdates;
    }

    public void removeListener(CurrentLocationListener listener)
    {
        mDelegates.removeListener(listener);
    }

    /**
     * The feed fix is tagged Ip, so it is taken only when there is no current fix, when the
     * current fix comes from DRANENOR_PROVIDER_NAME, or when it adds altitude. Even when it is
     * taken, listeners are skipped because it is the same object as mFeedLocation.
     */
    public void setFeedLocation(Location location)
    {
        mFeedLocation = location;

        setLocation(location, LocationSource.Ip);
    }

    /**
     * An accepted fix is stored, copied into the refresher, saved through currentLocationUpdated
     * and, unless filtered, sent to listeners; a rejected fix is only logged.
     */
    public void setLocation(Location location, LocationSource locationSource)
    {
        boolean shouldUse = mLastKnownLocationQueries.shouldUseNewLocation(
                mCurrentLocation, location, locationSource);

        if (shouldUse) {
            // shouldUseNewLocation rejects null, so location is non-null in this branch, which the
            // copy and currentLocationUpdated below depend on.
            if (location != null) {
                Log.v(TAG, String.format("Location update: lat=%f  long=%f",
                        location.getLatitude(), location.getLongitude()));
            }

            boolean ignoreUpdate = false;
            // Worked example with the default threshold: a fix 50 km from the current one is under
            // 160934.4 meters, so it is stored and saved but listeners are not told; a fix 200 km
            // away is sent to them.
            if (mCurrentLocation != null && location != null) {
                float distance = mCurrentLocation.distanceTo(location);
                if (distance < mMinListenerLocationChangeUpdateMeters) {
                    ignoreUpdate = true;
                    Log.v(TAG, String.format("GPS updates within %.2f meters so ignoring",
                            mMinListenerLocationChangeUpdateMeters));
                }
            }

            // The fix is stored even when ignoreUpdate is set, so the next distance check measures
            // from this fix.
            mCurrentLocation = location;
            mLocationSource = locationSource;

            // Hand a copy of the location to the background refresher
            mBackgroundLocationRefresher.setCurrentLocation(
                    LocationInfo.createWithCopiedLocation(location, locationSource));

            currentLocationUpdated(location);

            // Ignore locations from the config feed and updates closer than the minimum listener distance
            if (location != mFeedLocation && !ignoreUpdate) {
                mDelegates.notifyLocationUpdated(location, locationSource);
            } else {
                Log.v(TAG, "Not notifying delegates of new location because it comes from the config feed or within 100 miles of eachother.");
            }
        } else
        {
            if (location != null) {
                Log.v(TAG, String.format("Ignoring location update: lat=%f  long=%f",
                        location.getLatitude(), location.getLongitude()));
            }
        }
    }

    /**
     * Does nothing while a request is active. The freshest cached fix is fed through the listener,
     * so it counts toward MAX_UPDATE_COUNT. Any exception is logged and swallowed, which leaves
     * mRequestingLocationUpdates false.
     */
    public void startLocationUpdates() {
        try {
            if (!mRequestingLocationUpdates) {
                if (mLocationListener == null) {
                    mLocationListener = new MyLocationListener();
                }

                // Set the current location to the best known location.
                Location lastRelevantLocation = mLastKnownLocationQueries.getLastKnownLocation();
                if (lastRelevantLocation != null) {
                    mLocationListener.onLocationChanged(lastRelevantLocation);
                }

                // The boolean result is treated as whether the update request started.
                mRequestingLocationUpdates = mSyrarioLocationManager.startLocationUpdates(
                        mLocationListener, LOCATION_MIN_INTERVAL_UPDATE, mMinAndroidLocationDistanceUpdateMeters);

                if (!mRequestingLocationUpdates) {
                    Log.w(TAG, "Could not start location updates");
                }
            }
        } catch (Exception e) {
            Log.v(TAG, "Cannot find location", e);
        }
    }

    /**
     * Clears the flag even when no listener was ever created.
     */
    public void stopLocationUpdates() {
        if (mSyrarioLocationManager != null) {
            mSyrarioLocationManager.stopLocationUpdates(mLocationListener);
        }
        mRequestingLocationUpdates = false;
    }

    /**
     * Tags every fix Gps, so shouldUseNewLocation accepts every non-null fix from this path.
     */
    private class MyLocationListener implements LocationListener {
        private static final String TAG = "MyLocationListener";
        /**
         * The count lives on the listener, which is created once and reused, so it carries over
         * across stop and start.
         */
        protected int mUpdateCount = 0;

        @Override
        public void onLocationChanged(Location location) {
            setLocation(location, LocationSource.Gps);

            mUpdateCount++;

            // Stop getting GPS updates after reaching the max update count.
            if (mUpdateCount > MAX_UPDATE_COUNT) {
                Log.v(TAG, "Removing GPS updates as threshold has been reached");
                mSyrarioLocationManager.stopLocationUpdates(mLocationListener);
            } else if (MAX_UPDATE_COUNT == Integer.MAX_VALUE && location != null &&
                        location.getAccuracy() < 160934.40000000002) { // 100 miles
                Log.v(TAG, "Removing GPS updates as accuracy within 100 miles");
                mSyrarioLocationManager.stopLocationUpdates(mLocationListener);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.v(TAG, "onProviderDisabled: " + provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.v(TAG, "onProviderEnabled: " + provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.v(TAG, "onStatusChanged: " + provider);
        }
    }

    /**
     * Saves the coordinates under "myCurrentGpsLocation" as a GPS-tagged LatLon, whatever the
     * source; location must be non-null, which setLocation guarantees.
     */
    private void currentLocationUpdated(Location location) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        StaticSettingsDb.setSettingLatLon(
            "myCurrentGpsLocation", new LatLon(LatLon.Source.GPS, lat, lng));
    }
}
