/*
 * Immutable report holding a single initiation string, created through the AutoValue constructor
 * and serialized with its Gson adapter.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
@SuppressWarnings("ConstantConditions")
public abstract class ConfigReport extends AutoValueToJSONObject {

    public abstract String initiation();

    static public ConfigReport create(String initiation) {
        // initiation is not marked nullable, so passing null throws NullPointerException.
        return new AutoValue_ConfigReport(initiation);
    }

    static public TypeAdapter<ConfigReport> typeAdapter(Gson gson) {
        return new AutoValue_ConfigReport.GsonTypeAdapter(gson);
    }
}
