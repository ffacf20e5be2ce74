/*
 * An immutable value with two int settings, errorLevel and memCache. It has defaults of 10000 and
 * 2 and a factory for its Gson adapter.
 */
package com.dranenor.speedtest.live.config;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Events {
    public abstract int errorLevel();
    public abstract int memCache();

    public static Events createDefault() {
        return new AutoValue_Events(
                10000,
                2);
    }

    public static TypeAdapter<Events> typeAdapter(Gson gson) {
        return new AutoValue_Events.GsonTypeAdapter(gson);
    }
}
