/*
 * Declares a one-shot location request and its immutable Config, which is built through an
 * AutoValue builder. AutoValue_UpdateCurrentLocation_Config supplies the implementing classes.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy;

import android.location.Location;

import com.google.auto.value.AutoValue;

import io.reactivex.Single;

/**
 * Requests one fresh location fix under the given config.
 */
public interface UpdateCurrentLocation {

    Single<Location> updateLocation(Config config);

    @AutoValue
    abstract class Config {

        public static Builder builder() {
            return new AutoValue_UpdateCurrentLocation_Config.Builder();
        }

        public abstract int locationSourcePriority();

        public abstract long maxLocationWaitMillis();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder locationSourcePriority(int locationSourcePriority);

            public abstract Builder maxLocationWaitMillis(long maxLocationWaitMillis);

            /**
             * Both properties are primitives, so AutoValue's build() throws IllegalStateException
             * if either one was never set.
             */
            public abstract Config build();
        }
    }
}
