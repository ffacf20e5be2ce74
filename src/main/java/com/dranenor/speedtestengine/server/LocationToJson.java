/*
 * Chooses a Location-to-JSON converter by SDK level: the V17 converter below API 26 and the V26
 * converter from API 26 on, each given the clock used to compute location age.
 */
package com.dranenor.speedtestengine.server;

import android.location.Location;
import android.os.Build;

import com.dranenor.android.AndroidVersion;
import com.dranenor.speedtest.utils.Clock;

import org.json.JSONObject;

public abstract class LocationToJson {
    public static LocationToJson create(Clock clock) {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.O) {
            return new LocationToJsonV17(clock);
        } else {
            return new LocationToJsonV26(clock);
        }
    }

    abstract public JSONObject toJson(Location location);
}
