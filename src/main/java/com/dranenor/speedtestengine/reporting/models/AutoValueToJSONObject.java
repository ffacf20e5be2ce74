package com.dranenor.speedtestengine.reporting.models;

import com.dranenor.speedtestengine.reporting.AutoValueToJSONObjectSerializer;

import kotlinx.serialization.Serializable;

import org.json.JSONObject;

/**
 * Kotlin serialization of every subclass goes through this custom serializer instead of a
 * generated one.
 */
@Serializable(with = AutoValueToJSONObjectSerializer.class)
public class AutoValueToJSONObject implements Jsonable {

    /**
     * Return a JSONObject representation of this report object
     *
     * This method uses ReportingTypeAdapterFactory to generate a
     * JSONObject report.
     *
     * @return A JSONObject representation of the object
     */
    public JSONObject toJSONObject() {
        // A subclass converts only if ReportingTypeAdapterFactory has a branch for it.
        return ReportingTypeAdapterFactory.toJSONObject(this);
    }

    /**
     * Return a String JSON representation of this report object
     *
     * @return A String JSON representation of the object
     */
    @Override
    public String toJson() {
        return ReportingTypeAdapterFactory.toJson(this);
    }
}
