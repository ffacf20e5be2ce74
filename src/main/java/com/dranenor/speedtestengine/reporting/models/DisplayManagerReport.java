/*
 * Captures every display a DisplayManager knows about as a list of DisplayReport values. The
 * report is tagged with the manager's runtime class as its source and written out through the Gson
 * adapter.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.hardware.display.DisplayManager;
import android.view.Display;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class DisplayManagerReport extends AutoValueToJSONObject implements AndroidApiReport {

    public static TypeAdapter<DisplayManagerReport> typeAdapter(Gson gson) {
        return new AutoValue_DisplayManagerReport.GsonTypeAdapter(gson);
    }

    /**
     * Walks getDisplays() in the order returned and wraps each display with DisplayReport.create;
     * with no displays the list is empty rather than null.
     */
    public static DisplayManagerReport create(DisplayManager displayManager) {
        List<DisplayReport> displays = new ArrayList<>();
        for (Display display : displayManager.getDisplays()) {
            displays.add(DisplayReport.create(display));
        }
        return new AutoValue_DisplayManagerReport.Builder()
                .sourceClass(displayManager.getClass())
                .displays(displays)
                .build();
    }

    /**
     * Keeps the order of getDisplays(), one entry per display.
     */
    public abstract List<DisplayReport> displays();

    @AutoValue.Builder
    public static abstract class Builder extends AndroidApiReport.Builder<Builder> {

        public abstract Builder displays(List<DisplayReport> displays);

        public abstract DisplayManagerReport build();
    }
}
