/*
 * Lets responses with HTTP status 200 through and turns any other stream into an error: the
 * subclass's parse function reads the error body into a T, and handleError maps that T to the
 * emitted Throwable.
 */
package com.cyvano.http.api;

import java.io.InputStream;

import okhttp3.Response;

import rx.Observable;
import rx.functions.Func1;

public abstract class ErrorFunc1<T>
    implements Func1<Observable<Response>, Observable<Response>> {

  public abstract Func1<InputStream, Observable<T>> getParseErrorFunction();

  public abstract Throwable handleError(T t);

  @Override public Observable<Response> call(Observable<Response> responseObservable) {
    // Only code 200 survives the filter, so a 201 or a 404 leaves the stream empty and triggers
    // the error branch.
    return responseObservable.filter(responseIn -> responseIn.code() == 200)
      .switchIfEmpty(
      Observable.just(responseObservable)
        .flatMap(new ResponseFunction())
        .flatMap(getParseErrorFunction())
        .flatMap(o -> Observable.error(handleError(o)))
    );
  }

}
