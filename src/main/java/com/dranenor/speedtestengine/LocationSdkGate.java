/*
 * Answers, from the running SDK level and the permissions checker, whether the location features
 * can run. The Enabled and Available forms return exactly what the Supported forms return.
 */
package com.dranenor.speedtestengine;

import android.os.Build;

import com.dranenor.android.AndroidVersion;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

/**
 * Android versions that the location features need. Background reports and coverage need
 * Android 7 (API 24), as the connection tracking does. The background location permission is a
 * permission of its own from Android 10 (API 29); before that the foreground grant covers it.
 */
public class LocationSdkGate {

    public static boolean isSupported() {
        // The test uses >=, so API 24 itself passes and API 23 fails.
        return AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.N;
    }

    public static boolean isEnabled() {
        return isSupported();
    }

    public static boolean isBackgroundLocationSupported() {
        return PermissionsChecker.usesBackgroundLocation();
    }

    public static boolean isBackgroundLocationAvailable() {
        return isBackgroundLocationSupported();
    }
}
