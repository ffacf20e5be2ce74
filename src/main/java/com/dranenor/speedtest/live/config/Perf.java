/*
 * A two-field setting with a fixed default and a Gson adapter hook.
 */
package com.dranenor.speedtest.live.config;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Perf {
    public abstract boolean enabled();
    public abstract int packetCount();

    /**
     * Starts disabled, with packetCount set to 4 like the Hosts default. Each call returns a new
     * instance.
     */
    public static Perf createDefault() {
        return new AutoValue_Perf(
                false,
                4);
    }

    /**
     * Returns a new adapter bound to the given Gson on every call; nothing is cached here.
     */
    public static TypeAdapter<Perf> typeAdapter(Gson gson) {
        return new AutoValue_Perf.GsonTypeAdapter(gson);
    }
}
