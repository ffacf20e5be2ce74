/*
 * Holds the two required parts of a Filter, a list of Filter.Exception entries and a base string.
 * It rejects null for either at construction, so equals, hashCode and toString can later call
 * methods on both without null checks.
 */
package com.dranenor.speedtest.live.config;

import java.util.List;

/**
 * Fields, equality and toString of Filter; AutoValue_Filter adds the Gson type adapter.
 */
abstract class $AutoValue_Filter extends Filter {
    private final List<Filter.Exception> exceptions;
    private final String base;

    $AutoValue_Filter(
            List<Filter.Exception> exceptions,
            String base) {
        // Checked before base, so when both are null the message names exceptions. The list is
        // stored as passed, not copied.
        if (exceptions == null) {
            throw new NullPointerException("Null exceptions");
        }
        this.exceptions = exceptions;
        if (base == null) {
            throw new NullPointerException("Null base");
        }
        this.base = base;
    }

    @Override
    public List<Filter.Exception> exceptions() {
        return exceptions;
    }

    @Override
    public String base() {
        return base;
    }

    @Override
    public String toString() {
        return "Filter{"
                + "exceptions=" + exceptions + ", "
                + "base=" + base
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Filter) {
            Filter that = (Filter) o;
            // List equality is element by element in order, so the same exceptions in a different
            // order make two Filters unequal.
            return this.exceptions.equals(that.exceptions())
                    && this.base.equals(that.base());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= exceptions.hashCode();
        h$ *= 1000003;
        h$ ^= base.hashCode();
        return h$;
    }
}
