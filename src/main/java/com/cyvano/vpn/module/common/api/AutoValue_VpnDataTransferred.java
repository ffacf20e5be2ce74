/*
 * Holds an immutable snapshot of four long counters: download and upload totals plus download and
 * upload differences, read through the VpnDataTransferred getters. Instances come only from the
 * nested Builder, whose build() checks that every counter was set before it calls the private
 * constructor. equals and hashCode cover all four values, so snapshots with the same counts behave
 * as equal in sets and as map keys.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.IntRange;

final class AutoValue_VpnDataTransferred extends VpnDataTransferred {

    private final long down;
    private final long up;
    private final long downDiff;
    private final long upDiff;

    /**
     * Private, so the only way to get an instance is Builder.build(), which has already confirmed
     * that all four values were supplied.
     */
    private AutoValue_VpnDataTransferred(
            final long down,
            final long up,
            final long downDiff,
            final long upDiff) {
        this.down = down;
        this.up = up;
        this.downDiff = downDiff;
        this.upDiff = upDiff;
    }

    @Override
    @IntRange(from = 0L)
    public long getDown() {
        return down;
    }

    @Override
    @IntRange(from = 0L)
    public long getUp() {
        return up;
    }

    @Override
    @IntRange(from = 0L)
    public long getDownDiff() {
        return downDiff;
    }

    @Override
    @IntRange(from = 0L)
    public long getUpDiff() {
        return upDiff;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any VpnDataTransferred, not just this class, and compares through its getters,
        // so another subclass with the same four counts is equal here.
        if (o instanceof VpnDataTransferred) {
            IVpnDataTransferred that = (VpnDataTransferred) o;
            return this.down == that.getDown()
                    && this.up == that.getUp()
                    && this.downDiff == that.getDownDiff()
                    && this.upDiff == that.getUpDiff();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running value by the prime 1000003 and then XORs in that
        // field's hash, so the order of the fields affects the result.
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit value into 32 bits by XORing its high and low halves; for example, down
        // = 0x100000001 gives 0x100000000, which casts to 0.
        h ^= (int) ((down >>> 32) ^ down);
        h *= 1000003;
        h ^= (int) ((up >>> 32) ^ up);
        h *= 1000003;
        h ^= (int) ((downDiff >>> 32) ^ downDiff);
        h *= 1000003;
        h ^= (int) ((upDiff >>> 32) ^ upDiff);
        return h;
    }

    @Override
    public String toString() {
        return "VpnDataTransferred{"
                + "down=" + down + ", "
                + "up=" + up + ", "
                + "downDiff=" + downDiff + ", "
                + "upDiff=" + upDiff
                + "}";
    }

    static final class Builder extends VpnDataTransferred.Builder {
        /**
         * These are boxed Long rather than long so that an unset counter stays null and build()
         * can tell it apart from an explicit 0.
         */
        private Long down;
        private Long up;
        private Long downDiff;
        private Long upDiff;

        Builder() {
        }

        @Override
        public VpnDataTransferred.Builder down(final long down) {
            this.down = down;
            return this;
        }

        @Override
        public VpnDataTransferred.Builder up(final long up) {
            this.up = up;
            return this;
        }

        @Override
        public VpnDataTransferred.Builder downDiff(final long downDiff) {
            this.downDiff = downDiff;
            return this;
        }

        @Override
        public VpnDataTransferred.Builder upDiff(final long upDiff) {
            this.upDiff = upDiff;
            return this;
        }

        @Override
        public VpnDataTransferred build() {
            // Collects the name of every unset property so that a single exception reports them
            // all; setting only down and up gives "Missing required properties: downDiff upDiff".
            String missing = "";
            if (this.down == null) {
                missing += " down";
            }
            if (this.up == null) {
                missing += " up";
            }
            if (this.downDiff == null) {
                missing += " downDiff";
            }
            if (this.upDiff == null) {
                missing += " upDiff";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_VpnDataTransferred(
                    this.down,
                    this.up,
                    this.downDiff,
                    this.upDiff);
        }
    }

}
