/*
 * Converts an Android LinkAddress into JSON: its address through an InetAddressToJson, plus flags,
 * scope and prefix length; null input gives null.
 */
package com.dranenor.speedtestengine.server;

import android.net.LinkAddress;

import org.json.JSONObject;

public class LinkAddressToJson {
    private static final String TAG = "LinkAddressToJson";
    private final ToJsonMixin mMixin;

    public LinkAddressToJson() {
        mMixin = new ToJsonMixin(TAG);
    }

    /**
     * Overridable factory called on each toJson, so a subclass or test can supply a different
     * address converter.
     */
    protected InetAddressToJson createInetAddressToJson() {
        return new InetAddressToJson();
    }

    public JSONObject toJson(LinkAddress linkAddress) {
        if (linkAddress == null) {
            return null;
        }
        JSONObject json = mMixin.createJsonFor(linkAddress);
        mMixin.jsonPutNotNullSafe(json, "address", createInetAddressToJson().toJson(linkAddress.getAddress()));
        mMixin.jsonPutNotNullSafe(json, "flags", linkAddress.getFlags());
        mMixin.jsonPutNotNullSafe(json, "scope", linkAddress.getScope());
        mMixin.jsonPutNotNullSafe(json, "prefixLength", linkAddress.getPrefixLength());
        return json;
    }
}
