/*
 * Converts byte counts to decimal megabytes and, given an interval in milliseconds, to megabits
 * per second through SpeedUnit.
 */
package com.dranenor.speedtest.live;

import com.dranenor.speedtestcommon.SpeedUnit;

public class UsageStatsUtil {

    public static float getMbps(long bytes, long interval) {
        if (bytes == 0 || interval == 0) {
            return 0;
        }

        // 500000 bytes over 2000 ms gives 500000 / 2.0 = 250000 per second; the value is a byte
        // rate and goes to fromBytesPerSecond as such.
        long bitsPerSecond = Math.round((bytes * 1.0) / (interval / 1000f));
        // Negative inputs, or a result that rounds to 0, give 0 rather than a negative rate.
        if (bitsPerSecond <= 0) {
            return 0;
        }

        return (float) SpeedUnit.Mbps.fromBytesPerSecond(bitsPerSecond);
    }

    public static float getMB(long bytes) {
        return (float) bytes / (1_000_000f);
    }
}
