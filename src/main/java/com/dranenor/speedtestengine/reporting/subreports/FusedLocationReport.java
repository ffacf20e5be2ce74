/*
 * Builds an optional JSON snapshot of the fused provider's last known location, gated on location
 * permission. Without permission it emits an empty Optional and never queries the provider;
 * otherwise it maps the provider's result through a clock-aware LocationToJson converter.
 */
package com.dranenor.speedtestengine.reporting.subreports;

import com.dranenor.framework.Optional;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;
import com.dranenor.speedtestengine.server.LocationToJson;

import io.reactivex.Single;

import org.json.JSONObject;

public class FusedLocationReport {
    private final Clock mClock;
    private final PermissionsChecker mPermissionsChecker;
    private final FusedLocationProvider mFusedLocationProvider;

    public FusedLocationReport(FusedLocationProvider fusedLocationProvider, Clock clock, PermissionsChecker permissionsChecker) {
        mClock = clock;
        mPermissionsChecker = permissionsChecker;
        mFusedLocationProvider = fusedLocationProvider;
    }

    public Single<Optional<JSONObject>> getFusedLocationReport() {
        if (!mPermissionsChecker.isLocationPermissionGranted()) {
            return Single.just(Optional.createEmpty());
        }
        return mFusedLocationProvider.getLastKnownLocation().map(location -> {
            final LocationToJson jsonMaker = LocationToJson.create(mClock);
            // The converter is built per emission, so it reflects the current SDK level and clock;
            // getValueOrNull hands it null when the provider has no location.
            return Optional.create(jsonMaker.toJson(location.getValueOrNull()));
        });
    }
}
