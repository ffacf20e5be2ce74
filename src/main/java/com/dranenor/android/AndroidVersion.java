/*
 * Holds a settable SDK level, starting at the device's build value, that version checks read.
 */
package com.dranenor.android;

import android.os.Build;

public class AndroidVersion {

    public static int getSdkVersion() {
        return mSdkVersion;
    }

    public static void setSdkVersion(int value) {
        mSdkVersion = value;
    }

    private static volatile int mSdkVersion = Build.VERSION.SDK_INT;
}
