/*
 * Exposes Build.HARDWARE through a static method that reads the field on every call.
 */
package com.dranenor.compatibility;

import android.os.Build;

/**
 * Reads the Build fields through methods, so a test can replace what they answer.
 */
public class BuildWrapper {
    public static String HARDWARE() {
        return Build.HARDWARE;
    }
}
