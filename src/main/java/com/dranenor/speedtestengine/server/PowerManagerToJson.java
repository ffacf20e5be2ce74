/*
 * Captures PowerManager power and thermal state as a JSON object: idle, interactive and power-save
 * flags, thermal status and headroom, and the battery discharge prediction. All readings except
 * isPowerSaveMode go through PowerManagerCompat, and each one is handed to the mixin's not-null
 * put. A null manager gives null.
 */
package com.dranenor.speedtestengine.server;

import android.os.PowerManager;

import com.dranenor.androidcompat.PowerManagerCompat;

import org.json.JSONObject;

public class PowerManagerToJson
{
    private static final String TAG = "PowerManagerToJson";

    private final ToJsonMixin mMixin = new ToJsonMixin(TAG);

    public PowerManagerToJson()
    {
    }

    public JSONObject toJson(PowerManager powerManager)
    {
        if (powerManager == null) {
            return null;
        }

        JSONObject result = mMixin.createJsonFor(powerManager);

        mMixin.jsonPutNotNullSafe(
                result,
                "deviceIdleMode",
                PowerManagerCompat.isDeviceIdleMode(powerManager)
        );

        mMixin.jsonPutNotNullSafe(
                result,
                "interactive",
                PowerManagerCompat.isInteractive(powerManager)
        );

        // powerSaveMode is the only reading taken straight from PowerManager, and it is boxed from
        // a primitive boolean, so its value is never null.
        mMixin.jsonPutNotNullSafe(
                result,
                "powerSaveMode",
                powerManager.isPowerSaveMode()
        );

        mMixin.jsonPutNotNullSafe(
                result,
                "currentThermalStatus",
                PowerManagerCompat.getCurrentThermalStatus(powerManager)
        );

        mMixin.jsonPutNotNullSafe(
                result,
                "thermalHeadroom",
                PowerManagerCompat.getThermalHeadroom(powerManager)
        );

        mMixin.jsonPutNotNullSafe(
                result,
                "batteryDischargePredictionMillis",
                PowerManagerCompat.getBatteryDischargePredictionMillis(powerManager)
        );

        mMixin.jsonPutNotNullSafe(
                result,
                "batteryDischargePredictionPersonalized",
                PowerManagerCompat.isBatteryDischargePredictionPersonalized(powerManager)
        );


        return result;
    }
}
