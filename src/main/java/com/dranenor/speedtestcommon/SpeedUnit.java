/*
 * Converts byte rates to and from four units, each constant storing the bytes per second that one
 * of its units equals, and maps the constants to integer codes 0 to 3 and back.
 */
package com.dranenor.speedtestcommon;

import com.dranenor.framework.KeepForTesting;

public enum SpeedUnit {
    /**
     * One kilobit per second is 1000 bits, so 125 bytes, per second.
     */
    kbps(125.0),
    Mbps(125_000.0),
    kBps(1000.0),
    MBps(1_000_000.0);

    private final double mOneEnumUnitInBytesPerSecond;

    SpeedUnit(double oneEnumUnitInBytesPerSecond) {
        mOneEnumUnitInBytesPerSecond = oneEnumUnitInBytesPerSecond;
    }

    public double fromBytesPerSecond(long bytesPerSecond) {
        // Example: Mbps.fromBytesPerSecond(250000) gives 2.0.
        return bytesPerSecond/mOneEnumUnitInBytesPerSecond;
    }

    @KeepForTesting
    public long toBytesPerSecond(double bytesPerSecond) {
        // The argument is in this unit: Mbps.toBytesPerSecond(1.5) gives 187500, rounded to the
        // nearest byte.
        return Math.round(bytesPerSecond * mOneEnumUnitInBytesPerSecond);
    }

    public static SpeedUnit getSpeedUnit(int val) {
        switch (val) {
            case 0:
                return kbps;
            case 1:
                return Mbps;
            case 2:
                return kBps;
            case 3:
                return MBps;
        }
        // Unknown codes fall back to kbps.
        return kbps;
    }

    public int getSpeedUnitValue() {
        switch (this) {
            case kbps:
                return 0;
            case Mbps:
                return 1;
            case kBps:
                return 2;
            case MBps:
                return 3;
        }
        return 0;
    }

}
