/*
 * Measures one stretch of traffic by reading the app's counters at start and subtracting those
 * readings later. The counts cover all of the app's traffic, and without start the baseline is 0.
 */
package com.obrazo.sdk.utils;

import android.net.TrafficStats;
import android.os.Process;

/**
 * Bytes this app sent and received since start, from the per-uid traffic counters.
 */
public class TrafficObserver {
    private long sentAtStart;
    private long receivedAtStart;

    public void start() {
        sentAtStart = TrafficStats.getUidTxBytes(Process.myUid());
        receivedAtStart = TrafficStats.getUidRxBytes(Process.myUid());
    }

    public long getBytesSent() {
        // For example, 1,200,000 bytes sent at start and 1,950,000 now gives 750,000.
        return TrafficStats.getUidTxBytes(Process.myUid()) - sentAtStart;
    }

    public long getBytesReceived() {
        return TrafficStats.getUidRxBytes(Process.myUid()) - receivedAtStart;
    }
}
