/*
 * Wraps exactly one required Tracking section and forwards equality, hashing and text form to it,
 * so two LiveSDKParams are equal when their Tracking values are equal.
 */
package com.dranenor.speedtest.live.config;

/**
 * Fields, equality and toString of LiveSDKParams; AutoValue_LiveSDKParams adds the Gson type adapter.
 */
abstract class $AutoValue_LiveSDKParams extends LiveSDKParams {
    private final Tracking tracking;

    $AutoValue_LiveSDKParams(
            Tracking tracking) {
        // A null tracking fails here with NullPointerException, which lets equals and hashCode
        // call tracking methods unguarded.
        if (tracking == null) {
            throw new NullPointerException("Null tracking");
        }
        this.tracking = tracking;
    }

    @Override
    public Tracking tracking() {
        return tracking;
    }

    @Override
    public String toString() {
        return "LiveSDKParams{"
                + "tracking=" + tracking
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LiveSDKParams) {
            LiveSDKParams that = (LiveSDKParams) o;
            return this.tracking.equals(that.tracking());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Single-field hash: 1 times 1000003, xored with the Tracking hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= tracking.hashCode();
        return h$;
    }
}
