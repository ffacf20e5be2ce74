package com.dranenor.speedtestengine;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.DeadObjectException;
import android.util.Log;

import com.dranenor.framework.ValueOrFailure;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.utils.Equals;

import java.util.List;

/**
 * Snapshot of the Wi-Fi state taken at construction. The getters never refresh it.
 */
public class WifiConfig {

    private static final String TAG = "WifiConfig";
    private final PermissionsChecker mPermissionsChecker;

    private boolean mIsConnected = false;
    private int mRSSI = 0;
    private String mSSID = null;
    private String mBSSID = null;
    private WifiManager mWifiManager;
    private WifiConfiguration mConfigurationForCurrentNetwork;

    public WifiConfig(Context context, PermissionsChecker permissionsChecker) {
        mPermissionsChecker = permissionsChecker;
        WifiManager wifiManager = getWifiManager(context);
        // Without a WifiManager the object reports not connected, null SSID and BSSID, and RSSI 0.
        if (wifiManager == null) {
            Log.d(TAG, "WifiManager Service is null");
            return;
        }

        WifiInfo currentWifi = wifiManager.getConnectionInfo();
        // A null connection info, or one not associated with a network, counts as not connected.
        if (currentWifi == null || currentWifi.getSupplicantState() != SupplicantState.COMPLETED) {
            mIsConnected = false;
            Log.d(TAG, "Current Wifi information is null");
            return;
        }

        mIsConnected = true;
        mSSID = currentWifi.getSSID();
        mBSSID = currentWifi.getBSSID();
        mRSSI = currentWifi.getRssi();

        // The saved configuration is looked up only when connection info exists. Otherwise it
        // stays null and isSecurityEnabled() fails.
        mConfigurationForCurrentNetwork = getCurrentConfiguredNetwork(context);
    }

    public String getBssid() {
        return mBSSID;
    }

    public int getRssi() {
        return mRSSI;
    }

    public String getSsid() {
        return mSSID;
    }

    private ValueOrFailure<Boolean> determineIsSecurityEnabled(WifiConfiguration configuration) {
        // Without a configuration the security of the network can't be determined
        if (configuration == null) {
            return ValueOrFailure.createFail(new Exception("No configuration for current network"));
        }
        // WPA-PSK, WPA-EAP, 802.1X, or a WEP key in slot 0 counts as secured. Anything else counts
        // as open. A missing configuration gives a failure, not false.
        if (configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)
                || configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return ValueOrFailure.createOk(true);
        }
        if (configuration.wepKeys[0] != null) {
            return ValueOrFailure.createOk(true);
        }
        return ValueOrFailure.createOk(false);
    }

    /*
     * Looks up the saved configuration for the currently connected network, if there is one.
     */
    private WifiConfiguration getCurrentConfiguredNetwork(Context context) {

        List<WifiConfiguration> configuredNetworks = null;

        /*
         * Configured networks are only queried when fine location permission is granted. A
         * RuntimeException caused by a DeadObjectException is treated as no data; any other
         * RuntimeException is rethrown.
         */
        try {
            if (mPermissionsChecker.isFineLocationPermissionGranted()) {

                configuredNetworks = getWifiManager(context).getConfiguredNetworks();
            }
        } catch (RuntimeException e) {
            if (e.getCause() != null && e.getCause() instanceof DeadObjectException) {
                configuredNetworks = null;
            } else {
                throw e;
            }
        }

        if (configuredNetworks == null) {
            Log.d(TAG, "The list of configured networks is null");
            return null;
        }

        for (WifiConfiguration wifiConfig : configuredNetworks) {
            // A match must be marked CURRENT and have the same SSID string as the connection info.
            if (wifiConfig.status == WifiConfiguration.Status.CURRENT && Equals.isEquals(wifiConfig.SSID,
                    mSSID)) {
                return wifiConfig;
            }
        }

        return null;
    }

    private WifiManager getWifiManager(Context context) {
        // The service is cached after the first non-null lookup. A null result is looked up again
        // on the next call.
        if (mWifiManager == null) {
            mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        }
        return mWifiManager;
    }

    /**
     * @return the current security status for the wi-fi if it is able to be determined.
     * Otherwise, returns a failure.
     */
    public ValueOrFailure<Boolean> isSecurityEnabled() {
        return determineIsSecurityEnabled(mConfigurationForCurrentNetwork);
    }

    public boolean isWifiConnected() {
        return mIsConnected;
    }
}
