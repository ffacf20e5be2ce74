/*
 * Merges the carrier lists carried by several map features into one collection with a single entry
 * per carrier id. The user's own carriers seed a map keyed by id, and each JSON entry then either
 * updates the matching entry's test count or adds a new non-user carrier. User carriers absent
 * from the JSON stay in the result unchanged.
 */
package com.dranenor.mobile4.coverage;

import androidx.annotation.NonNull;

import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility to handle carrier JSON retrieved from the MapBox endpoint.
 */

public class JSONMapUtil {

    private static final String CARRIER_ID_KEY = "carrierId";
    private static final String CARRIER_COUNT_KEY = "testCount";
    private static final String CARRIER_NAME_KEY = "name";
    private static final String CARRIER_COUNTRY_KEY = "country";

    @NonNull
    public static Collection<CoverageCarrier> parseCoverageCarriers(@NonNull String[] jsonCarriers, @NonNull Collection<CoverageCarrier> userCarriers) {

        // Build a Hash of all the known user carriers, we want the entry to be from the user carrier
        // preferably
        Map<Double, CoverageCarrier> carrierMap = new HashMap<>();
        CoverageCarrier newCarrier;

        for (CoverageCarrier oldCarrier : userCarriers) {
            // If user carriers repeat an id, the first one is kept.
            if (!carrierMap.containsKey(oldCarrier.getCarrierId())){
                carrierMap.put(oldCarrier.getCarrierId(), oldCarrier);
            }
        }

        try {
            for (String carriers : jsonCarriers) {

                JSONArray array = new JSONArray(carriers);

                for (int i = 0; i < array.length(); i++) {

                    JSONObject carrierJSON = array.getJSONObject(i);

                    double carrierId = carrierJSON.getDouble(CARRIER_ID_KEY);
                    int testCount = carrierJSON.getInt(CARRIER_COUNT_KEY);
                    String name = carrierJSON.getString(CARRIER_NAME_KEY);
                    String country = carrierJSON.getString(CARRIER_COUNTRY_KEY);

                    // An id seen earlier in the JSON matches here too, so for a repeated id
                    // updateCount runs on the earlier result with the later count, e.g. counts 5
                    // then 8 pass 8 last.
                    CoverageCarrier carrier = carrierMap.get(carrierId);
                    if (carrier != null) {
                        // We have a user carrier that needs to have its information updated
                        carrierMap.remove(carrierId);
                        newCarrier = carrier.updateCount(testCount);
                    } else {
                        newCarrier = CoverageCarrier.Companion.createNonUserCarrier(carrierId, testCount, name, country);
                    }
                    carrierMap.put(carrierId, newCarrier);
                }
            }

        } catch (JSONException e) {
            // The catch sits outside both loops, so the first malformed string or entry stops
            // parsing; carriers put before it are still returned.
            O2DevMetrics.watch("COVERAGE", "parseCoverageCarriers" + "."
                    + "Carriers", LogUtils.formatTypeColonMessageOrStrNull(e));
        }
        // The result is the map's values view, so its order is not defined.
        return carrierMap.values();
    }
}
