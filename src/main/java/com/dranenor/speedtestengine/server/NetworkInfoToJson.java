/*
 * Turns a legacy NetworkInfo snapshot into a flat JSON object with one key per getter. It covers
 * the enum states, type and subtype codes and names, extra info and reason, and the availability,
 * connection, failover and roaming flags. A null input gives null.
 */
package com.dranenor.speedtestengine.server;

import android.net.NetworkInfo;

import org.json.JSONObject;

public class NetworkInfoToJson
{
    private static final String TAG = "NetworkInfoToJson";

    protected final ToJsonMixin mMixin = new ToJsonMixin(TAG);

    public JSONObject toJson(NetworkInfo networkInfo)
    {
        if (networkInfo == null) {
            return null;
        }

        JSONObject json = mMixin.createJsonFor(networkInfo);

        // The detailed state and state are enum values handed to the mixin as they are, while int
        // and boolean getters such as subtype, type and available are boxed on the way in.
        mMixin.jsonPutNotNullSafe(json, "detailedState", networkInfo.getDetailedState());
        mMixin.jsonPutNotNullSafe(json, "extraInfo", networkInfo.getExtraInfo());
        mMixin.jsonPutNotNullSafe(json, "reason", networkInfo.getReason());
        mMixin.jsonPutNotNullSafe(json, "state", networkInfo.getState());
        mMixin.jsonPutNotNullSafe(json, "subtype", networkInfo.getSubtype());
        mMixin.jsonPutNotNullSafe(json, "type", networkInfo.getType());
        mMixin.jsonPutNotNullSafe(json, "available", networkInfo.isAvailable());
        mMixin.jsonPutNotNullSafe(json, "connected", networkInfo.isConnected());
        mMixin.jsonPutNotNullSafe(json, "connectedOrConnecting", networkInfo.isConnectedOrConnecting());
        mMixin.jsonPutNotNullSafe(json, "failover", networkInfo.isFailover());
        mMixin.jsonPutNotNullSafe(json, "roaming", networkInfo.isRoaming());
        mMixin.jsonPutNotNullSafe(json, "typeName", networkInfo.getTypeName());
        mMixin.jsonPutNotNullSafe(json, "subtypeName", networkInfo.getSubtypeName());

        return json;
    }
}
