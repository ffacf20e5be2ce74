/*
 * Builds and runs one HTTP call. setUrl, setPostPayload and setMethod fill a single
 * Request.Builder, and isValid checks that the builder can build. send then runs the call
 * synchronously and reports either the response or the exception to the event handler under
 * getUuid(). The setters return false on bad input instead of throwing.
 */
package com.dranenor.sharedsuite;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dranenor.sharedsuite.internal.IEventHandler;
import com.dranenor.sharedsuite.internal.IRequest;
import com.dranenor.sharedsuite.internal.Method;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest extends IRequest {
    private final IEventHandler mEventHandler;
    private final OkHttpClient mHttpClient;
    private Request.Builder mRequestBuilder = new Request.Builder();
    /**
     * The body setMethod gives POST: the last payload set, or an empty body before any.
     */
    private RequestBody mPayload = RequestBody.create(new byte[0]);

    HttpRequest(IEventHandler eventHandler, final OkHttpClient httpClient) {
        mHttpClient = httpClient;
        mEventHandler = eventHandler;
    }

    @Override
    protected boolean isValid() {
        try {
            // OkHttp throws IllegalStateException here when no URL has been set, so isValid is
            // false until setUrl succeeds.
            @SuppressWarnings("unused") Request request = this.mRequestBuilder.build();
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void send() {
        try {
            // A failing build lands in the catch below, as does an I/O error.
            Call call = mHttpClient.newCall(this.mRequestBuilder.build());
            // The call blocks the calling thread until the full response arrives or the call
            // fails.
            Response response = FirebasePerfOkHttpClient.execute(call);

            if (mEventHandler != null) {
                String contentType = "";
                if (response.body().contentType() != null) {
                    contentType = response.body().contentType().toString();
                }

                mEventHandler.onComplete(getUuid(), new HttpResponse(
                        response.isSuccessful(),
                        response.code(),
                        response.body().string(),
                        contentType,
                        response.message(),
                        null));
            }
        } catch (Exception exception) {
            // The exception path sends status -1 and null content, which HttpResponse turns into
            // responseCode -1, success false and empty text.
            if (mEventHandler != null) {
                mEventHandler.onComplete(getUuid(), new HttpResponse(
                        false,
                        -1,
                        null,
                        null,
                        exception.getMessage(),
                        exception));
            }
        }
    }

    @Override
    public boolean setMethod(Method method) {
        // OkHttp needs a body for POST, which keeps the payload. GET is set with no body, so calling
        // this with GET after setPostPayload drops the payload.
        mRequestBuilder.method(method.toString(), method == Method.POST ? mPayload : null);
        return true;
    }

    @Override
    public boolean setPostPayload(String payload, String contentType) {
        MediaType mediaType = MediaType.parse(contentType);
        // If the content type cannot be parsed, the method returns false and leaves the previous
        // payload and method in place.
        if (mediaType == null) {
            return false;
        }

        try {
            mPayload = RequestBody.create(mediaType, payload);
            // post() switches the builder to POST right away, so a later setMethod call is needed
            // only to change the method.
            mRequestBuilder.post(mPayload);
            return true;
        } catch (NullPointerException | IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean setUrl(String url) {
        try {
            // OkHttp rejects a null URL or one whose scheme is not http or https, and both cases
            // return false here.
            mRequestBuilder.url(url);
            return true;
        } catch (NullPointerException | IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean setMaxResponseSize(long maxSize) {
        return true;
    }
}
