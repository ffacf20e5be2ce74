// Stand-in for Firebase Crashlytics' device checks (firebase-crashlytics, not served): an emulator
// build and a test-keys build, read from android.os.Build.
package com.google.firebase.crashlytics.internal.common;

import android.os.Build;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }

    public static boolean isRooted() {
        // Skips the real check's search for su files.
        return !isEmulator() && Build.TAGS != null && Build.TAGS.contains("test-keys");
    }
}
