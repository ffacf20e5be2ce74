/*
 * Wraps PowerManager queries in ReturnValue. A failed value means the method was not called,
 * either because the SDK level lacks it or, for isInteractive, because the manager is null. An OK
 * value holds the platform's answer.
 */
package com.dranenor.androidcompat;

import android.os.Build;
import android.os.PowerManager;

import com.dranenor.android.AndroidVersion;
import com.dranenor.framework.ReturnValue;

/**
 * Each getter fails on SDK levels that lack the PowerManager method, instead of calling it.
 */
public class PowerManagerCompat {

    public static ReturnValue<Boolean> isDeviceIdleMode(PowerManager powerManager) {
        // Below M (API 23) isDeviceIdleMode is never called.
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.M) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(powerManager.isDeviceIdleMode());
    }

    public static ReturnValue<Boolean> isInteractive(PowerManager powerManager) {
        // This getter has no SDK check; it fails only on a null manager.
        if (powerManager == null) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(powerManager.isInteractive());
    }

    public static ReturnValue<Integer> getCurrentThermalStatus(PowerManager powerManager) {
        // Q is API 29; the status is returned as the platform's int constant.
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(powerManager.getCurrentThermalStatus());
    }

    /**
     * The headroom now (no forecast); NaN where the device can't tell.
     */
    public static ReturnValue<Float> getThermalHeadroom(PowerManager powerManager) {
        // Below R (API 30) the headroom query is not made.
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(powerManager.getThermalHeadroom(0));
    }

    /**
     * Null when the device makes no prediction.
     */
    public static ReturnValue<Long> getBatteryDischargePredictionMillis(PowerManager powerManager) {
        // S is API 31 for both battery prediction getters.
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        }
        final java.time.Duration prediction = powerManager.getBatteryDischargePrediction();
        // A null prediction gives an OK result holding null, so callers must tell it apart from a
        // failed one; otherwise Duration.toMillis converts it.
        return ReturnValue.createOk(prediction == null ? null : prediction.toMillis());
    }

    public static ReturnValue<Boolean> isBatteryDischargePredictionPersonalized(
            PowerManager powerManager) {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(powerManager.isBatteryDischargePredictionPersonalized());
    }
}
