/*
 * Holds the seven values of a transfer reading report in final fields and gives the abstract
 * report type its value behaviour: accessors, a readable toString, field-by-field equality and a
 * matching hash. The nested Builder collects values one setter at a time. Its build() checks that
 * the four primitive-backed values were set, then constructs the concrete
 * AutoValue_TransferReadingReport subclass. Values are stored as given, so this file makes no copy
 * of the samples list or the result objects.
 */
package com.dranenor.speedtestengine.reporting.models.suite;

import com.dranenor.speedtestengine.reporting.models.Dynamic;

import java.util.List;

abstract class $AutoValue_TransferReadingReport extends TransferReadingReport {

    private final long speed;
    private final List<List<Long>> samples;
    private final long bytes;
    private final long elapsed;
    private final short failedConnections;
    private final Dynamic.ScalingResult scaling;
    private final Dynamic.StopResult stop;

    /**
     * samples, scaling and stop are reference types and may arrive as null; equals, hashCode and
     * toString all handle that case.
     */
    $AutoValue_TransferReadingReport(
            long speed,
            List<List<Long>> samples,
            long bytes,
            long elapsed,
            short failedConnections,
            Dynamic.ScalingResult scaling,
            Dynamic.StopResult stop) {
        this.speed = speed;
        this.samples = samples;
        this.bytes = bytes;
        this.elapsed = elapsed;
        this.failedConnections = failedConnections;
        this.scaling = scaling;
        this.stop = stop;
    }

    @Override
    public long speed() {
        return speed;
    }

    @Override
    public List<List<Long>> samples() {
        return samples;
    }

    @Override
    public long bytes() {
        return bytes;
    }

    @Override
    public long elapsed() {
        return elapsed;
    }

    @Override
    public short failedConnections() {
        return failedConnections;
    }

    @Override
    public Dynamic.ScalingResult scaling() {
        return scaling;
    }

    @Override
    public Dynamic.StopResult stop() {
        return stop;
    }

    @Override
    public String toString() {
        // Produces text such as TransferReadingReport{speed=100, samples=null, bytes=2048, ...},
        // with null references printed as null.
        return "TransferReadingReport{"
                + "speed=" + speed + ", "
                + "samples=" + samples + ", "
                + "bytes=" + bytes + ", "
                + "elapsed=" + elapsed + ", "
                + "failedConnections=" + failedConnections + ", "
                + "scaling=" + scaling + ", "
                + "stop=" + stop
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any TransferReadingReport, not only this class, and reads the other side through
        // its accessors, so two instances with equal values compare equal whatever their concrete
        // class.
        if (o instanceof TransferReadingReport) {
            TransferReadingReport that = (TransferReadingReport) o;
            // Primitive fields compare with ==, reference fields with equals; two nulls count as
            // equal, a null on one side only does not.
            return this.speed == that.speed()
                    && (this.samples == null ? that.samples() == null : this.samples.equals(that.samples()))
                    && this.bytes == that.bytes()
                    && this.elapsed == that.elapsed()
                    && this.failedConnections == that.failedConnections()
                    && (this.scaling == null ? that.scaling() == null : this.scaling.equals(that.scaling()))
                    && (this.stop == null ? that.stop() == null : this.stop.equals(that.stop()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by a multiply by 1000003 followed by an XOR, so field order
        // matters; a null reference adds 0, which matches the null rule in equals.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit value into 32 bits by XORing its high and low halves; for speed = 5 the
        // high half is 0 and the result is 5.
        h$ ^= (int) ((speed >>> 32) ^ speed);
        h$ *= 1000003;
        h$ ^= (samples == null) ? 0 : samples.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((bytes >>> 32) ^ bytes);
        h$ *= 1000003;
        h$ ^= (int) ((elapsed >>> 32) ^ elapsed);
        h$ *= 1000003;
        // The short widens to int with sign extension before the XOR, so -1 contributes all one
        // bits.
        h$ ^= failedConnections;
        h$ *= 1000003;
        h$ ^= (scaling == null) ? 0 : scaling.hashCode();
        h$ *= 1000003;
        h$ ^= (stop == null) ? 0 : stop.hashCode();
        return h$;
    }

    /**
     * Boxed types let an unset property be told apart from a zero value; the nullable references
     * need no such check.
     */
    static class Builder extends TransferReadingReport.Builder {
        private Long speed;
        private List<List<Long>> samples;
        private Long bytes;
        private Long elapsed;
        private Short failedConnections;
        private Dynamic.ScalingResult scaling;
        private Dynamic.StopResult stop;
        Builder() {
        }
        @Override
        public TransferReadingReport.Builder speed(long speed) {
            this.speed = speed;
            return this;
        }
        @Override
        public TransferReadingReport.Builder samples(List<List<Long>> samples) {
            this.samples = samples;
            return this;
        }
        @Override
        public TransferReadingReport.Builder bytes(long bytes) {
            this.bytes = bytes;
            return this;
        }
        @Override
        public TransferReadingReport.Builder elapsed(long elapsed) {
            this.elapsed = elapsed;
            return this;
        }
        @Override
        public TransferReadingReport.Builder failedConnections(short failedConnections) {
            this.failedConnections = failedConnections;
            return this;
        }
        @Override
        public TransferReadingReport.Builder scaling(Dynamic.ScalingResult scaling) {
            this.scaling = scaling;
            return this;
        }
        @Override
        public TransferReadingReport.Builder stop(Dynamic.StopResult stop) {
            this.stop = stop;
            return this;
        }
        @Override
        public TransferReadingReport build() {
            // Only the four primitive properties are required; samples, scaling and stop may stay
            // unset and pass into the report as null.
            if (this.speed == null
                    || this.bytes == null
                    || this.elapsed == null
                    || this.failedConnections == null) {
                StringBuilder missing = new StringBuilder();
                if (this.speed == null) {
                    missing.append(" speed");
                }
                if (this.bytes == null) {
                    missing.append(" bytes");
                }
                if (this.elapsed == null) {
                    missing.append(" elapsed");
                }
                if (this.failedConnections == null) {
                    missing.append(" failedConnections");
                }
                // Lists every missing name, for example "Missing required properties: speed
                // elapsed" when both were never set; setters may be called in any order and
                // repeated, and the last call wins.
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_TransferReadingReport(
                    this.speed,
                    this.samples,
                    this.bytes,
                    this.elapsed,
                    this.failedConnections,
                    this.scaling,
                    this.stop);
        }
    }

}
