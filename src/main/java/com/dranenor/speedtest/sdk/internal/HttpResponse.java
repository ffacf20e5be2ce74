/*
 * Immutable record of a success flag, status code, body and content type, passed with the request
 * guid to HttpRequestHandler's onSuccess or onFailure.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Outcome of an HTTP request; a code of -1 means no response arrived.
 */
public final class HttpResponse {

    final boolean mSuccess;

    final int mCode;

    @NonNull
    final String mBody;

    @NonNull
    final String mContentType;

    /**
     * Keeps the values as given; both strings must be non-null, so a missing body or type has to
     * be passed as a string.
     */
    public HttpResponse(
            boolean success,
            int code,
            @NonNull String body,
            @NonNull String contentType) {
        this.mSuccess = success;
        this.mCode = code;
        this.mBody = body;
        this.mContentType = contentType;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public int getCode() {
        return mCode;
    }

    @NonNull
    public String getBody() {
        return mBody;
    }

    @NonNull
    public String getContentType() {
        return mContentType;
    }

    @Override
    public String toString() {
        // The whole body is written into the text, so logging a response logs its body.
        return "HttpResponse{" +
                "success=" + mSuccess +
                ",code=" + mCode +
                ",body=" + mBody +
                ",contentType=" + mContentType +
                "}";
    }
}
