/*
 * Records one Display's source class and its state value as an immutable AutoValue that Gson can
 * write.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.view.Display;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DisplayReport extends AutoValueToJSONObject implements AndroidApiReport {

    public static TypeAdapter<DisplayReport> typeAdapter(Gson gson) {
        return new AutoValue_DisplayReport.GsonTypeAdapter(gson);
    }

    /**
     * Reads getState() once, at creation, so the report is a snapshot and does not follow later
     * changes.
     */
    public static DisplayReport create(Display display) {
        return new AutoValue_DisplayReport.Builder()
                .sourceClass(display.getClass())
                .state(display.getState())
                .build();
    }

    /**
     * Raw Display state constant as returned by the platform, stored without mapping.
     */
    public abstract int state();

    @AutoValue.Builder
    public static abstract class Builder extends AndroidApiReport.Builder<Builder> {
        public abstract Builder state(int state);

        public abstract DisplayReport build();
    }
}
