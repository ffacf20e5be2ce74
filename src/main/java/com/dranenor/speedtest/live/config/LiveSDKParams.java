/*
 * The top-level parameter object, wrapping a single Tracking value. Its factories build it from
 * Tracking's defaults, optionally with the given socket settings, and one creates its Gson
 * adapter.
 */
package com.dranenor.speedtest.live.config;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LiveSDKParams {
    public abstract Tracking tracking();

    public static LiveSDKParams createDefault() {
        return new AutoValue_LiveSDKParams(
                Tracking.createDefault()
        );
    }

    public static LiveSDKParams createDefaultWithSocket(Sockets sockets) {
        return new AutoValue_LiveSDKParams(
                Tracking.createDefaultWithSocket(sockets)
        );
    }

    public static TypeAdapter<LiveSDKParams> typeAdapter(Gson gson) {
        return new AutoValue_LiveSDKParams.GsonTypeAdapter(gson);
    }
}
