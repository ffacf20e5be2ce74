/*
 * Defines an immutable AutoValue report that holds one GUID string. Instances are built with
 * create, and the generated Gson type adapter turns them into JSON.
 */
package com.dranenor.speedtestengine.reporting.models;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TestResultIdReport extends AutoValueToJSONObject {
    @NonNull
    public static TestResultIdReport create(@NonNull String guid) {
        // Passes the guid straight to the generated constructor, which holds it unchanged as the
        // only property.
        return new AutoValue_TestResultIdReport(guid);
    }

    @NonNull
    public static TypeAdapter<TestResultIdReport> typeAdapter(@NonNull Gson gson) {
        return new AutoValue_TestResultIdReport.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract String guid();
}
