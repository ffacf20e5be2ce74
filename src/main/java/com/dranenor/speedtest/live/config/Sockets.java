/*
 * Sockets settings with a fixed default and a variant that overrides only the update period.
 */
package com.dranenor.speedtest.live.config;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Sockets {
    public abstract boolean lifecycle();
    public abstract int sleep();
    public abstract int updates();
    public abstract int timeout();

    /**
     * Positional arguments, as for Networks: lifecycle true, sleep 15000, updates -1, timeout
     * 10000. Each call returns a new instance.
     */
    public static Sockets createDefault() {
        return createDefaultOverrideUpdatePeriod(-1);
    }

    /**
     * The defaults, with updates set to the given period.
     */
    public static Sockets createDefaultOverrideUpdatePeriod(int updates) {
        // Any int is taken for updates; for example, 60 gives Sockets{lifecycle=true, sleep=15000,
        // updates=60, timeout=10000}.
        return new AutoValue_Sockets(
                true,
                15000,
                updates,
                10000
        );
    }

    /**
     * Creates a fresh adapter for the given Gson on each call.
     */
    public static TypeAdapter<Sockets> typeAdapter(Gson gson) {
        return new AutoValue_Sockets.GsonTypeAdapter(gson);
    }
}
