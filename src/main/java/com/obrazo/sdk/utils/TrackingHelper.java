/*
 * Answers three questions for a measurement from platform services: is the app in front, which
 * connection type is active, and where the device last was. Location comes from a LocationProvider
 * that init creates once and restarts on each call; before init, getLastLocation returns null. The
 * connection type maps the active network and, for mobile data, its subtype onto ConnectionType
 * generations.
 */
package com.obrazo.sdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.obrazo.sdk.database.ConnectionType;
import com.obrazo.sdk.utils.location.LocationProvider;
import com.obrazo.sdk.utils.location.LocationProviderConfig;

/**
 * App state the measurements need: whether the app is in the foreground, the active connection
 * type and the last known location.
 */
public class TrackingHelper {
    private static final TrackingHelper INSTANCE = new TrackingHelper();

    private LocationProvider locationProvider;

    public static TrackingHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Starts location updates; LocationProvider itself waits for location permission.
     */
    public synchronized void init(Context context) {
        if (locationProvider == null) {
            // The application context is kept, so the provider never holds on to an Activity.
            locationProvider = new LocationProvider(context.getApplicationContext());
        }
        // start runs on every init, not only the first, each time with a fresh default config.
        locationProvider.start(new LocationProviderConfig());
    }

    /**
     * True while this process shows something to the user.
     */
    public boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // Fills info with this process's own importance; lower numbers mean more important.
        ActivityManager.getMyMemoryState(info);
        // IMPORTANCE_FOREGROUND is 100, so a process that is only visible, at 200, counts as
        // background.
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public Location getLastLocation() {
        // The field is read once into a local, so the null check and the call use the same
        // provider.
        LocationProvider provider = locationProvider;
        return provider == null ? null : provider.getLastLocation();
    }

    public ConnectionType getConnectionType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that is still connecting also counts as NONE.
        if (active == null || !active.isConnected()) {
            return ConnectionType.NONE;
        }
        switch (active.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionType.WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return ConnectionType.ETHERNET;
            case ConnectivityManager.TYPE_MOBILE:
                // For mobile data the subtype is a TelephonyManager network type; HSPAP, for
                // example, gives CELL_3G.
                return cellType(active.getSubtype());
            default:
                // Other transports, such as VPN or Bluetooth, give UNKNOWN.
                return ConnectionType.UNKNOWN;
        }
    }

    private static ConnectionType cellType(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return ConnectionType.CELL_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return ConnectionType.CELL_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return ConnectionType.CELL_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return ConnectionType.CELL_5G;
            // NETWORK_TYPE_UNKNOWN and any type not listed above end up here.
            default:
                return ConnectionType.UNKNOWN;
        }
    }
}
