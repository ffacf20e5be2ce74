/*
 * Adds accuracy fields for bearing, speed and altitude to the inherited location JSON. Each field
 * is added only when the location reports that the matching base value is present.
 */
package com.dranenor.speedtestengine.server;

import android.location.Location;

import com.dranenor.speedtest.utils.Clock;

import org.json.JSONObject;

public class LocationToJsonV26 extends LocationToJsonV17 {

    private static final String TAG = "LocationToJsonV26";

    protected LocationToJsonV26(Clock clock)
    {
        super(clock, TAG);
    }

    @Override
    public JSONObject toJson(final Location location)
    {
        JSONObject json = super.toJson(location);

        // A null from the inherited conversion leaves no object to extend, so the location's
        // accuracy getters are never called.
        if (json == null) {
            return null;
        }

        if (location.hasBearing()) {
            mMixin.jsonPutNotNullSafe(json, "bearingAccuracyDegrees", location.getBearingAccuracyDegrees());
        }

        if (location.hasSpeed()) {
            mMixin.jsonPutNotNullSafe(json, "speedAccuracyMetersPerSecond", location.getSpeedAccuracyMetersPerSecond());
        }

        if (location.hasAltitude()) {
            mMixin.jsonPutNotNullSafe(json, "verticalAccuracyMeters", location.getVerticalAccuracyMeters());
        }

        return json;
    }
}
