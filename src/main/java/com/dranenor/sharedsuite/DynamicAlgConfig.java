package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.Dynamic;

/**
 * Defines the configurable properties of the dynamic algorithm
 */
@AutoValue
public abstract class DynamicAlgConfig {

    public static Builder builder() {
        // This builder has no presets, so all three nested configs must be set before build().
        return new AutoValue_DynamicAlgConfig.Builder();
    }

    /**
     * Each nested config is built immediately from its own defaults. A caller replaces a whole
     * nested config rather than editing its fields here.
     */
    public static Builder defaultBuilder() {
        return builder()
            .downloadConnectionScalingConfig(ConnectionScalingConfig.defaultDownloadBuilder().build())
            .uploadConnectionScalingConfig(ConnectionScalingConfig.defaultUploadBuilder().build())
            .stableStopConfig(StableStopConfig.defaultBuilder().build());
    }

    /**
     * Copies this config into a builder, so one nested config can be swapped while the others are
     * kept.
     */
    public abstract Builder toBuilder();

    public abstract ConnectionScalingConfig downloadConnectionScalingConfig();

    public abstract ConnectionScalingConfig uploadConnectionScalingConfig();

    public abstract StableStopConfig stableStopConfig();

    /**
     * Dynamic takes stable stop, then upload, then download. This differs from the builder's
     * order. The upload and download values have the same type, so swapping them would compile and
     * silently exchange the two directions.
     */
    Dynamic mapInternal() {
        return new Dynamic(
            stableStopConfig().mapInternal(),
            uploadConnectionScalingConfig().mapInternal(),
            downloadConnectionScalingConfig().mapInternal());
    }

    /**
     * Builds an immutable {@link DynamicAlgConfig} object
     */
    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Configuration for the download connection scaling parameters
         *
         * @param connectionScalingConfig the configuration
         * @return this builder, to chain other settings
         */
        public abstract Builder downloadConnectionScalingConfig(ConnectionScalingConfig connectionScalingConfig);

        /**
         * Configuration for the upload connection scaling parameters
         *
         * @param connectionScalingConfig the configuration
         * @return this builder, to chain other settings
         */
        public abstract Builder uploadConnectionScalingConfig(ConnectionScalingConfig connectionScalingConfig);

        /**
         * Configuration for the stable stop parameters
         *
         * @param stableStopConfig the configuration
         * @return this builder, to chain other settings
         */
        public abstract Builder stableStopConfig(StableStopConfig stableStopConfig);

        /**
         * Creates an immutable instance of {@link DynamicAlgConfig}
         * according to the configuration settings in this builder.
         *
         * @return immutable {@link DynamicAlgConfig} object
         */
        public abstract DynamicAlgConfig build();
    }
}
