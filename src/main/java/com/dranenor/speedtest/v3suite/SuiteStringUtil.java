/*
 * One static native String-to-String method; the private constructor blocks instances.
 */
package com.dranenor.speedtest.v3suite;

/**
 * String transform done by the native suite library.
 */
public final class SuiteStringUtil {
    private SuiteStringUtil() {
    }

    public static native String transmogrify(String value);
}
