package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.PacketLoss;

/**
 * Defines the configurable properties of the packet loss algorithm
 */
@AutoValue
public abstract class PacketLossStageConfig {
    // Default PL params
    public static final long DEFAULT_PACKET_LOSS_DELAY_MICROS = 50000;

    /**
     * With the defaults, 1500 pings spaced 50000 µs apart take about 1500 × 0.05 s = 75 s.
     */
    public static final long DEFAULT_PACKET_LOSS_NUM_PINGS = 1500;

    public static Builder builder() {
        // This builder has no presets, so both fields must be set before build().
        return new AutoValue_PacketLossStageConfig.Builder();
    }

    public static Builder defaultBuilder() {
        // The defaults are applied in a chain, so setters called afterwards override them
        // individually.
        return builder()
            .numPings(DEFAULT_PACKET_LOSS_NUM_PINGS)
            .packetLossDelayMicros(DEFAULT_PACKET_LOSS_DELAY_MICROS);
    }

    /**
     * Copies this config into a builder, so one value can change while the other is kept.
     */
    public abstract Builder toBuilder();

    PacketLoss mapInternal()
    {
        // PacketLoss takes the ping count first and the delay second. Both are longs, so a swap
        // would compile and exchange them silently.
        return new PacketLoss(this.numPings(), this.packetLossDelayMicros());
    }


    /**
     * The number of pings to use when testing packet loss
     *
     * @return the number of pings to use
     */
    public abstract long numPings();

    /**
     * The period of time between each ping in microseconds
     *
     * @return the period of time between pings in microseconds
     */
    public abstract long packetLossDelayMicros();

    /**
     * Builds an immutable {@link PacketLossStageConfig} object
     */
    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * The number of pings to use when testing packet loss
         *
         * @param numPings number of pings
         * @return this builder, to chain other settings
         */
        public abstract Builder numPings(long numPings);

        /**
         * The period of time between each ping in microseconds
         *
         * @param delayMicros period of time between pings in microseconds
         * @return this builder, to chain other settings
         */
        public abstract Builder packetLossDelayMicros(long delayMicros);

        /**
         * Creates an immutable instance of {@link PacketLossStageConfig}
         * according to the configuration settings in this builder.
         *
         * @return immutable {@link PacketLossStageConfig} object
         */
        public abstract PacketLossStageConfig build();
    }

}
