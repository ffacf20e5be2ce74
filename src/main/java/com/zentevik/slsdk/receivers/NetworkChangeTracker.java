/*
 * Reports the device's cell and Wi-Fi state and its active network type to native code. The native
 * libraries load when the class is initialized. Enable pushes the current state at once and then
 * registers one static receiver with the application context for connectivity broadcasts. Each
 * broadcast re-reads everything through updateConnectedNetwork, which sends both per-network
 * states and then the current network. Disable must follow Enable, because unregisterReceiver
 * throws IllegalArgumentException for a receiver that is not registered.
 */
package com.zentevik.slsdk.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

public class NetworkChangeTracker {

    static {
        // Both libraries load once, on first use of the class, and the native methods below bind
        // to them.
        System.loadLibrary("c++_shared");
        System.loadLibrary("tunproxy");
    }

    /**
     * Native side receives the NetworkType id as a plain int, through the enum overload below.
     */
    private native static void setCurrentNetwork(int networkType, String networkName);

    private native static void setNetworkState(int networkType, boolean active, String networkName);

    /**
     * The ids are the values passed to native code, so changing them changes what the native side
     * sees.
     */
    public enum NetworkType {
        UNKNOWN(0),
        CELL(1),
        WIFI(2),
        ETHERNET(3);

        private final int id;

        NetworkType(int id) {
            this.id = id;
        }

        public int getValue() {
            return id;
        }

        /**
         * Uses a linear search over all constants, so an id with no constant, such as 7, yields
         * UNKNOWN.
         */
        public static NetworkType fromValue(int value) {
            for (NetworkType ntype : NetworkType.values()) {
                if (ntype.getValue() == value) {
                    return ntype;
                }
            }

            return UNKNOWN; // Network currently unknown
        }
    }

    private static void setCurrentNetwork(NetworkType networkType, String networkName) {
        setCurrentNetwork(networkType.getValue(), networkName);
    }

    private static void setNetworkState(NetworkType networkType, boolean active, String networkName) {
        setNetworkState(networkType.getValue(), active, networkName);
    }

    /**
     * Each lookup has its own try block, so a failure in the telephony part still lets the Wi-Fi
     * and active-network reports go out. The outer catch stops any remaining exception from
     * escaping into the broadcast receiver.
     */
    private static void updateConnectedNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == cm) {
                return;
            }

            boolean cellConnected = false;
            // These defaults, not connected with an empty name, are what gets reported if the
            // telephony lookup throws, including when the manager is null.
            String cellCarrier = "";
            try {
                TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                cellCarrier = tm.getNetworkOperatorName();
                cellConnected = tm.getDataState() == TelephonyManager.DATA_CONNECTED;
            } catch (Exception e) {
                Log.e("NetworkChangeTracker", "failed to get cell carrier", e);
            }

            // Cell state is always sent, even when the lookup failed and the defaults are still in
            // place.
            NetworkChangeTracker.setNetworkState(NetworkType.CELL, cellConnected, cellCarrier);

            // Detect if wifi is connected and properly registered
            boolean wifiConnected = false;
            // Stays empty unless Wi-Fi is associated and the platform gives a real name.
            String wifiSsid = "";
            try {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (null != wifiManager) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();

                    // Wifi counts as connected once the supplicant has completed association
                    if (null != wifiInfo && wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                        wifiConnected = true;
                    }

                    if (wifiConnected) {
                        // wifiInfo is non-null here, because wifiConnected is only set when it is.
                        wifiSsid = wifiInfo.getSSID();

                        // The platform's placeholder becomes an empty name, and a quoted SSID
                        // loses its quotes; for example, "\"Home\"" becomes Home.
                        if (!wifiSsid.equals("<unknown ssid>")) {
                            if (wifiSsid.startsWith("\"") && wifiSsid.endsWith("\"")) {
                                wifiSsid = wifiSsid.substring(1, wifiSsid.length() - 1);
                            }
                        } else {
                            wifiSsid = "";
                        }
                    } else {
                        wifiSsid = "";
                    }
                }
            } catch (Exception e) {
                Log.e("NetworkChangeTracker", "failed to get wifi ssid", e);
            }

            // Like the cell state, this is sent even when the lookup failed, with the defaults
            // above.
            NetworkChangeTracker.setNetworkState(NetworkType.WIFI, wifiConnected, wifiSsid);

            // With no active network, setCurrentNetwork is not called at all on this pass.
            NetworkInfo active = cm.getActiveNetworkInfo();
            if (active != null) {
                switch (active.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                        // The carrier name is passed even when the earlier data-state check found
                        // cell data not connected.
                        NetworkChangeTracker.setCurrentNetwork(NetworkType.CELL, cellCarrier);
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                        NetworkChangeTracker.setCurrentNetwork(NetworkType.WIFI, wifiSsid);
                        break;
                    case ConnectivityManager.TYPE_ETHERNET:
                        NetworkChangeTracker.setCurrentNetwork(NetworkType.ETHERNET, "");
                        break;
                    default:
                        // Any other type is reported as UNKNOWN without a name
                        NetworkChangeTracker.setCurrentNetwork(NetworkType.UNKNOWN, "");
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("NetworkChangeTracker", "failed to update network", e);
        }
    }

    /**
     * One static receiver is shared by Enable and Disable, so both must act on this same instance.
     */
    private static BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every connectivity broadcast triggers a full re-read rather than using the intent's
            // extras.
            updateConnectedNetwork(context);
        }
    };

    public static void Disable(Context context) {
        context.getApplicationContext().unregisterReceiver(receiver);
    }

    public static void Enable(Context context) {
        // Runs once before registering, so native code has the current state without waiting for
        // the first broadcast.
        updateConnectedNetwork(context);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.getApplicationContext().registerReceiver(NetworkChangeTracker.receiver, filter);
    }
}
