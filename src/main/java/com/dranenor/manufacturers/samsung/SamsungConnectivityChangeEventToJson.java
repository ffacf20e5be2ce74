/*
 * Serializes a SamsungConnectivityChangeEvent into a JSON object with an age field and a nested
 * networkInfo object. The NetworkInfo conversion is delegated to NetworkInfoToJson.
 */
package com.dranenor.manufacturers.samsung;

import com.dranenor.speedtestengine.server.NetworkInfoToJson;
import com.dranenor.speedtestengine.server.ToJsonMixin;

import org.json.JSONObject;

public class SamsungConnectivityChangeEventToJson {
    private static final String TAG = "SamsungConnectivityChangeEventToJson";
    protected final ToJsonMixin mMixin = new ToJsonMixin(TAG);

    public JSONObject toJson(final SamsungConnectivityChangeEvent event) {
        JSONObject json = mMixin.createEmptyJson();
        mMixin.jsonPutSafe(json, "age", event.getAgeMillis());

        // A new converter is built on each call, so the class keeps no state beyond the mixin.
        NetworkInfoToJson networkInfoConverter = new NetworkInfoToJson();
        JSONObject jsonNetworkInfo = networkInfoConverter.toJson(event.getNetworkInfo());

        mMixin.jsonPutSafe(json, "networkInfo", jsonNetworkInfo);

        return json;
    }
}
