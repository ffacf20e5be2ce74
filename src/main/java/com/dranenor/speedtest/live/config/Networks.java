/*
 * Immutable network settings made of a lifecycle flag and three int values, read and written as
 * JSON by the adapter in AutoValue_Networks.
 */
package com.dranenor.speedtest.live.config;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Networks {
    public abstract boolean lifecycle();
    public abstract int sleep();
    public abstract int updates();
    public abstract int timeout();

    /**
     * These defaults differ from what that adapter gives for missing JSON keys. For example, sleep
     * is 15000 here but 0 when parsed from {}.
     */
    public static Networks createDefault() {
        return new AutoValue_Networks(
                true,
                15000,
                -1,
                10000
        );
    }

    public static TypeAdapter<Networks> typeAdapter(Gson gson) {
        return new AutoValue_Networks.GsonTypeAdapter(gson);
    }
}
