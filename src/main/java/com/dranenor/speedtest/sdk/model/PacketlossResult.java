/*
 * An immutable pair of int counts, stored as given in the constructor. It has no equality beyond
 * identity and no derived loss figure.
 */
package com.dranenor.speedtest.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Packets sent and received by the packet loss task.
 */
public final class PacketlossResult {

    /**
     * Package-private final fields, visible to the whole model package.
     */
    final int mPacketsSent;

    final int mPacketsReceived;

    public PacketlossResult(
            int packetsSent,
            int packetsReceived) {
        this.mPacketsSent = packetsSent;
        this.mPacketsReceived = packetsReceived;
    }

    public int getPacketsSent() {
        return mPacketsSent;
    }

    public int getPacketsReceived() {
        return mPacketsReceived;
    }

    @Override
    public String toString() {
        // Yields, for example, PacketlossResult{packetsSent=100,packetsReceived=97} for 100 sent
        // and 97 received.
        return "PacketlossResult{" +
                "packetsSent=" + mPacketsSent +
                ",packetsReceived=" + mPacketsReceived +
                "}";
    }
}
