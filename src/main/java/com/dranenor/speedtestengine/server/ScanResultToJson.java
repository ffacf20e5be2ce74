/*
 * Turns a Wi-Fi ScanResult into a JSON object. BSSID, SSID, capabilities, frequency and level are
 * read from public fields. Center frequencies, channel width, operator and venue names, timestamp
 * and Wi-Fi standard are read through ScanResultCompat. Each value goes through the mixin's
 * not-null put, and a null scan result gives null.
 */
package com.dranenor.speedtestengine.server;

import android.net.wifi.ScanResult;

import com.dranenor.androidcompat.ScanResultCompat;

import org.json.JSONObject;

public class ScanResultToJson
{
    private static final String TAG = "ScanResultToJson";

    protected final ToJsonMixin mMixin = new ToJsonMixin(TAG);

    public JSONObject toJson(ScanResult scanResult)
    {
        if (scanResult == null) {
            return null;
        }

        JSONObject json = mMixin.createJsonFor(scanResult);

        mMixin.jsonPutNotNullSafe(json, "BSSID", scanResult.BSSID);
        mMixin.jsonPutNotNullSafe(json, "SSID", scanResult.SSID);
        mMixin.jsonPutNotNullSafe(json, "capabilities", scanResult.capabilities);
        // frequency and level are int fields boxed here, so their values are never null.
        mMixin.jsonPutNotNullSafe(json, "frequency", scanResult.frequency);
        mMixin.jsonPutNotNullSafe(json, "level", scanResult.level);

        // These readings go through the compat helper rather than ScanResult itself, and whatever
        // it returns is passed straight to the not-null put.
        mMixin.jsonPutNotNullSafe(json, "centerFreq0", ScanResultCompat.getCenterFreq0(scanResult));
        mMixin.jsonPutNotNullSafe(json, "centerFreq1", ScanResultCompat.getCenterFreq1(scanResult));
        mMixin.jsonPutNotNullSafe(json, "channelWidth", ScanResultCompat.getChannelWidth(scanResult));
        mMixin.jsonPutNotNullSafe(json, "operatorFriendlyName", ScanResultCompat.getOperatorFriendlyName(scanResult));
        mMixin.jsonPutNotNullSafe(json, "timestamp", ScanResultCompat.getTimestamp(scanResult));
        mMixin.jsonPutNotNullSafe(json, "venueName", ScanResultCompat.getVenueName(scanResult));
        mMixin.jsonPutNotNullSafe(json, "wifiStandard", ScanResultCompat.getWifiStandard(scanResult));

        return json;
    }
}
