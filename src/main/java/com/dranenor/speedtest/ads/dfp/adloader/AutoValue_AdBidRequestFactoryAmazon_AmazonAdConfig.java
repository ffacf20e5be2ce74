/*
 * Immutable value holding an enabled flag, height, width and slot id, with value-based equals,
 * hashCode and toString. Instances come only from the nested Builder, since the constructor is
 * private. The Builder checks that every property was set. toBuilder seeds a Builder with an
 * existing instance's values, so one field can be changed and a new instance built.
 */
package com.dranenor.speedtest.ads.dfp.adloader;

 final class AutoValue_AdBidRequestFactoryAmazon_AmazonAdConfig extends AdBidRequestFactoryAmazon.AmazonAdConfig {

    private final boolean enabled;

    private final int height;

    private final int width;

    private final String slotId;

    private AutoValue_AdBidRequestFactoryAmazon_AmazonAdConfig(
            boolean enabled,
            int height,
            int width,
            String slotId) {
        this.enabled = enabled;
        this.height = height;
        this.width = width;
        this.slotId = slotId;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public String toString() {
        return "AmazonAdConfig{"
                + "enabled=" + enabled
                + ", height=" + height
                + ", width=" + width
                + ", slotId=" + slotId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AmazonAdConfig implementation is compared through its getters, so equality does not
        // depend on the concrete class.
        if (o instanceof AdBidRequestFactoryAmazon.AmazonAdConfig) {
            AdBidRequestFactoryAmazon.AmazonAdConfig that = (AdBidRequestFactoryAmazon.AmazonAdConfig) o;
            // slotId is never null here because build() refuses to create an instance without it.
            return (this.enabled == that.isEnabled())
                    && (this.height == that.getHeight())
                    && (this.width == that.getWidth())
                    && (this.slotId.equals(that.getSlotId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field in declaration order, so two
        // configs that are equal by equals get the same hash; the flag contributes one of two
        // fixed constants for true and false.
        int h = 1;
        h *= 1000003;
        h ^= this.enabled ? 1231 : 1237;
        h *= 1000003;
        h ^= this.height;
        h *= 1000003;
        h ^= this.width;
        h *= 1000003;
        h ^= this.slotId.hashCode();
        return h;
    }

    @Override
    public AdBidRequestFactoryAmazon.AmazonAdConfig.Builder toBuilder() {
        // The resulting Builder starts with all four properties set, so build() succeeds without
        // further setters.
        return new AutoValue_AdBidRequestFactoryAmazon_AmazonAdConfig.Builder(this);
    }

    static final class Builder extends AdBidRequestFactoryAmazon.AmazonAdConfig.Builder {
        /**
         * Boxed types let build() tell an unset property, which is null, apart from a set false or
         * 0.
         */
        private Boolean enabled;
        private Integer height;
        private Integer width;
        private String slotId;
        Builder() {
        }
        /**
         * Copies every field from source; a null slotId from another implementation is caught
         * later by build().
         */
        private Builder(AdBidRequestFactoryAmazon.AmazonAdConfig source) {
            this.enabled = source.isEnabled();
            this.height = source.getHeight();
            this.width = source.getWidth();
            this.slotId = source.getSlotId();
        }
        @Override
        public AdBidRequestFactoryAmazon.AmazonAdConfig.Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
        @Override
        public AdBidRequestFactoryAmazon.AmazonAdConfig.Builder setHeight(int height) {
            this.height = height;
            return this;
        }
        @Override
        public AdBidRequestFactoryAmazon.AmazonAdConfig.Builder setWidth(int width) {
            this.width = width;
            return this;
        }
        @Override
        public AdBidRequestFactoryAmazon.AmazonAdConfig.Builder setSlotId(String slotId) {
            // A null slotId fails here, at the setter, rather than later in build().
            if (slotId == null) {
                throw new NullPointerException("Null slotId");
            }
            this.slotId = slotId;
            return this;
        }
        @Override
        public AdBidRequestFactoryAmazon.AmazonAdConfig build() {
            // Every missing name is collected before throwing; for example, with only setEnabled
            // called, the message is "Missing required properties: height width slotId".
            if (this.enabled == null
                    || this.height == null
                    || this.width == null
                    || this.slotId == null) {
                StringBuilder missing = new StringBuilder();
                if (this.enabled == null) {
                    missing.append(" enabled");
                }
                if (this.height == null) {
                    missing.append(" height");
                }
                if (this.width == null) {
                    missing.append(" width");
                }
                if (this.slotId == null) {
                    missing.append(" slotId");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_AdBidRequestFactoryAmazon_AmazonAdConfig(
                    this.enabled,
                    this.height,
                    this.width,
                    this.slotId);
        }
    }

}
