package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.DeviceDiscovery;

/**
 * Settings for device discovery. Unlike the other configs, there is no toBuilder, so changes start
 * from builder() or defaultBuilder().
 */
@AutoValue
public abstract class DeviceDiscoveryConfig {
    public abstract boolean enabled();

    public abstract short ssdpTimeout();

    public abstract boolean includeRawUPnP();

    public static Builder builder() {
        return new AutoValue_DeviceDiscoveryConfig.Builder();
    }

    public static Builder defaultBuilder() {
        // The default timeout is 3, in whatever unit DeviceDiscovery takes.
        return builder()
            .enabled(true)
            .ssdpTimeout((short)3)
            .includeRawUPnP(false);
    }

    DeviceDiscovery mapInternal() {
        // Arguments follow the order enabled, timeout, raw flag. The two booleans can be swapped
        // without a compile error.
        return new DeviceDiscovery(enabled(), ssdpTimeout(), includeRawUPnP());
    }

    /**
     * Builds an immutable {@link DeviceDiscoveryConfig} object
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder enabled(boolean enabled);

        public abstract Builder ssdpTimeout(short ssdpTimeOut);

        public abstract Builder includeRawUPnP(boolean includeRawUPnP);

        /**
         * Creates an immutable instance of {@link DeviceDiscoveryConfig}
         * according to the configuration settings in this builder.
         *
         * @return immutable {@link DeviceDiscoveryConfig} object
         */
        public abstract DeviceDiscoveryConfig build();
    }
}
