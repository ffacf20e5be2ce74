/*
 * Turns a list of address resolutions into a JSON array of objects. Each object carries the
 * resolved "ip" and, when the resolution has an error, a nested "error" object with "errorCode"
 * and "message". The list method deals with null and empty input itself and passes the per-item
 * method to the mixin's list converter.
 */
package com.dranenor.speedtestengine.server;

import androidx.annotation.Nullable;

import com.dranenor.framework.ProtectedForInnerAccess;
import com.dranenor.sharedsuite.AddressResolution;
import com.dranenor.sharedsuite.SuiteError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResolveHostReportToJson {
    private static final String TAG = "ResolveHostRep...ToJson";
    private final ToJsonMixin mMixin = new ToJsonMixin(TAG);

    @Nullable
    public JSONArray toJson(@Nullable List<AddressResolution> addresses) {
        // A null list gives null, while an empty list gives an empty array, so the two cases stay
        // distinct in the output.
        if (addresses == null) {
            return null;
        }

        if (addresses.isEmpty()) {
            return new JSONArray();
        }

        return mMixin.convertListToJsonArray(addresses, this::toJson);
    }

    @ProtectedForInnerAccess
    protected JSONObject toJson(@Nullable AddressResolution resolution) {
        if (resolution == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        mMixin.jsonPutNotNullSafe(jsonObject, "ip", resolution.ipAddress());

        // The "error" key is written only when suiteError() is non-null.
        SuiteError suiteError = resolution.suiteError();
        if (suiteError != null) {
            JSONObject errorObject = new JSONObject();
            mMixin.jsonPutNotNullSafe(errorObject, "errorCode", suiteError.code());
            mMixin.jsonPutNotNullSafe(errorObject, "message", suiteError.description());
            mMixin.jsonPutNotNullSafe(jsonObject, "error", errorObject);
        }

        return jsonObject;
    }
}
