/*
 * Converts the currently active network into JSON by delegating the NetworkInfo fields to an
 * injected NetworkInfoToJson and then adding whether that network is metered. A null
 * ConnectivityManager or no active network gives null, so callers receive no object rather than an
 * empty one.
 */
package com.dranenor.speedtestengine.server;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.net.ConnectivityManagerCompat;

import org.json.JSONObject;

public class ActiveNetworkInfoToJson {
    private static final String TAG = "ActiveNetworkInfoToJson";
    private final NetworkInfoToJson mNetworkInfoToJson;
    private final ToJsonMixin mMixin;

    public ActiveNetworkInfoToJson(NetworkInfoToJson networkInfoToJson) {
        mNetworkInfoToJson = networkInfoToJson;
        mMixin = new ToJsonMixin(TAG);
    }

    public JSONObject toJson(ConnectivityManager cm) {
        if (cm == null) {
            return null;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null) {
            return null;
        }
        JSONObject json = mNetworkInfoToJson.toJson(networkInfo);
        mMixin.jsonPutSafe(json, "metered", ConnectivityManagerCompat.isActiveNetworkMetered(cm));
        return json;
    }
}
