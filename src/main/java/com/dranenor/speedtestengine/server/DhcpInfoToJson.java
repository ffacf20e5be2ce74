/*
 * Copies seven DhcpInfo fields into a JSON object, returning null for null input.
 */
package com.dranenor.speedtestengine.server;

import android.net.DhcpInfo;

import org.json.JSONObject;

public class DhcpInfoToJson {
    private static final String TAG = "DhcpInfoToJson";

    protected final ToJsonMixin mMixin;

    public DhcpInfoToJson() {
        mMixin = new ToJsonMixin(TAG);
    }

    public JSONObject toJson(DhcpInfo dhcpInfo) {
        if (dhcpInfo == null) {
            return null;
        }
        final JSONObject json = mMixin.createJsonFor(dhcpInfo);
        // These are the raw int values DhcpInfo holds, so addresses are stored as integers rather
        // than dotted strings and the lease duration is stored unchanged.
        mMixin.jsonPutNotNullSafe(json, "dns1", dhcpInfo.dns1);
        mMixin.jsonPutNotNullSafe(json, "dns2", dhcpInfo.dns2);
        mMixin.jsonPutNotNullSafe(json, "gateway", dhcpInfo.gateway);
        mMixin.jsonPutNotNullSafe(json, "ipAddress", dhcpInfo.ipAddress);
        mMixin.jsonPutNotNullSafe(json, "leaseDuration", dhcpInfo.leaseDuration);
        mMixin.jsonPutNotNullSafe(json, "netmask", dhcpInfo.netmask);
        mMixin.jsonPutNotNullSafe(json, "serverAddress", dhcpInfo.serverAddress);
        return json;
    }
}
