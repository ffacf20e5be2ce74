/*
 * Gives callers one static entry point for the baseband version, via Build.getRadioVersion.
 */
package com.dranenor.androidcompat;

import android.os.Build;

public class BuildCompat {

    /**
     * The baseband (radio firmware) version, or null when it is not known.
     */
    public static String getRadioVersion() {
        return Build.getRadioVersion();
    }
}
