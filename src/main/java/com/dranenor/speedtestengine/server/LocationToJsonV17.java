/*
 * Converts an Android Location into JSON for devices below API 26: provider, age, coordinates, the
 * optional altitude, speed, bearing and accuracy, and the mock-provider flag. Optional fields are
 * written only when the Location reports having them, so a missing value is left out rather than
 * sent as zero.
 */
package com.dranenor.speedtestengine.server;

import android.location.Location;

import com.dranenor.speedtest.utils.Clock;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class LocationToJsonV17 extends LocationToJson {
    private static final String TAG = "LocationToJsonV17";

    protected final ToJsonMixin mMixin;

    private Clock mClock;

    protected LocationToJsonV17(Clock clock) {
        this(clock, TAG);
    }

    @Override
    public JSONObject toJson(Location location) {
        if (location == null) {
            return null;
        }

        JSONObject json = mMixin.createJsonFor(location);

        mMixin.jsonPutNotNullSafe(json, "provider", location.getProvider());
        long elapsedRealtimeNanoseconds = location.getElapsedRealtimeNanos();
        // Age in milliseconds is the clock's elapsed realtime minus the fix time converted from
        // nanoseconds, e.g. a clock of 10000 ms and a fix at 7,000,000,000 ns give 3000 ms.
        Long age = mClock.elapsedRealtime() - TimeUnit.NANOSECONDS.toMillis(elapsedRealtimeNanoseconds);
        mMixin.jsonPutNotNullSafe(json, "age", age);
        mMixin.jsonPutNotNullSafe(json, "latitude", location.getLatitude());
        mMixin.jsonPutNotNullSafe(json, "longitude", location.getLongitude());
        if (location.hasAltitude()) {
            mMixin.jsonPutNotNullSafe(json, "altitude", location.getAltitude());
        }
        if (location.hasSpeed()) {
            mMixin.jsonPutNotNullSafe(json, "speed", location.getSpeed());
        }
        if (location.hasBearing()) {
            mMixin.jsonPutNotNullSafe(json, "bearing", location.getBearing());
        }
        if (location.hasAccuracy()) {
            mMixin.jsonPutNotNullSafe(json, "accuracy", location.getAccuracy());
        }
        mMixin.jsonPutNotNullSafe(json, "fromMockProvider", location.isFromMockProvider());
        return json;
    }

    /**
     * Takes the mixin tag so a subclass can tag its own mixin; the one-argument constructor passes
     * TAG.
     */
    protected LocationToJsonV17(Clock clock, String jsonMixinTag) {
        mMixin = new ToJsonMixin(jsonMixinTag);
        mClock = clock;
    }
}
