/*
 * Immutable host settings made of an enabled flag, an endpoint string and a packet count. By
 * default hosts is disabled with 4 packets. A factory creates its Gson adapter.
 */
package com.dranenor.speedtest.live.config;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Hosts {
    public abstract boolean enabled();
    public abstract String endpoint();
    public abstract int packets();

    public static Hosts createDefault() {
        return new AutoValue_Hosts(
          false,
         "",
          4);
    }

    public static TypeAdapter<Hosts> typeAdapter(Gson gson) {
        return new AutoValue_Hosts.GsonTypeAdapter(gson);
    }
}
