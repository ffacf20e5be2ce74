/*
 * Immutable snapshot of one measurement reading, built by create from an internal Reading. A
 * nested secondary reading is converted recursively through the same method. Helper overloads
 * convert the measure method and the server list.
 */
package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.VectorServerConfig;

import java.util.LinkedList;
import java.util.List;

@AutoValue
public abstract class Reading {

    /**
     * Public mirror of the internal measure method; create maps between the two.
     */
    public enum BandwidthMeasureMethod {
        Server,
        Client
    }


    public abstract float percent();

    public abstract long bandwidth();

    public abstract long bandwidthAvg();

    public abstract long bytes();

    public abstract long elapsedMicros();

    public abstract long latencyMicros();

    public abstract long jitterMicros();

    public abstract short numFailedConnections();

    /**
     * Null when the reading was built with considerSecondaryReading false, as progress readings
     * are.
     */
    public abstract List<ThroughputSample> samples();

    public abstract List<ThroughputStats> throughputStats();

    public abstract int packetLossSent();

    public abstract int packetLossReceived();

    public abstract DynamicAlgReading dynamicAlgReading();

    /**
     * Null when the internal reading has no secondary reading.
     */
    public abstract Reading secondaryReading();

    /**
     * Set only at the top level; nested readings always get null.
     */
    public abstract String suiteStatistics();

    public abstract BandwidthMeasureMethod bandwidthMeasureMethod();

    public abstract List<ServerConfig> serversUsed();

    public abstract AggregatedMeasurement latencyDetails();

    /**
     * A null input returns null, which ends the recursion through getSecondaryReading. The
     * failed-connection count is narrowed to short, so values above 32767 wrap.
     */
    static Reading create(com.dranenor.sharedsuite.internal.Reading reading, boolean considerSecondaryReading, String suiteStats) {
        if (null == reading) {
            return null;
        }

        return new AutoValue_Reading(
                (float)reading.getPercentage(),
                reading.getBandwidth(),
                reading.getBandwidth_average(),
                reading.getBytes(),
                reading.getElapsed(),
                reading.getLatency(),
                reading.getJitter(),
                (short) reading.getNumFailedConnections(),
                considerSecondaryReading ? ThroughputSample.createList(reading.getSamples()) : null,
                considerSecondaryReading ? ThroughputStats.createList(reading.getThroughputStats()) : null,
                reading.getNumSentPackets(),
                reading.getNumReceivedPackets(),
                DynamicAlgReading.create(reading.getDynamicStop(), (int)reading.getNumConnections()),
                create(reading.getSecondaryReading(), considerSecondaryReading, null),
                suiteStats,
                create(reading.getBandwidthMeasureMethod()),
                create(reading.getServerList()),
                AggregatedMeasurement.create(reading.getLatencyDetails()));
    }

    /**
     * Throws for any other value, including null.
     */
    static BandwidthMeasureMethod create(com.dranenor.sharedsuite.internal.BandwidthMeasureMethod method)
    {
        if (method == com.dranenor.sharedsuite.internal.BandwidthMeasureMethod.BandwidthMeasureMethodClient)
        {
            return BandwidthMeasureMethod.Client;
        }
        else if (method == com.dranenor.sharedsuite.internal.BandwidthMeasureMethod.BandwidthMeasureMethodServer)
        {
            return BandwidthMeasureMethod.Server;
        }
        throw new IllegalArgumentException("Unknown measurement method in shared suite");
    }

    /**
     * Always returns a list; a null vector gives an empty one.
     */
    static List<ServerConfig> create(VectorServerConfig servers) {
        List<ServerConfig> s = new LinkedList<>();
        if (servers != null) {
            for (int iServer = 0; iServer < servers.size(); ++iServer) {
                s.add(ServerConfig.create(servers.get(iServer)));
            }
        }
        return s;
    }

}
