/*
 * Constant holder: JSON is parsed once at class load, and the private constructor blocks
 * instances.
 */
package com.cyvano.http.api;

import okhttp3.MediaType;

/**
 * Media types of the request bodies the SDK sends.
 */
public final class RequestMediaType {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private RequestMediaType() {
    }
}
