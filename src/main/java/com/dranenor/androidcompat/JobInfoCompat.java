/*
 * Holds one stateless arithmetic helper for periodic job flex windows.
 */
package com.dranenor.androidcompat;

import android.app.job.JobInfo;

public class JobInfoCompat {

    /**
     * The flex window that the platform gives a periodic job of this interval: 5 percent of the
     * interval, and at least {@link JobInfo#getMinFlexMillis()} (5 minutes). For example, 15
     * minutes give 5 minutes.
     */
    public static long calculateFlexMillis(long intervalMillis) {
        // Multiplies first, then divides: a 2-hour interval of 7,200,000 ms gives 360,000 ms, six
        // minutes, which is above the minimum.
        return Math.max(intervalMillis * 5 / 100, JobInfo.getMinFlexMillis());
    }
}
