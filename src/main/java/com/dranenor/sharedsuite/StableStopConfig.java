/*
 * Immutable stop and report settings with a defaults builder. mapInternal passes them to the
 * internal config constructor in declaration order.
 */
package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class StableStopConfig {

    /**
     * Default values used by defaultBuilder; stopping, reporting, logging and the average-based
     * calculation are all off by default.
     */
    public static final int DEFAULT_FEMA_PERIOD = 100;
    public static final int DEFAULT_SEMA_PERIOD = 25;
    public static final int DEFAULT_STOP_COUNT = 15;
    public static final int DEFAULT_STOP_DELTA = 100;
    public static final boolean DEFAULT_STOP_ENABLED = false;
    public static final boolean DEFAULT_REPORT_ENABLED = false;
    public static final boolean DEFAULT_LOGGING_ENABLED = false;
    public static final boolean DEFAULT_USE_AVERAGE_FOR_STOP_CALCULATION = false;

    public abstract int femaPeriod();

    public abstract int semaPeriod();

    public abstract int stopCount();

    public abstract int stopDelta();

    public abstract boolean endStopEnabled();

    public abstract boolean endReportEnabled();

    public abstract boolean loggingEnabled();

    public abstract boolean useAverageForStopCalculation();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_StableStopConfig.Builder();
    }

    /**
     * Sets every property, so build() works at once; callers change single values on the returned
     * builder or through toBuilder.
     */
    public static Builder defaultBuilder() {
        return builder()
                .femaPeriod(DEFAULT_FEMA_PERIOD)
                .semaPeriod(DEFAULT_SEMA_PERIOD)
                .stopCount(DEFAULT_STOP_COUNT)
                .stopDelta(DEFAULT_STOP_DELTA)
                .endStopEnabled(DEFAULT_STOP_ENABLED)
                .endReportEnabled(DEFAULT_REPORT_ENABLED)
                .loggingEnabled(DEFAULT_LOGGING_ENABLED)
                .useAverageForStopCalculation(DEFAULT_USE_AVERAGE_FOR_STOP_CALCULATION);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder femaPeriod(int value);

        public abstract Builder semaPeriod(int value);

        public abstract Builder stopCount(int value);

        public abstract Builder stopDelta(int value);

        public abstract Builder endStopEnabled(boolean enabled);

        public abstract Builder endReportEnabled(boolean enabled);

        public abstract Builder loggingEnabled(boolean enabled);

        public abstract Builder useAverageForStopCalculation(boolean enabled);

        public abstract StableStopConfig build();
    }

    /**
     * The arguments are positional and of the same types (int, then boolean), so the order must
     * match the internal constructor; a swap would still compile.
     */
    com.dranenor.sharedsuite.internal.StableStopConfig mapInternal() {
        return new com.dranenor.sharedsuite.internal.StableStopConfig(
                femaPeriod(),
                semaPeriod(),
                stopCount(),
                stopDelta(),
                endStopEnabled(),
                endReportEnabled(),
                loggingEnabled(),
                useAverageForStopCalculation());
    }
}
