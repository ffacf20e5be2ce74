package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.Latency;
import com.dranenor.sharedsuite.internal.LatencyMethod;

/**
 * Defines the configurable properties of the network latency test
 */
@AutoValue
public abstract class LatencyStageConfig {
    // Latency defaults
    public static final int DEFAULT_LATENCY_ALGO = LatencyStageConfig.LATENCY_ALGO_MIN;

    /**
     * The defaults are the minimum algorithm, 10 samples and a 10 second timeout.
     */
    public static final int DEFAULT_LATENCY_SAMPLE_COUNT = 10;

    public static final short DEFAULT_LATENCY_TIMEOUT_SECONDS = 10;

    // Latency algorithm modes
    /**
     * @see LatencyStageConfig#latencyAlgo()
     */
    public static final int LATENCY_ALGO_MIN = 0;

    /**
     * @see LatencyStageConfig#latencyAlgo()
     */
    public static final int LATENCY_ALGO_MEAN = 1;

    /**
     * @see LatencyStageConfig#latencyAlgo()
     */
    public static final int LATENCY_ALGO_TRIMMED_MEAN = 2;

    /**
     * @see LatencyStageConfig#latencyAlgo()
     */
    public static final int LATENCY_ALGO_MEDIAN = 3;

    public static Builder builder() {
        // This builder has no presets, so all three fields must be set before build().
        return new AutoValue_LatencyStageConfig.Builder();
    }

    public static Builder defaultBuilder() {
        return builder()
                .latencyAlgo(DEFAULT_LATENCY_ALGO)
                .latencySampleCount(DEFAULT_LATENCY_SAMPLE_COUNT)
                .latencyTimeoutSeconds(DEFAULT_LATENCY_TIMEOUT_SECONDS);
    }

    public abstract Builder toBuilder();

    /**
     * The algorithm constants are case labels, so each must stay a distinct compile-time constant.
     */
    static LatencyMethod resolveLatencyType(int latencyAlgo) {
        switch (latencyAlgo) {
            case LATENCY_ALGO_MIN:
                return LatencyMethod.LatencyMethodMin;
            case LATENCY_ALGO_MEAN:
                return LatencyMethod.LatencyMethodMean;
            case LATENCY_ALGO_TRIMMED_MEAN:
                return LatencyMethod.LatencyMethodTrimmedMean;
            case LATENCY_ALGO_MEDIAN:
                return LatencyMethod.LatencyMethodMedian;
            // An unknown value falls back to the mean, not to the default minimum. For example, 7
            // gives LatencyMethodMean.
            default:
                return LatencyMethod.LatencyMethodMean;
        }
    }

    Latency mapInternal()
    {
        // The integer algorithm code is converted to LatencyMethod here. The other two fields pass
        // through unchanged.
        return new Latency(
            resolveLatencyType(this.latencyAlgo()),
            this.latencySampleCount(),
            this.latencyTimeoutSeconds());
    }
    /**
     * Controls which algorithm will be used when reporting the latency
     * measured during the test
     *
     * <p>
     * The following values are accepted:
     *  {@link LatencyStageConfig#LATENCY_ALGO_MIN}
     *  {@link LatencyStageConfig#LATENCY_ALGO_MEAN}
     *  {@link LatencyStageConfig#LATENCY_ALGO_TRIMMED_MEAN}
     *  {@link LatencyStageConfig#LATENCY_ALGO_MEDIAN}
     * </p>
     * @return An integer corresponding to the latency calculation algorithm
     * to use
     */
    public abstract int latencyAlgo();

    /**
     * The number of samples to use from the latency measurement
     *
     * @return the number of samples
     */
    public abstract int latencySampleCount();

    /**
     * The number of seconds to wait before a latency measurement will timeout
     *
     * @return number of seconds to wait before timing out
     */
    public abstract short latencyTimeoutSeconds();

    /**
     * Builds an immutable {@link LatencyStageConfig} object
     */
    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Controls which algorithm will be used when reporting the latency
         * measured during the test as described at {@link LatencyStageConfig#latencyAlgo()}
         *
         * @param latencyAlgo the integer corresponding to the required latency algorithm
         * @return this builder, to chain other settings
         */
        public abstract Builder latencyAlgo(int latencyAlgo);

        /**
         * The number of samples to use from the latency measurement
         *
         * @param latencySampleCount number of samples
         * @return this builder, to chain other settings
         */
        public abstract Builder latencySampleCount(int latencySampleCount);

        /**
         * The number of seconds before the initial pings in
         * the latency test will timeout
         *
         * @param latencyTimeoutSeconds latency timeout in seconds
         * @return this builder, to chain other settings
         */
        public abstract Builder latencyTimeoutSeconds(short latencyTimeoutSeconds);

        /**
         * Creates an immutable instance of {@link LatencyStageConfig}
         * according to the configuration settings in this builder.
         *
         * @return immutable {@link LatencyStageConfig} object
         */
        public abstract LatencyStageConfig build();
    }

}
