/*
 * Maps each response to its body as a byte stream, one per emission. Reading and closing that
 * stream is left to the subscriber.
 */
package com.cyvano.http.api;

import java.io.InputStream;

import okhttp3.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * Turns each response into the stream of its body.
 */
public class ResponseFunction implements Func1<Observable<Response>, Observable<InputStream>> {

    @Override
    public Observable<InputStream> call(Observable<Response> responseObservable) {
        return responseObservable.map(response -> response.body().byteStream());
    }
}
