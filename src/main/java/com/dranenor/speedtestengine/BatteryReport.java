/*
 * Reads the current battery state from the system's last battery broadcast and copies eight of its
 * extras into a JSONObject, returning null when no such broadcast is available.
 */
package com.dranenor.speedtestengine;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtestengine.server.ToJsonMixin;

import org.json.JSONObject;

public class BatteryReport {

    private static final String TAG = "BatteryReport";
    private final ToJsonMixin mMixin = new ToJsonMixin(TAG);

    public JSONObject createReport(Context context) {
        Intent batteryStatus = getBatteryStatus(context);
        // With no broadcast there is no data to report, so callers must handle a null report.
        if (batteryStatus  == null) {
            return null;
        }

        JSONObject result = new JSONObject();

        // A missing integer extra is reported as Integer.MAX_VALUE rather than left out, so
        // readers of the report should treat that value as unknown.
        mMixin.jsonPutNotNullSafe(result, "status", batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, Integer.MAX_VALUE));
        mMixin.jsonPutNotNullSafe(result, "plugged", batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, Integer.MAX_VALUE));
        mMixin.jsonPutNotNullSafe(result, "level", batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, Integer.MAX_VALUE));
        mMixin.jsonPutNotNullSafe(result, "levelMax", batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, Integer.MAX_VALUE));
        mMixin.jsonPutNotNullSafe(result, "present", batteryStatus.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false));
        mMixin.jsonPutNotNullSafe(result, "technology", batteryStatus.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        mMixin.jsonPutNotNullSafe(result, "temperature", batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.MAX_VALUE));
        mMixin.jsonPutNotNullSafe(result, "voltage", batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, Integer.MAX_VALUE));

        return result;
    }

    @VisibleForTesting
    protected Intent getBatteryStatus(Context context) {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        return context.registerReceiver(null, ifilter);
    }
}
