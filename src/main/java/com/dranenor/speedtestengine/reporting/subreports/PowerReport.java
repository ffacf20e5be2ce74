/*
 * Builds a JSON snapshot of the device's power state: whether the app is in the foreground, the
 * converted PowerManager state, and the battery report for the given context. Each value goes into
 * one fresh object under a fixed key. The power manager and battery entries go through the
 * not-null put, so the object may end up holding only appForeground.
 */
package com.dranenor.speedtestengine.reporting.subreports;

import android.content.Context;
import android.os.PowerManager;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.speedtestengine.BatteryReport;
import com.dranenor.speedtestengine.server.PowerManagerToJson;
import com.dranenor.speedtestengine.server.ToJsonMixin;

import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class PowerReport {

    private static final String TAG = "PowerReport";
    private static final String JSON_FOREGROUND_KEY = "appForeground";
    private static final String JSON_POWER_MANAGER_KEY = "powerManager";
    private static final String JSON_BATTERY_KEY = "battery";

    private final PowerManager mPowerManager;
    private final BatteryReport mBatteryReport;
    private final AppVisibilityMonitor mAppVisibilityMonitor;
    private final ToJsonMixin mToJson;

    public PowerReport(PowerManager powerManager, BatteryReport batteryReport, AppVisibilityMonitor appVisibilityMonitor) {
        mPowerManager = powerManager;
        mBatteryReport = batteryReport;
        mAppVisibilityMonitor = appVisibilityMonitor;
        mToJson = new ToJsonMixin(TAG);
    }

    public JSONObject create(Context context) {
        JSONObject json = mToJson.createEmptyJson();

        // The foreground flag is written with the plain put, unlike the two converter results
        // below.
        mToJson.jsonPutSafe(json, JSON_FOREGROUND_KEY, mAppVisibilityMonitor.isAppVisible());
        PowerManagerToJson powerManagerToJson = new PowerManagerToJson();
        mToJson.jsonPutNotNullSafe(json, JSON_POWER_MANAGER_KEY,
                powerManagerToJson.toJson(mPowerManager));

        // The context is passed per call rather than stored, so the battery report is read against
        // whatever context the caller supplies.
        mToJson.jsonPutNotNullSafe(json, JSON_BATTERY_KEY,
                mBatteryReport.createReport(context));
        return json;
    }

}
