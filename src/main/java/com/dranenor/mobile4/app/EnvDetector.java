/*
 * Every check returns false unconditionally, so callers always see a non-test environment.
 */
package com.dranenor.mobile4.app;

public abstract class EnvDetector {

    public static boolean isDeviceTestEnv() {
        return false;
    }

    public static boolean isTestEnv() {
        return false;
    }

    public static boolean isJvmTestEnv() {
        return false;
    }

}
