/*
 * Ties each new request to a guid and a nullable handler; the request returned is never null.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Makes HttpRequests for the native SDK.
 */
public interface HttpRequestFactory {

    @NonNull HttpRequest newHttpRequest(@NonNull String guid, @Nullable HttpRequestHandler handler);
}
