/*
 * Java sees the Kotlin interface properties up, upDiff, down and downDiff as abstract getters, and
 * AutoValue implements them. The builder sets each one by matching name, and build() requires all
 * four because they are primitive longs.
 */
package com.cyvano.vpn.module.common.api;

import com.google.auto.value.AutoValue;

/**
 * Counters of one transfer report, built by the connections from their engine's byte counts.
 */
@AutoValue
public abstract class VpnDataTransferred implements IVpnDataTransferred {

    public static Builder builder() {
        return new AutoValue_VpnDataTransferred.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder down(long down);

        public abstract Builder up(long up);

        public abstract Builder downDiff(long downDiff);

        public abstract Builder upDiff(long upDiff);

        public abstract VpnDataTransferred build();
    }
}
