/*
 * Turns a network specifier into a JSON string. A null specifier gives an empty object. Any other
 * specifier gets its class name under "class", and a TelephonyNetworkSpecifier also gets its
 * subscription ID.
 */
package com.dranenor.speedtestengine.server;

import android.net.NetworkSpecifier;
import android.net.TelephonyNetworkSpecifier;

import com.dranenor.speedtestengine.reporting.models.Jsonable;

import org.json.JSONObject;

/**
 * The network specifier of a network's capabilities: its class, and for a cellular network the
 * subscription it is bound to. A network without a specifier gives an empty object.
 */
public class NetworkSpecifierToJson implements Jsonable {
    private static final String TAG = "NetworkSpecifierToJson";

    private final NetworkSpecifier mSpecifier;

    private NetworkSpecifierToJson(NetworkSpecifier specifier) {
        mSpecifier = specifier;
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static class Factory {
        public static NetworkSpecifierToJson create(NetworkSpecifier specifier) {
            return new NetworkSpecifierToJson(specifier);
        }
    }

    @Override
    public String toJson() {
        if (mSpecifier == null) {
            return new JSONObject().toString();
        }
        ToJsonMixin mixin = new ToJsonMixin(TAG);
        JSONObject json = mixin.createJsonFor(mSpecifier);
        // Other specifier types carry just their class name; only the telephony specifier exposes
        // a subscription ID here.
        if (mSpecifier instanceof TelephonyNetworkSpecifier) {
            mixin.jsonPutSafe(json, "subscriptionId", ((TelephonyNetworkSpecifier) mSpecifier).getSubscriptionId());
        }
        return json.toString();
    }
}
