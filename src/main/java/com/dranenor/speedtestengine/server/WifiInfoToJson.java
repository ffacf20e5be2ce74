/*
 * Converts an Android WifiInfo snapshot into a JSONObject. Plain getters are read directly, and
 * values from newer APIs go through WifiInfoCompat. Each value is passed to the shared ToJsonMixin
 * under a fixed key. The SSID is added only when the network is not reported as hidden.
 */
package com.dranenor.speedtestengine.server;

import android.net.wifi.WifiInfo;

import com.dranenor.androidcompat.WifiInfoCompat;

import org.json.JSONObject;

public class WifiInfoToJson
{
    private static final String TAG = "WifiInfoToJson";

    /**
     * Built with this class's TAG; createJsonFor and every put in toJson go through this one
     * instance.
     */
    protected final ToJsonMixin mMixin = new ToJsonMixin(TAG);

    public JSONObject toJson(WifiInfo wifiInfo) {
        // A null input yields null rather than an empty object, so WifiManagerToJson hands null to
        // its put when getConnectionInfo returns null.
        if (wifiInfo == null) {
            return null;
        }

        JSONObject json = mMixin.createJsonFor(wifiInfo);
        mMixin.jsonPutNotNullSafe(json, "BSSID", wifiInfo.getBSSID());
        mMixin.jsonPutNotNullSafe(json, "frequency", WifiInfoCompat.getFrequency(wifiInfo));
        mMixin.jsonPutNotNullSafe(json, "ipAddress", wifiInfo.getIpAddress());
        mMixin.jsonPutNotNullSafe(json, "linkSpeed", wifiInfo.getLinkSpeed());
        mMixin.jsonPutNotNullSafe(json, "macAddress", WifiInfoCompat.getMacAddress(wifiInfo));
        mMixin.jsonPutNotNullSafe(json, "networkId", wifiInfo.getNetworkId());
        mMixin.jsonPutNotNullSafe(json, "rssi", wifiInfo.getRssi());
        mMixin.jsonPutNotNullSafe(json, "supplicantState", wifiInfo.getSupplicantState());
        mMixin.jsonPutNotNullSafe(json, "passpointFqdn", WifiInfoCompat.getPasspointFqdn(wifiInfo));
        mMixin.jsonPutNotNullSafe(json, "passpointProviderFriendlyName",
                WifiInfoCompat.getPasspointProviderFriendlyName(wifiInfo));
        mMixin.jsonPutNotNullSafe(json, "rxLinkSpeedMbps",
                WifiInfoCompat.getRxLinkSpeedMbps(wifiInfo));
        mMixin.jsonPutNotNullSafe(json, "txLinkSpeedMbps",
                WifiInfoCompat.getTxLinkSpeedMbps(wifiInfo));
        mMixin.jsonPutNotNullSafe(json, "wifiStandard", WifiInfoCompat.getWifiStandard(wifiInfo));
        mMixin.jsonPutNotNullSafe(json, "maxSupportedRxLinkSpeedMbps",
                WifiInfoCompat.getMaxSupportedRxLinkSpeedMbps(wifiInfo));
        mMixin.jsonPutNotNullSafe(json, "maxSupportedTxLinkSpeedMbps",
                WifiInfoCompat.getMaxSupportedTxLinkSpeedMbps(wifiInfo));
        mMixin.jsonPutNotNullSafe(json, "subscriptionId",
                WifiInfoCompat.getSubscriptionId(wifiInfo));

        boolean hiddenSSID;
        // If getHiddenSSID throws NullPointerException, the network counts as not hidden, so
        // hiddenSSID is false and the SSID key is still written.
        try {
            hiddenSSID = wifiInfo.getHiddenSSID();
        } catch (NullPointerException e) {
            hiddenSSID = false;
        }

        mMixin.jsonPutNotNullSafe(json, "hiddenSSID", hiddenSSID);
        // For a hidden network only hiddenSSID=true is passed on and the SSID is never read; the
        // flag goes to the mixin in both cases, before the SSID.
        if (!hiddenSSID) {
            mMixin.jsonPutNotNullSafe(json, "SSID", wifiInfo.getSSID());
        }

        return json;
    }
}
