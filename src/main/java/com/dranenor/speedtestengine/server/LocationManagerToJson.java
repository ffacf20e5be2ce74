/*
 * Builds a JSON report of the last known location from each enabled LocationManager provider
 * except the passive one. Each provider's location is converted by a clock-aware LocationToJson,
 * and the resulting array is stored under lastKnownLocations through the mixin's null-filtering,
 * not-empty put. Without location permission or a provider list, the array stays empty.
 */
package com.dranenor.speedtestengine.server;

import android.location.Location;
import android.location.LocationManager;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.utils.Clock;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationManagerToJson {
    private final static String JSON_MIXIN_TAG = "LocationManagerToJson";

    private final ToJsonMixin mMixin;
    private final Clock mClock;
    private final PermissionsChecker mPermissionsChecker;

    public LocationManagerToJson(Clock clock, PermissionsChecker permissionsChecker){
        mClock = clock;
        mPermissionsChecker = permissionsChecker;
        mMixin = new ToJsonMixin(JSON_MIXIN_TAG);
    }

    private JSONArray createLocationManagerReport(LocationManager locationManager) {
        JSONArray locations = new JSONArray();

        // getProviders(true) lists only enabled providers; the permission check precedes every
        // getLastKnownLocation call, which requires location permission.
        List<String> locationProviders = locationManager.getProviders(true);
        if (locationProviders != null && mPermissionsChecker.isLocationPermissionGranted()) {
            for (String locationProvider : locationProviders) {
                // The passive provider is skipped
                if (LocationManager.PASSIVE_PROVIDER.equals(locationProvider)) {
                    continue;
                }

                locations.put(createProviderLastKnownLocationReport(
                        locationManager,
                        locationProvider));
            }
        }
        return locations;
    }

    private JSONObject createProviderLastKnownLocationReport(LocationManager locationManager, String provider) {
        // A provider with no fix returns null here, and that value is passed on to the converter;
        // the array built from these results goes through the null-filtering put in toJson.
        Location location = locationManager.getLastKnownLocation(provider);
        return LocationToJson.create(mClock).toJson(location);
    }

    public JSONObject toJson(LocationManager locationManager) {
        JSONObject locationReport = new JSONObject();

        // The report object is created on every call, so even with no locations the caller gets an
        // object rather than null.
        mMixin.jsonFilterNullsPutNotEmptySafe(locationReport,
                "lastKnownLocations",
                createLocationManagerReport(locationManager));
        return locationReport;
    }
}
