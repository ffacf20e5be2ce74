/*
 * Wraps the list of granted permission names in an immutable value; createWithGranted stores the
 * list as given, and typeAdapter hands Gson the generated adapter for serialization.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Permissions extends AutoValueToJSONObject {

    public static TypeAdapter<Permissions> typeAdapter(Gson gson) {
        return new AutoValue_Permissions.GsonTypeAdapter(gson);
    }

    public static Permissions createWithGranted(List<String> permissions) {
        return new AutoValue_Permissions(permissions);
    }

    public abstract List<String> granted();
}
