/*
 * Immutable settings value made of one flag and three ints, with fixed defaults and a Gson adapter
 * factory.
 */
package com.dranenor.speedtest.live.config;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Apps {

    public abstract boolean lifecycle();

    public abstract int sleep();

    public abstract int updates();

    public abstract int timeout();

    public static Apps createDefault() {
        // Values map by position to lifecycle true, sleep -1, updates 15000 and timeout 10000. A
        // JSON read that omits a key does not fall back to these.
        return new AutoValue_Apps(true, -1, 15000, 10000);
    }

    public static TypeAdapter<Apps> typeAdapter(Gson gson) {
        return new AutoValue_Apps.GsonTypeAdapter(gson);
    }
}
