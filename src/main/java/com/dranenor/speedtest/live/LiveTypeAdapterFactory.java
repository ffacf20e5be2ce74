/*
 * Returns the generated AutoValueGson type adapter factory for registering with Gson.
 */
package com.dranenor.speedtest.live;

import com.google.gson.TypeAdapterFactory;

public abstract class LiveTypeAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return new AutoValueGson_LiveTypeAdapterFactory();
    }
}
