/*
 * Streams device location updates as an RxJava Observable in one of two ways. The first is a
 * LocationListener called on the main looper. The second is a broadcast PendingIntent whose
 * deliveries come back as local broadcasts and are emitted by LocalLocationBroadcastReceiver. Each
 * method returns an error Observable at once if its own route already has a listener or receiver,
 * location permission is missing, or the provider is not in SUPPORTED_PROVIDERS. Subscription runs
 * on the main thread, and disposing removes the updates and clears the field that marks the route
 * as busy.
 */
package com.dranenor.speedtestengine.reporting;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.util.ArrayUtils;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

/**
 * Monitors location updates from one of the supported providers:
 * passive, gps or network.
 */
public class LocationMonitor {

    /**
     * Action of the PendingIntent broadcast sent to
     * PassiveLocationMonitor.PassiveLocationReceiver. ACTION_LOCATION_LOCAL is the action
     * LocalLocationBroadcastReceiver is registered for.
     */
    static final String ACTION_LOCATION = "com.dranenor.speedtestengine.reporting.ACTION_LOCATION";
    static final String ACTION_LOCATION_LOCAL = "com.dranenor.speedtestengine.reporting.ACTION_LOCATION_LOCAL";

    /**
     * Application context, so the monitor and its PendingIntent hold no reference to a
     * shorter-lived context.
     */
    @VisibleForInnerAccess final Context mAppContext;
    private final PermissionsChecker mPermissionsChecker;
    /**
     * Set once updates are requested for an intent-based stream. While it is set, another
     * startMonitoringViaIntent call gets an error.
     */
    @VisibleForInnerAccess
    LocalLocationBroadcastReceiver mLocalReceiver;
    /**
     * Set for each callback-based subscription. It is cleared on dispose or when the update
     * request fails.
     */
    @VisibleForInnerAccess LocationListener mLocationListener;

    /**
     * Providers accepted by startMonitoringViaCallback.
     */
    static final String[] SUPPORTED_PROVIDERS = {
            LocationManager.PASSIVE_PROVIDER,
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER
    };

    public LocationMonitor(Context context, PermissionsChecker permissionsChecker) {
        mAppContext = context.getApplicationContext();
        mPermissionsChecker = permissionsChecker;
    }

    /**
     * An empty marker; the provider value is checked at runtime against SUPPORTED_PROVIDERS
     * instead.
     */
    public @interface LocationMonitorProvider {}

    /**
     * A fixed request code, so each startMonitoringViaIntent call builds a PendingIntent matching
     * earlier ones for the same intent.
     */
    private static final int PENDING_INTENT_REQUEST_CODE = 10;

    static private class LocalLocationBroadcastReceiver extends BroadcastReceiver {
        final ObservableEmitter<Location> mEmitter;

        LocalLocationBroadcastReceiver(ObservableEmitter<Location> emitter) {
            mEmitter = emitter;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A delivery reporting a disabled provider carries no location and is ignored. Intents
            // with neither extra are ignored too.
            if (    intent.hasExtra(LocationManager.KEY_PROVIDER_ENABLED) &&
                    !intent.getBooleanExtra(LocationManager.KEY_PROVIDER_ENABLED, false)) {
                // New location signal is about a disabled provider, simply wait
                // for a valid location update
                return;
            }

            if (intent.hasExtra(LocationManager.KEY_LOCATION_CHANGED)) {
                // Only a non-null location is emitted. The receiver never completes or errors the
                // stream.
                final Location l = intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
                if (l != null) {
                    mEmitter.onNext(l);
                }
            }
        }
    }

    @VisibleForInnerAccess
    LocalBroadcastManager localBroadcastManager() {
        return LocalBroadcastManager.getInstance(mAppContext);
    }

    @VisibleForInnerAccess
    LocationManager locationManager() {
        return (LocationManager)mAppContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public Observable<Location> startMonitoringViaCallback(
            long updateTimeMs,
            float updateDistanceM,
            @LocationMonitorProvider String androidLocationProvider) {
        // Each route allows one stream at a time; a second call while a listener exists gets an
        // error Observable.
        if (mLocationListener != null) {
            return Observable.error(new Exception("multiple simultaneous listeners not supported"));
        }

        if (!mPermissionsChecker.isLocationPermissionGranted()) {
            return Observable.error(new Exception("location permissions not granted"));
        }

        if (!ArrayUtils.contains(SUPPORTED_PROVIDERS, androidLocationProvider)) {
            return Observable.error(new Exception("Unsupported android provider. See javadoc"));
        }

        return Observable.create(new ObservableOnSubscribe<Location>() {
            @Override
            public void subscribe(final ObservableEmitter<Location> emitter) throws Exception {
                // The listener is made per subscription, and only onLocationChanged emits. Status
                // and provider changes are ignored.
                mLocationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        if (location != null) {
                            emitter.onNext(location);
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };

                try {
                    // Passing the main looper makes the callbacks arrive on the main thread.
                    locationManager().requestLocationUpdates(
                            androidLocationProvider,
                            updateTimeMs,
                            updateDistanceM,
                            mLocationListener,
                            mAppContext.getMainLooper());
                } catch (Exception e) {
                    // Clearing the field on failure lets a later call try again.
                    mLocationListener = null;
                    emitter.onError(e);
                }
            }
        }).doOnDispose(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        // Runs on dispose: stops updates to this listener and
                                        // frees the route for a new stream.
                                        locationManager().removeUpdates(mLocationListener);
                                        mLocationListener = null;
                                    }
                                }
        ).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like startMonitoringViaCallback, but the updates come through a broadcast PendingIntent.
     * PassiveLocationMonitor.PassiveLocationReceiver hears it and re-sends it locally as
     * ACTION_LOCATION_LOCAL, which LocalLocationBroadcastReceiver turns into emissions.
     */
    public Observable<Location> startMonitoringViaIntent(
            long updateTimeMs,
            float updateDistanceM,
            @LocationMonitorProvider String androidLocationProvider) {
        if (mLocalReceiver != null) {
            return Observable.error(new Exception("multiple simultaneous listeners not supported"));
        }

        if (!mPermissionsChecker.isLocationPermissionGranted()) {
            return Observable.error(new Exception("location permissions not granted"));
        }

        if (!ArrayUtils.contains(SUPPORTED_PROVIDERS, androidLocationProvider)) {
            return Observable.error(new Exception("Unsupported android provider. See javadoc"));
        }

        // The location manager fills in the extras, so from API 31 the intent must be mutable.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(
                mAppContext,
                PENDING_INTENT_REQUEST_CODE,
                new Intent(ACTION_LOCATION).setClass(mAppContext,
                        PassiveLocationMonitor.PassiveLocationReceiver.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        return Observable.create(new ObservableOnSubscribe<Location>() {
            @Override
            public void subscribe(final ObservableEmitter<Location> emitter) throws Exception {
                // Updates are requested before the receiver is registered. On failure the stream
                // errors and no receiver is registered, so mLocalReceiver stays null.
                try {
                    locationManager().requestLocationUpdates(
                            androidLocationProvider, updateTimeMs, updateDistanceM, pendingIntent);
                } catch (Exception e) {
                    emitter.onError(e);
                    return;
                }
                // The receiver forwards only deliveries that come back as ACTION_LOCATION_LOCAL
                // local broadcasts.
                mLocalReceiver = new LocalLocationBroadcastReceiver(emitter);
                localBroadcastManager().registerReceiver(mLocalReceiver,
                        new IntentFilter(ACTION_LOCATION_LOCAL));
            }
        }).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                // Updates are removed by PendingIntent. The receiver is unregistered only if
                // subscribe reached registration.
                locationManager().removeUpdates(pendingIntent);
                if (mLocalReceiver != null) {
                    localBroadcastManager().unregisterReceiver(mLocalReceiver);
                    mLocalReceiver = null;
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
