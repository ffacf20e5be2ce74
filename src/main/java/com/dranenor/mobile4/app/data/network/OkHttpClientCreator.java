/*
 * Holds a factory with no instances that starts an OkHttp client builder, to which callers add
 * their own settings.
 */
package com.dranenor.mobile4.app.data.network;

import okhttp3.OkHttpClient;

/**
 * Starts the builder of the app's OkHttp clients for the device's SDK level. Every level the app
 * runs on (23 and up) takes OkHttp's own defaults.
 */
final class OkHttpClientCreator {
    private OkHttpClientCreator() {
    }

    static OkHttpClient.Builder newBuilder(int sdkInt) {
        // Each call returns a new builder, so no settings are shared between clients.
        return new OkHttpClient.Builder();
    }
}
