/*
 * Turns a stream of requests into a stream of response bodies without authentication. Requests
 * flow through RequestExecutorFunction, the cached responses pass through the caller's error
 * function, and ResponseFunction maps each one that gets through to its body stream.
 */
package com.cyvano.http.api;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * Sends requests without authentication. A response other than 200 is parsed by the error
 * function and ends the stream with its Throwable; a 200 response emits its body.
 */
public class ApiRequest<T> {

    private final RequestExecutorFunction requestExecutorFunction;
    private final ResponseFunction responseFunction;

    @Inject
    public ApiRequest(RequestExecutorFunction requestExecutorFunction, ResponseFunction responseFunction) {
        this.requestExecutorFunction = requestExecutorFunction;
        this.responseFunction = responseFunction;
    }

    public Observable<InputStream> performRequest(Observable<Request> requestObservable, ErrorFunc1<T> errorFunction) {
        // cache() keeps the error function's second look at the response from sending it again.
        Observable<Response> responses = requestObservable.flatMap(requestExecutorFunction).cache();
        // Nothing is sent until the returned stream is subscribed; cache() starts the upstream on
        // that first subscription.
        return responseFunction.call(errorFunction.call(responses));
    }
}
