/*
 * Stores the two int fields of an Events value and defines value equality over them. Two Events
 * are equal exactly when memCache and errorLevel both match, and hashCode and toString read the
 * same pair.
 */
package com.dranenor.speedtest.live.config;

/**
 * Fields, equality and toString of Events; AutoValue_Events adds the Gson type adapter.
 */
abstract class $AutoValue_Events extends Events {
    private final int memCache;
    private final int errorLevel;

    /**
     * Any int is accepted, including zero and negatives; there is no range check.
     */
    $AutoValue_Events(
            int memCache,
            int errorLevel) {
        this.memCache = memCache;
        this.errorLevel = errorLevel;
    }

    @Override
    public int memCache() {
        return memCache;
    }

    @Override
    public int errorLevel() {
        return errorLevel;
    }

    @Override
    public String toString() {
        return "Events{"
                + "memCache=" + memCache + ", "
                + "errorLevel=" + errorLevel
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Events) {
            Events that = (Events) o;
            return this.memCache == that.memCache()
                    && this.errorLevel == that.errorLevel();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked start for memCache 2: h$ becomes 1000003, then 1000003 ^ 2 = 1000001, before the
        // next multiply, which may overflow and wrap.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= memCache;
        h$ *= 1000003;
        h$ ^= errorLevel;
        return h$;
    }
}
