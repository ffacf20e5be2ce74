/*
 * Combines two sources of last known locations into one JSON report: the platform
 * LocationManager's enabled providers and the fused provider. Each source yields an object that
 * may hold a lastKnownLocations array. create merges both streams and folds them into a single
 * object using the builder's array-merging mode. Either source can also be used alone through
 * createManagerOnly or createFusedOnly.
 */
package com.dranenor.speedtestengine.reporting.subreports;

import android.location.LocationManager;

import com.dranenor.framework.Optional;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestengine.reporting.JsonReportBuilder;
import com.dranenor.speedtestengine.server.LocationManagerToJson;
import com.dranenor.speedtestengine.server.ToJsonMixin;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationReport {
    private final PermissionsChecker mPermissionsChecker;
    private final LocationManager mLocationManager;
    private final FusedLocationReport mFusedLocationReport;

    private final ToJsonMixin mToJsonMixin;

    public LocationReport(LocationManager locationManager, FusedLocationReport fusedLocationProvider, PermissionsChecker permissionsChecker) {
        mLocationManager = locationManager;
        mFusedLocationReport = fusedLocationProvider;
        mPermissionsChecker = permissionsChecker;
        mToJsonMixin = new ToJsonMixin("LocationReport");
    }

    /**
     * Wraps the blocking LocationManager query so it runs on the io scheduler when subscribed,
     * letting it overlap with the fused lookup that create merges alongside it.
     */
    private Single<JSONObject> locationManagerReport() {
        return Single.create(new SingleOnSubscribe<JSONObject>() {
            @Override
            public void subscribe(SingleEmitter<JSONObject> emitter) throws Exception {
                emitter.onSuccess(createManagerOnly());
            }
        }).subscribeOn(Schedulers.io());
    }

    public Single<JSONObject> create() {
        return  locationManagerReport()
                .mergeWith(createFusedOnly())
                .reduce(new JSONObject(), new BiFunction<JSONObject, JSONObject, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject a, JSONObject b) throws Exception {
                        // Starting from an empty seed, each emitted object is merged into the
                        // accumulator with MERGE_ARRAYS requested for array values; merge emits in
                        // completion order, so which source is folded in first is not fixed.
                        return JsonReportBuilder.createFrom(a)
                                .withConfig(JsonReportBuilder.Config.MERGE_ARRAYS)
                                .merge(b)
                                .getJson();
                    }
                });
    }

    public Single<JSONObject> createFusedOnly() {
        return mFusedLocationReport.getFusedLocationReport().map(new Function<Optional<JSONObject>, JSONObject>() {
            @Override
            public JSONObject apply(Optional<JSONObject> location) throws Exception {
                // An empty fused result maps to an empty object, which contributes no keys when
                // folded into the combined report.
                if (location.isSet()) {
                    JSONArray locationArray = new JSONArray();
                    // The single fused location becomes a one-element array under
                    // lastKnownLocations, the same key the manager report uses.
                    mToJsonMixin.jsonArrayPutAtSafe(locationArray, 0, location.getValue());
                    return JsonReportBuilder.create(locationArray, "lastKnownLocations");
                }
                return new JSONObject();
            }
        });
    }

    /**
     * Overridable factory; a fresh converter is made on each createManagerOnly call and uses the
     * shared Clock instance rather than an injected one.
     */
    protected LocationManagerToJson createLocationManagerToJson() {
        return new LocationManagerToJson(Clock.getInstance(), mPermissionsChecker);
    }

    public JSONObject createManagerOnly() {
        return createLocationManagerToJson().toJson(mLocationManager);
    }
}
