/*
 * Two stateless static helpers used while reports are built.
 */
package com.dranenor.speedtestengine.reporting;

import android.net.TrafficStats;

import java.util.function.LongSupplier;

/**
 * Small conversions used while building reports.
 */
public class ReportUtil {

    /**
     * TrafficStats answers UNSUPPORTED when it has no value; the report leaves such a value out.
     */
    public static Long errorToNull(LongSupplier trafficStat) {
        long value = trafficStat.getAsLong();
        return value == TrafficStats.UNSUPPORTED ? null : value;
    }

    /**
     * "0aff" gives {0x0a, 0xff}; the string must have an even length.
     */
    public static byte[] hexStringToByteArray(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; ++i) {
            // Each pair is parsed in base 16 and then narrowed, so "ff" is 255 and is stored as
            // -1. A non-hex pair throws NumberFormatException, and an odd trailing character is
            // never read because the length is halved by integer division.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
