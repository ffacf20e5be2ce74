/*
 * Builds the response-body stream for authenticated calls. AuthRequestExecutorFunction signs and
 * sends each request, the shared responses pass through the caller's error function, and
 * ResponseFunction turns whatever gets through into body streams.
 */
package com.cyvano.http.api;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * Like ApiRequest, but every request goes through the executor that adds the authorization.
 */
public class ApiAuthRequest<T> {

    private final AuthRequestExecutorFunction authRequestExecutorFunction;
    private final ResponseFunction responseFunction;

    @Inject
    public ApiAuthRequest(AuthRequestExecutorFunction authRequestExecutorFunction, ResponseFunction responseFunction) {
        this.authRequestExecutorFunction = authRequestExecutorFunction;
        this.responseFunction = responseFunction;
    }

    public Observable<InputStream> performAuthRequest(Observable<Request> requestObservable, ErrorFunc1<T> errorFunction) {
        // cache() shares one send among all subscribers, so the error check and the body mapping
        // see the same response.
        Observable<Response> responses = requestObservable.flatMap(authRequestExecutorFunction).cache();
        return responseFunction.call(errorFunction.call(responses));
    }
}
