/*
 * Holds the one required events array of a live report and derives equality, hashing and text from
 * it.
 */
package com.dranenor.speedtest.live.report;

import com.google.gson.JsonArray;

/**
 * Fields, equality and toString of LiveReportModel; AutoValue_LiveReportModel adds the Gson type
 * adapter.
 */
abstract class $AutoValue_LiveReportModel extends LiveReportModel {
    private final JsonArray events;

    $AutoValue_LiveReportModel(
            JsonArray events) {
        // Null is refused here. The array is stored by reference, so later changes to it show
        // through events() and alter equals and hashCode.
        if (events == null) {
            throw new NullPointerException("Null events");
        }
        this.events = events;
    }

    @Override
    public JsonArray events() {
        return events;
    }

    @Override
    public String toString() {
        return "LiveReportModel{"
                + "events=" + events
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LiveReportModel) {
            LiveReportModel that = (LiveReportModel) o;
            // JsonArray equality is by contents in order, so two models built from separate but
            // identical arrays are equal.
            return this.events.equals(that.events());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= events.hashCode();
        return h$;
    }
}
