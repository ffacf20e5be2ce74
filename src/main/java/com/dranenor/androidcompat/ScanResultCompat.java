/*
 * Reads fields of a Wi-Fi ScanResult behind SDK checks and wraps each value in a ReturnValue. When
 * AndroidVersion.getSdkVersion is too low it returns createFail; otherwise it returns createOk
 * with the value. Most getters need M, getWifiStandard needs R, and getTimestamp has no check.
 * CharSequence fields pass through toStringOrNull before they are wrapped.
 */
package com.dranenor.androidcompat;

import android.net.wifi.ScanResult;
import android.os.Build;

import com.dranenor.android.AndroidVersion;
import com.dranenor.framework.ReturnValue;

/**
 * Each getter fails on SDK levels that lack the ScanResult field or method, instead of reading it.
 */
public class ScanResultCompat {

    public static ReturnValue<Integer> getCenterFreq0(ScanResult scanResult) {
        // The check runs before scanResult is touched, so below M a null scanResult still gives a
        // failed result rather than an exception.
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.M) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(scanResult.centerFreq0);
    }

    public static ReturnValue<Integer> getCenterFreq1(ScanResult scanResult) {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.M) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(scanResult.centerFreq1);
    }

    public static ReturnValue<Integer> getChannelWidth(ScanResult scanResult) {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.M) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(scanResult.channelWidth);
    }

    public static ReturnValue<String> getOperatorFriendlyName(ScanResult scanResult) {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.M) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(toStringOrNull(scanResult.operatorFriendlyName));
    }

    /**
     * Microseconds since boot when the result was last seen.
     */
    public static ReturnValue<Long> getTimestamp(ScanResult scanResult) {
        return ReturnValue.createOk(scanResult.timestamp);
    }

    public static ReturnValue<String> getVenueName(ScanResult scanResult) {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.M) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(toStringOrNull(scanResult.venueName));
    }

    public static ReturnValue<Integer> getWifiStandard(ScanResult scanResult) {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return ReturnValue.createFail();
        }
        // Unlike the other values, this is a method call rather than a field read, and it is
        // reached only at R or above.
        return ReturnValue.createOk(scanResult.getWifiStandard());
    }

    /**
     * A null CharSequence stays null inside an Ok result, so a missing name is not a failure; any
     * other value becomes its toString().
     */
    private static String toStringOrNull(CharSequence text) {
        return text == null ? null : text.toString();
    }
}
