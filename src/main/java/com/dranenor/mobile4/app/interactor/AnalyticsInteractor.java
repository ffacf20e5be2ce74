package com.dranenor.mobile4.app.interactor;

import java.util.Collections;
import java.util.Map;

public interface AnalyticsInteractor {
    /**
     * Adds an event to the event stream with some number of attributes
     *
     * @param event      Name of the event
     * @param attributes Event attributes
     */
    void addAnalyticsEvent(String event, Map<String, String> attributes);

    /**
     * Adds an event to the event stream with no attributes
     *
     * @param event Name of the event
     */
    default void addAnalyticsEvent(String event) {
        // emptyMap is immutable, so implementations must not add to the attributes they receive.
        addAnalyticsEvent(event, Collections.emptyMap());
    }

    /**
     * Adds an attribute to the attributes for the current app session
     *
     * @param name  Name of the attribute
     * @param value Value of the attribute
     */
    void addAnalyticsAttribute(String name, String value);
}
