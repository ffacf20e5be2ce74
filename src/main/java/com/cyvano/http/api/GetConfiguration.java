/*
 * Wraps a fixed configuration in a one-item Observable. Every subscription gets the same instance
 * injected at construction, and nothing is reloaded.
 */
package com.cyvano.http.api;

import javax.inject.Inject;

import rx.Observable;

/**
 * Emits the configuration it was built with, so requests can be built from it in a stream.
 */
public class GetConfiguration<T extends Configuration> {

    private final T configuration;

    @Inject
    public GetConfiguration(T configuration) {
        this.configuration = configuration;
    }

    public Observable<T> execute() {
        return Observable.just(configuration);
    }
}
