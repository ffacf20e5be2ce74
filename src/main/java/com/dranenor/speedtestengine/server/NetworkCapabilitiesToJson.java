/*
 * Serializes NetworkCapabilities into a JSON object through a shared ToJsonMixin: capability and
 * transport-type arrays plus link bandwidth estimates in kbps. The static create method chooses
 * the class by SDK level. Below Android R it returns the base converter; otherwise it returns the
 * nested subclass, which runs the base conversion and then adds a networkSpecifier entry. A null
 * input gives null at both levels. Calling the public constructor directly always yields the base
 * converter, without the specifier.
 */
package com.dranenor.speedtestengine.server;

import android.net.NetworkCapabilities;
import android.net.NetworkSpecifier;
import android.os.Build;

import com.dranenor.android.AndroidVersion;
import com.dranenor.androidcompat.NetworkCapabilitiesCompat;
import com.dranenor.speedtestengine.reporting.models.JsonUnifier;

import org.json.JSONObject;

public class NetworkCapabilitiesToJson
{
    private static final String TAG = "NetworkCapabilitiesJson";

    protected final ToJsonMixin mMixin;

    /**
     * Chosen by create only when the SDK level is R or higher. Its own null checks keep it from
     * reading a null input or extending a null base result.
     */
    protected static class NetworkCapabilitiesToJsonV30 extends NetworkCapabilitiesToJson {
        @Override
        public JSONObject toJson(NetworkCapabilities networkCapabilities) {
            if (networkCapabilities == null) {
                return null;
            }
            JSONObject result = super.toJson(networkCapabilities);
            if (result == null) {
                return null;
            }

            NetworkSpecifier spec = networkCapabilities.getNetworkSpecifier();
            // The specifier gets a converter chosen by NetworkSpecifierToJson's factory, which
            // JsonUnifier turns into a JSONObject before the put.
            NetworkSpecifierToJson networkSpecifierToJson = NetworkSpecifierToJson.Factory.create(spec);
            mMixin.jsonPutNotNullSafe(
                    result,
                    "networkSpecifier",
                    JsonUnifier.asJSONObject(networkSpecifierToJson));

            return result;
        }
    }

    // Factory Member
    public static NetworkCapabilitiesToJson create() {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return new NetworkCapabilitiesToJson();
        } else {
            return new NetworkCapabilitiesToJsonV30();
        }
    }

    public NetworkCapabilitiesToJson() {
        this(new ToJsonMixin(TAG));
    }

    /**
     * The nested subclass reaches the public no-argument constructor implicitly, so its mixin also
     * carries this class's TAG.
     */
    private NetworkCapabilitiesToJson(final ToJsonMixin toJsonMixinInst) {
        mMixin = toJsonMixinInst;
    }

    public JSONObject toJson(NetworkCapabilities networkCapabilities)
    {
        if (networkCapabilities == null) {
            return null;
        }

        JSONObject result = mMixin.createJsonFor(networkCapabilities);

        // Capabilities and transport types come from NetworkCapabilitiesCompat as arrays, which
        // the mixin turns into JSON arrays before the put.
        mMixin.jsonPutNotNullSafe(
                result,
                "capabilities",
                mMixin.convertArrayToJsonArray(NetworkCapabilitiesCompat.getCapabilities(networkCapabilities))
        );

        mMixin.jsonPutNotNullSafe(
                result,
                "linkDownstreamBandwidthKbps",
                networkCapabilities.getLinkDownstreamBandwidthKbps()
        );

        mMixin.jsonPutNotNullSafe(
                result,
                "linkUpstreamBandwidthKbps",
                networkCapabilities.getLinkUpstreamBandwidthKbps()
        );

        mMixin.jsonPutNotNullSafe(
                result,
                "transportTypes",
                mMixin.convertArrayToJsonArray(NetworkCapabilitiesCompat.getTransportTypes(networkCapabilities))
        );

        return result;
    }
}
