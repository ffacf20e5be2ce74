/*
 * Configured with addHeader and setUrl and sent with get or post; post takes the body and its
 * content type as strings.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An HTTP request the native SDK builds and sends.
 */
public interface HttpRequest {

    void addHeader(@NonNull String type, @NonNull String val);

    void get();

    void post(@NonNull String body, @NonNull String contentType);

    void setUrl(@NonNull String url);
}
