/*
 * Stores an immutable Networks value: a lifecycle flag and three int settings, sleep, updates and
 * timeout. The constructor takes them in that order and accepts any values. equals, hashCode and
 * toString each visit the four fields in that same order, so equal values always hash alike.
 */
package com.dranenor.speedtest.live.config;

/**
 * Fields, equality and toString of Networks; AutoValue_Networks adds the Gson type adapter.
 */
abstract class $AutoValue_Networks extends Networks {
    private final boolean lifecycle;
    private final int sleep;
    private final int updates;
    private final int timeout;

    $AutoValue_Networks(
            boolean lifecycle,
            int sleep,
            int updates,
            int timeout) {
        // The parameters are positional and the three ints share a type, so swapping sleep and
        // timeout at a call site still compiles.
        this.lifecycle = lifecycle;
        this.sleep = sleep;
        this.updates = updates;
        this.timeout = timeout;
    }

    @Override
    public boolean lifecycle() {
        return lifecycle;
    }

    @Override
    public int sleep() {
        return sleep;
    }

    @Override
    public int updates() {
        return updates;
    }

    @Override
    public int timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "Networks{"
                + "lifecycle=" + lifecycle + ", "
                + "sleep=" + sleep + ", "
                + "updates=" + updates + ", "
                + "timeout=" + timeout
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Networks implementation, not only this class, because it reads the other
        // side through its accessors.
        if (o instanceof Networks) {
            Networks that = (Networks) o;
            return this.lifecycle == that.lifecycle()
                    && this.sleep == that.sleep()
                    && this.updates == that.updates()
                    && this.timeout == that.timeout();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= lifecycle ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= sleep;
        h$ *= 1000003;
        h$ ^= updates;
        h$ *= 1000003;
        h$ ^= timeout;
        return h$;
    }
}
