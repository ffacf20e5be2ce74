/*
 * Immutable value holding an ad loader's bid timeout and refresh interval in milliseconds plus a
 * list of bidder names, as built by AdLoaderConfigProvider. The Builder checks that all three were
 * set before creating an instance. toBuilder seeds a new Builder from an existing instance.
 * equals, hashCode and toString compare and print all three values.
 */
package com.dranenor.speedtest.ads.dfp.adloader;

import java.util.List;

 final class AutoValue_AdLoader_AdLoaderConfig extends AdLoader.AdLoaderConfig {

    private final long bidTimeoutMillis;

    private final long adRefreshMillis;

    /**
     * Held by reference: neither the setter nor the constructor copies the list, so the list
     * passed in and this config share it.
     */
    private final List<String> bidders;

    private AutoValue_AdLoader_AdLoaderConfig(
            long bidTimeoutMillis,
            long adRefreshMillis,
            List<String> bidders) {
        this.bidTimeoutMillis = bidTimeoutMillis;
        this.adRefreshMillis = adRefreshMillis;
        this.bidders = bidders;
    }

    @Override
    public long getBidTimeoutMillis() {
        return bidTimeoutMillis;
    }

    @Override
    public long getAdRefreshMillis() {
        return adRefreshMillis;
    }

    @Override
    public List<String> getBidders() {
        return bidders;
    }

    @Override
    public String toString() {
        return "AdLoaderConfig{"
                + "bidTimeoutMillis=" + bidTimeoutMillis
                + ", adRefreshMillis=" + adRefreshMillis
                + ", bidders=" + bidders
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AdLoaderConfig implementation is compared through its getters; bidders is never null
        // because build() requires it.
        if (o instanceof AdLoader.AdLoaderConfig) {
            AdLoader.AdLoaderConfig that = (AdLoader.AdLoaderConfig) o;
            return (this.bidTimeoutMillis == that.getBidTimeoutMillis())
                    && (this.adRefreshMillis == that.getAdRefreshMillis())
                    && (this.bidders.equals(that.getBidders()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Each 64-bit value is folded into an int by XORing its upper and lower halves; for
        // example, 5000 has an all-zero upper half and contributes 5000 unchanged.
        h ^= (int) ((this.bidTimeoutMillis >>> 32) ^ this.bidTimeoutMillis);
        h *= 1000003;
        h ^= (int) ((this.adRefreshMillis >>> 32) ^ this.adRefreshMillis);
        h *= 1000003;
        h ^= this.bidders.hashCode();
        return h;
    }

    @Override
    public AdLoader.AdLoaderConfig.Builder toBuilder() {
        return new AutoValue_AdLoader_AdLoaderConfig.Builder(this);
    }

    static final class Builder extends AdLoader.AdLoaderConfig.Builder {
        /**
         * Boxed so that null marks a property as unset, while a set 0 is still accepted.
         */
        private Long bidTimeoutMillis;
        private Long adRefreshMillis;
        private List<String> bidders;
        Builder() {
        }
        /**
         * Copies all three values; the bidders list reference is shared, not duplicated.
         */
        private Builder(AdLoader.AdLoaderConfig source) {
            this.bidTimeoutMillis = source.getBidTimeoutMillis();
            this.adRefreshMillis = source.getAdRefreshMillis();
            this.bidders = source.getBidders();
        }
        @Override
        public AdLoader.AdLoaderConfig.Builder setBidTimeoutMillis(long bidTimeoutMillis) {
            this.bidTimeoutMillis = bidTimeoutMillis;
            return this;
        }
        @Override
        public AdLoader.AdLoaderConfig.Builder setAdRefreshMillis(long adRefreshMillis) {
            this.adRefreshMillis = adRefreshMillis;
            return this;
        }
        @Override
        public AdLoader.AdLoaderConfig.Builder setBidders(List<String> bidders) {
            // A null list fails at the setter instead of surfacing later in build().
            if (bidders == null) {
                throw new NullPointerException("Null bidders");
            }
            this.bidders = bidders;
            return this;
        }
        @Override
        public AdLoader.AdLoaderConfig build() {
            // For example, a builder on which only setBidders was called fails with "Missing
            // required properties: bidTimeoutMillis adRefreshMillis".
            if (this.bidTimeoutMillis == null
                    || this.adRefreshMillis == null
                    || this.bidders == null) {
                StringBuilder missing = new StringBuilder();
                if (this.bidTimeoutMillis == null) {
                    missing.append(" bidTimeoutMillis");
                }
                if (this.adRefreshMillis == null) {
                    missing.append(" adRefreshMillis");
                }
                if (this.bidders == null) {
                    missing.append(" bidders");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_AdLoader_AdLoaderConfig(
                    this.bidTimeoutMillis,
                    this.adRefreshMillis,
                    this.bidders);
        }
    }

}
