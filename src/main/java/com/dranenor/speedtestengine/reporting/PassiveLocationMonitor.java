/*
 * Delivers passive-provider location updates as RxJava Observables in two ways. One uses a
 * broadcast PendingIntent relayed through LocalBroadcastManager; the other uses a LocationListener
 * on the main looper. Each method returns an error Observable if its slot field is already set or
 * location permission is missing. Otherwise subscribing registers for updates and fills the slot,
 * and disposing unregisters and clears it. On the broadcast path, PassiveLocationReceiver re-sends
 * the system's intent under ACTION_LOCATION_LOCAL, and LocationReceiver picks it up and emits the
 * location.
 */
package com.dranenor.speedtestengine.reporting;

import android.annotation.SuppressLint;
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

import com.dranenor.framework.Inject;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

public class PassiveLocationMonitor {

    static final String ACTION_LOCATION = "com.dranenor.speedtestengine.reporting.ACTION_LOCATION";
    static final String ACTION_LOCATION_LOCAL = "com.dranenor.speedtestengine.reporting.ACTION_LOCATION_LOCAL";
    /**
     * Because the request code and intent are fixed, each call builds a matching PendingIntent,
     * which removeUpdates can use to cancel what was requested.
     */
    private static final int REQUEST_CODE = 10;

    @Inject
    final Context context;
    /**
     * This field and receiver act as single-subscription guards. A non-null value means a
     * subscription from the matching method is active.
     */
    @Inject
    LocationListener locationListener;
    @Inject
    LocationReceiver receiver;

    private final PermissionsChecker permissionChecker;

    public PassiveLocationMonitor(Context context, PermissionsChecker permissionChecker) {
        this.context = context.getApplicationContext();
        this.permissionChecker = permissionChecker;
    }

    /**
     * Returns an Observable stream of passive location updates, delivered through a
     * broadcast {@link PendingIntent}.
     * <p>
     * The Observable will error if there is a failure getting location.
     *
     * @return Observable of updated {@link Location}
     */
    @SuppressLint("MissingPermission")
    Observable<Location> locationUpdatesBroadcast(
            final long minTimeMs,
            final float minDistance
    ) {
        // The guard is read when this method is called, but receiver is set only inside subscribe.
        // An Observable that is returned but not yet subscribed does not block another call.
        if (receiver != null) {
            return Observable.error(new Exception("multiple simultaneous listeners not supported"));
        }

        // Permission is checked when the method is called, not when subscribe runs.
        if (!permissionChecker.isLocationPermissionGranted()) {
            return Observable.error(new Exception("location permissions not granted"));
        }

        // The explicit class targets PassiveLocationReceiver. From Android 12 (S) a mutability
        // flag is required, and FLAG_MUTABLE lets the system add the location extras to this
        // intent.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                REQUEST_CODE,
                new Intent(ACTION_LOCATION).setClass(context, PassiveLocationReceiver.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0
        );
        return Observable.create(
                new ObservableOnSubscribe<Location>() {
                    @Override
                    public void subscribe(ObservableEmitter<Location> emitter) {
                        // The passive provider only delivers fixes other clients cause. minTimeMs
                        // and minDistance throttle how often they arrive.
                        getLocationManager().requestLocationUpdates("passive", minTimeMs, minDistance, pendingIntent);
                        receiver = new LocationReceiver(emitter);
                        // The filter matches the action PassiveLocationReceiver re-sends, which
                        // links the system broadcast to this emitter.
                        getLocalBroadcastManager().registerReceiver(receiver, new IntentFilter(PassiveLocationMonitor.ACTION_LOCATION_LOCAL));
                    }
                }
        ).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                // Updates stop first, then the receiver is unregistered and the slot cleared, so a
                // later call can pass the guard.
                getLocationManager().removeUpdates(pendingIntent);
                getLocalBroadcastManager().unregisterReceiver(receiver);
                receiver = null;
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns an Observable stream of passive location updates, delivered through a
     * {@link LocationListener} on the main looper.
     * <p>
     * The Observable will error if there is a failure getting location.
     *
     * @return Observable of updated {@link Location}
     */
    @SuppressLint("MissingPermission")
    Observable<Location> locationUpdatesListener(
            final long minTimeMs,
            final float minDistance
    ) {
        if (locationListener != null) {
            return Observable.error(new Exception("multiple simultaneous listeners not supported"));
        }

        if (!permissionChecker.isLocationPermissionGranted()) {
            return Observable.error(new Exception("location permissions not granted"));
        }
        return Observable.create(
                new ObservableOnSubscribe<Location>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Location> emitter) throws Exception {

                        locationListener = new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                // Null locations are dropped rather than passed to onNext.
                                if (location != null) {
                                    emitter.onNext(location);
                                }
                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {
                                // no-op
                            }

                            @Override
                            public void onProviderEnabled(String provider) {
                                // no-op
                            }

                            @Override
                            public void onProviderDisabled(String provider) {
                                // no-op
                            }
                        };


                        // A failed request clears the slot before signalling the error, so the
                        // guard does not block later calls.
                        try {
                            getLocationManager().requestLocationUpdates(
                                    "passive",
                                    minTimeMs,
                                    minDistance,
                                    locationListener,
                                    context.getMainLooper()
                            );
                        } catch (Exception e) {
                            // The system will throw a security exception if permissions not granted or revoked.
                            locationListener = null;
                            emitter.onError(e);
                        }
                    }
                }
        ).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                // Removes the listener that subscribe registered, then clears the slot for the
                // next call.
                getLocationManager().removeUpdates(locationListener);
                locationListener = null;
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Inject
    LocalBroadcastManager getLocalBroadcastManager() {
        // Looked up on every call instead of being cached, using the stored application context.
        return LocalBroadcastManager.getInstance(context);
    }

    @Inject
    LocationManager getLocationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private static class LocationReceiver extends BroadcastReceiver {

        final ObservableEmitter<Location> emitter;

        LocationReceiver(ObservableEmitter<Location> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A provider-state broadcast with enabled=false is ignored. With enabled=true it falls
            // through and is dropped below unless it also carries a location extra.
            if (intent.hasExtra(LocationManager.KEY_PROVIDER_ENABLED)) {
                boolean enabled = intent.getBooleanExtra(LocationManager.KEY_PROVIDER_ENABLED, false);
                if (!enabled) {
                    return;
                }
            }
            if (!intent.hasExtra(LocationManager.KEY_LOCATION_CHANGED)) {
                return;
            }
            // A missing or null parcel is dropped, so only real fixes reach onNext.
            Location update = intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
            if (update == null) {
                return;
            }
            emitter.onNext(update);
        }
    }

    // Re-broadcasts received location intents locally under ACTION_LOCATION_LOCAL.
    public static class PassiveLocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The copy keeps every extra and changes only the action. LocationReceiver, registered
            // for ACTION_LOCATION_LOCAL, therefore receives the original location extra inside
            // this process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                    new Intent(intent).setAction(
                            PassiveLocationMonitor.ACTION_LOCATION_LOCAL
                    )
            );
        }
    }
}
