/*
 * A Func1 for flatMap that signs each request through the subclass's addAuthHeader and leaves the
 * sending to a RequestExecutorFunction.
 */
package com.cyvano.http.api;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * Sends each request through RequestExecutorFunction after addAuthHeader has signed it.
 */
public abstract class AuthRequestExecutorFunction implements Func1<Request, Observable<Response>> {

    private final RequestExecutorFunction requestExecutorFunction;

    public AuthRequestExecutorFunction(RequestExecutorFunction requestExecutorFunction) {
        this.requestExecutorFunction = requestExecutorFunction;
    }

    /**
     * OkHttp requests are immutable, so adding a header means returning a changed copy rather than
     * editing the argument.
     */
    public abstract Request addAuthHeader(Request request);

    @Override
    public Observable<Response> call(Request request) {
        return requestExecutorFunction.call(addAuthHeader(request));
    }
}
