/*
 * Immutable result of one HTTP call. It maps the raw outcome onto the response interface: a failed
 * call gets code -1, no success, an error and empty content type. Because send passes OkHttp's
 * isSuccessful, which is true only for 2xx codes, any other status takes the failure branches too.
 */
package com.dranenor.sharedsuite;

import com.dranenor.sharedsuite.internal.Error;
import com.dranenor.sharedsuite.internal.IResponse;
import com.dranenor.sharedsuite.internal.DranenorErrorType;

public class HttpResponse extends IResponse {
    private final boolean mIsSuccessful;
    private final int mStatusCode;
    private final String mContent;
    private final String mContentType;
    private final String mMessage;
    private final Exception mException;

    HttpResponse(boolean isSuccessful,
                 int statusCode,
                 String content,
                 String contentType,
                 String message,
                 Exception exception) {

        mIsSuccessful = isSuccessful;
        mStatusCode = statusCode;
        mContentType = contentType;
        mContent = content;
        mMessage = message;
        mException = exception;
    }

    @Override
    public int responseCode() {
        // Example: a 404 arrives with mIsSuccessful false, so this returns -1, while error() still
        // reports 404.
        if (!mIsSuccessful) {
            return -1;
        }
        return mStatusCode;
    }

    @Override
    public boolean success() {
        return mIsSuccessful && mStatusCode < 400;
    }

    @Override
    public Error error() {
        // A failed request or an HTTP error status yields an error carrying the status code
        if (!mIsSuccessful || mStatusCode >= 400) {
            return new Error(DranenorErrorType.ErrorHttpClient,
                    mStatusCode,
                    mMessage != null ? mMessage : "");
        } else if (mException != null) {
            return new Error(DranenorErrorType.ErrorHttpClient,
                    mException.getMessage());
        } else {
            // empty Error structure to signify no error
            return new Error();
        }
    }

    @Override
    public String contentText() {
        // Content is null on the exception path, and this returns it as an empty string.
        return mContent != null ? mContent : "";
    }

    @Override
    public String contentType() {
        String contentType = "";

        // For any failed call the stored type is ignored; a 404 served as "text/html" gives "".
        if (mIsSuccessful && mContentType != null) {
            contentType = mContentType;
        }

        return contentType;
    }
}
