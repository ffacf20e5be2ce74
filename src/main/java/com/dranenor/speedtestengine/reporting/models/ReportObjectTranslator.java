/*
 * Contract for converting a source object of type T into a serializable report model.
 */
package com.dranenor.speedtestengine.reporting.models;

public interface ReportObjectTranslator<T, M extends AutoValueToJSONObject> {
    M translate(T object);
}
