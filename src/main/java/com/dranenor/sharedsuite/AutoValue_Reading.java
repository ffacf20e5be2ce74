/*
 * Holds one measurement result as eighteen final fields that are set once in the constructor and
 * read back through accessors overriding Reading. Four reference fields (dynamicAlgReading,
 * bandwidthMeasureMethod, serversUsed and latencyDetails) are rejected when null. The other four
 * reference fields, samples, throughputStats, secondaryReading and suiteStatistics, may be null,
 * and equals, hashCode and toString each handle that case. Those three methods walk the fields in
 * the same order, so two Readings with equal field values are equal and hash alike, even if the
 * other one is a different Reading subclass.
 */
package com.dranenor.sharedsuite;

import java.util.List;

final class AutoValue_Reading extends Reading {
    private final float percent;
    private final long bandwidth;
    private final long bandwidthAvg;
    private final long bytes;
    private final long elapsedMicros;
    private final long latencyMicros;
    private final long jitterMicros;
    private final short numFailedConnections;
    /**
     * May be null; equals and hashCode treat a null list as its own value rather than as an empty
     * list. The list is stored by reference as passed in, so later changes the caller makes to it
     * show up here and in hashCode.
     */
    private final List<ThroughputSample> samples;
    private final List<ThroughputStats> throughputStats;
    private final int packetLossSent;
    private final int packetLossReceived;
    private final DynamicAlgReading dynamicAlgReading;
    /**
     * A nested Reading that may be null; when present, equals, hashCode and toString recurse into
     * it.
     */
    private final Reading secondaryReading;
    private final String suiteStatistics;
    private final BandwidthMeasureMethod bandwidthMeasureMethod;
    private final List<ServerConfig> serversUsed;
    private final AggregatedMeasurement latencyDetails;

    /**
     * Package-private, so only code in this package can create instances. The primitives need no
     * checks, and the four required references are checked in parameter order. If more than one of
     * them is null, only the first is named, for example "Null dynamicAlgReading".
     */
    AutoValue_Reading(
        float percent,
        long bandwidth,
        long bandwidthAvg,
        long bytes,
        long elapsedMicros,
        long latencyMicros,
        long jitterMicros,
        short numFailedConnections,
        List<ThroughputSample> samples,
        List<ThroughputStats> throughputStats,
        int packetLossSent,
        int packetLossReceived,
        DynamicAlgReading dynamicAlgReading,
        Reading secondaryReading,
        String suiteStatistics,
        BandwidthMeasureMethod bandwidthMeasureMethod,
        List<ServerConfig> serversUsed,
        AggregatedMeasurement latencyDetails) {
        this.percent = percent;
        this.bandwidth = bandwidth;
        this.bandwidthAvg = bandwidthAvg;
        this.bytes = bytes;
        this.elapsedMicros = elapsedMicros;
        this.latencyMicros = latencyMicros;
        this.jitterMicros = jitterMicros;
        this.numFailedConnections = numFailedConnections;
        this.samples = samples;
        this.throughputStats = throughputStats;
        this.packetLossSent = packetLossSent;
        this.packetLossReceived = packetLossReceived;
        // Fields assigned above this check are discarded when it throws, because the object under
        // construction is never returned.
        if (dynamicAlgReading == null) {
            throw new NullPointerException("Null dynamicAlgReading");
        }
        this.dynamicAlgReading = dynamicAlgReading;
        this.secondaryReading = secondaryReading;
        this.suiteStatistics = suiteStatistics;
        if (bandwidthMeasureMethod == null) {
            throw new NullPointerException("Null bandwidthMeasureMethod");
        }
        this.bandwidthMeasureMethod = bandwidthMeasureMethod;
        if (serversUsed == null) {
            throw new NullPointerException("Null serversUsed");
        }
        this.serversUsed = serversUsed;
        if (latencyDetails == null) {
            throw new NullPointerException("Null latencyDetails");
        }
        this.latencyDetails = latencyDetails;
    }

    @Override
    public long bandwidth() {
        return bandwidth;
    }

    @Override
    public long bandwidthAvg() {
        return bandwidthAvg;
    }

    @Override
    public BandwidthMeasureMethod bandwidthMeasureMethod() {
        return bandwidthMeasureMethod;
    }

    @Override
    public long bytes() {
        return bytes;
    }

    @Override
    public DynamicAlgReading dynamicAlgReading() {
        return dynamicAlgReading;
    }

    @Override
    public long elapsedMicros() {
        return elapsedMicros;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Reading) {
            Reading that = (Reading) o;
            // Compares float bit patterns instead of using ==. As a result NaN equals NaN, while
            // 0.0f (bits 0) and -0.0f (bits 0x80000000) are unequal. This matches the bits
            // hashCode uses, so equal objects keep equal hashes.
            return Float.floatToIntBits(this.percent) == Float.floatToIntBits(that.percent())
                && (this.bandwidth == that.bandwidth())
                && (this.bandwidthAvg == that.bandwidthAvg())
                && (this.bytes == that.bytes())
                && (this.elapsedMicros == that.elapsedMicros())
                && (this.latencyMicros == that.latencyMicros())
                && (this.jitterMicros == that.jitterMicros())
                && (this.numFailedConnections == that.numFailedConnections())
                && (this.samples == null ? that.samples() == null : this.samples.equals(that.samples()))
                && (this.throughputStats == null ? that.throughputStats() == null : this.throughputStats.equals(that.throughputStats()))
                && (this.packetLossSent == that.packetLossSent())
                && (this.packetLossReceived == that.packetLossReceived())
                && (this.dynamicAlgReading.equals(that.dynamicAlgReading()))
                && (this.secondaryReading == null ? that.secondaryReading() == null : this.secondaryReading.equals(that.secondaryReading()))
                && (this.suiteStatistics == null ? that.suiteStatistics() == null : this.suiteStatistics.equals(that.suiteStatistics()))
                && (this.bandwidthMeasureMethod.equals(that.bandwidthMeasureMethod()))
                && (this.serversUsed.equals(that.serversUsed()))
                && (this.latencyDetails.equals(that.latencyDetails()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash. Changing the order changes every hash, though equals would still
        // agree.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.percent);
        h$ *= 1000003;
        // A long is folded as (v >>> 32) ^ v, and the compound assignment then keeps only the low
        // 32 bits. For example, bandwidth = 1L << 32 gives 0x1_0000_0001, so 1 is XORed in.
        h$ ^= (this.bandwidth >>> 32) ^ this.bandwidth;
        h$ *= 1000003;
        h$ ^= (this.bandwidthAvg >>> 32) ^ this.bandwidthAvg;
        h$ *= 1000003;
        h$ ^= (this.bytes >>> 32) ^ this.bytes;
        h$ *= 1000003;
        h$ ^= (this.elapsedMicros >>> 32) ^ this.elapsedMicros;
        h$ *= 1000003;
        h$ ^= (this.latencyMicros >>> 32) ^ this.latencyMicros;
        h$ *= 1000003;
        h$ ^= (this.jitterMicros >>> 32) ^ this.jitterMicros;
        h$ *= 1000003;
        // The short is sign-extended to int before the XOR, so -1 XORs in 0xFFFFFFFF.
        h$ ^= this.numFailedConnections;
        h$ *= 1000003;
        // A null field contributes 0, matching the null-equals-null rule in equals.
        h$ ^= (samples == null) ? 0 : this.samples.hashCode();
        h$ *= 1000003;
        h$ ^= (throughputStats == null) ? 0 : this.throughputStats.hashCode();
        h$ *= 1000003;
        h$ ^= this.packetLossSent;
        h$ *= 1000003;
        h$ ^= this.packetLossReceived;
        h$ *= 1000003;
        h$ ^= this.dynamicAlgReading.hashCode();
        h$ *= 1000003;
        h$ ^= (secondaryReading == null) ? 0 : this.secondaryReading.hashCode();
        h$ *= 1000003;
        h$ ^= (suiteStatistics == null) ? 0 : this.suiteStatistics.hashCode();
        h$ *= 1000003;
        h$ ^= this.bandwidthMeasureMethod.hashCode();
        h$ *= 1000003;
        h$ ^= this.serversUsed.hashCode();
        h$ *= 1000003;
        h$ ^= this.latencyDetails.hashCode();
        return h$;
    }

    @Override
    public long jitterMicros() {
        return jitterMicros;
    }

    @Override
    public AggregatedMeasurement latencyDetails() {
        return latencyDetails;
    }

    @Override
    public long latencyMicros() {
        return latencyMicros;
    }

    @Override
    public short numFailedConnections() {
        return numFailedConnections;
    }

    @Override
    public int packetLossReceived() {
        return packetLossReceived;
    }

    @Override
    public int packetLossSent() {
        return packetLossSent;
    }

    @Override
    public float percent() {
        return percent;
    }

    /**
     * Returns the stored list itself, not a copy, so callers can see and make changes to the list
     * this Reading holds.
     */
    @Override
    public List<ThroughputSample> samples() {
        return samples;
    }

    @Override
    public Reading secondaryReading() {
        return secondaryReading;
    }

    @Override
    public List<ServerConfig> serversUsed() {
        return serversUsed;
    }

    @Override
    public String suiteStatistics() {
        return suiteStatistics;
    }

    @Override
    public List<ThroughputStats> throughputStats() {
        return throughputStats;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order. Nested objects and lists use their own
        // toString, and null fields print as "null".
        return "Reading{"
             + "percent=" + percent + ", "
             + "bandwidth=" + bandwidth + ", "
             + "bandwidthAvg=" + bandwidthAvg + ", "
             + "bytes=" + bytes + ", "
             + "elapsedMicros=" + elapsedMicros + ", "
             + "latencyMicros=" + latencyMicros + ", "
             + "jitterMicros=" + jitterMicros + ", "
             + "numFailedConnections=" + numFailedConnections + ", "
             + "samples=" + samples + ", "
             + "throughputStats=" + throughputStats + ", "
             + "packetLossSent=" + packetLossSent + ", "
             + "packetLossReceived=" + packetLossReceived + ", "
             + "dynamicAlgReading=" + dynamicAlgReading + ", "
             + "secondaryReading=" + secondaryReading + ", "
             + "suiteStatistics=" + suiteStatistics + ", "
             + "bandwidthMeasureMethod=" + bandwidthMeasureMethod + ", "
             + "serversUsed=" + serversUsed + ", "
             + "latencyDetails=" + latencyDetails
             + "}";
    }

}
