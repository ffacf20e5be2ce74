package com.dranenor.speedtestengine;

import com.google.auto.value.AutoValue;

/**
 * Options used on a per-test basis.
 */
@AutoValue
public abstract class ConnectionTestOptions {

    /**
     * Whether the current connection's underlying network is a VPN
     *
     * @return true if the current connection's underlying network is a VPN.
     */
    public abstract boolean isVpn();

    /**
     * Whether the current test is using a single single threaded test engine
     * in order to fully load the given link.
     *
     * @return True if the test intends to use a single threaded test engine to fully load the link.
     */
    public abstract boolean isSingleThreadedTest();

    /**
     * Whether the user selected the single vs multi-threaded mode.
     *
     * @return True if the user actively selected single vs multi-threaded mode, false otherwise.
     */
    public abstract boolean userSelectedThreadingMode();

    /**
     * Instances are immutable, so a changed copy is made through this builder.
     */
    public abstract ConnectionTestOptions.Builder toBuilder();

    /**
     * The generated build() throws if any of the three properties was never set, primitives
     * included.
     */
    public static Builder builder() {
        return new AutoValue_ConnectionTestOptions.Builder();
    }

    /**
     * Provides an interface to get the connection test options of the current test.
     */
    public interface Provider {

        /**
         * Options of the test currently in progress.
         */
        ConnectionTestOptions getCurrent();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder isVpn(boolean isVpn);

        public abstract Builder isSingleThreadedTest(boolean singleThreadedTest);

        public abstract Builder userSelectedThreadingMode(boolean userSelectedThreadingMode);

        public abstract ConnectionTestOptions build();
    }
}
