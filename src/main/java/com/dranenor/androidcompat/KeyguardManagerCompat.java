/*
 * Wraps two KeyguardManager checks in ReturnValue: a failed value means the SDK level predates the
 * method, and an OK one carries its answer.
 */
package com.dranenor.androidcompat;

import android.app.KeyguardManager;
import android.os.Build;

import com.dranenor.android.AndroidVersion;
import com.dranenor.framework.ReturnValue;

/**
 * Each getter fails on SDK levels that lack the KeyguardManager method, instead of calling it.
 */
public class KeyguardManagerCompat {

    public static ReturnValue<Boolean> isDeviceLocked(KeyguardManager keyguardManager) {
        // LOLLIPOP_MR1 is API 22 and M below is API 23; neither method is called under its level.
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(keyguardManager.isDeviceLocked());
    }

    public static ReturnValue<Boolean> isDeviceSecure(KeyguardManager keyguardManager) {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.M) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(keyguardManager.isDeviceSecure());
    }
}
