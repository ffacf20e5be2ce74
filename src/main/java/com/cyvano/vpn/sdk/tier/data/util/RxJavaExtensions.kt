/*
 * RxJava 2 helpers. One runs a Completable before a Single's value is passed on. The others, one
 * for each stream type, replace any upstream error with the mapper's result and leave values
 * unchanged.
 */
package com.cyvano.vpn.sdk.tier.data.util

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The value is held until the completable finishes; if the completable fails, its error is emitted
 * instead and the value is dropped.
 */
fun <T> Single<T>.doBeforeEmitting(completable: Completable): Single<T> {
    return flatMap {
        completable.andThen(Single.just(it))
    }
}

/**
 * The mapper runs once for each error; success values are never passed to it.
 */
fun <T> Single<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Single<T> {
    return this.onErrorResumeNext {
        Single.error(mapper.invoke(it))
    }
}

fun Completable.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Completable {
    return this.onErrorResumeNext {
        Completable.error(mapper.invoke(it))
    }
}

fun <T> Maybe<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Maybe<T> {
    return this.onErrorResumeNext { t: Throwable ->
        Maybe.error<T>(mapper.invoke(t))
    }
}

fun <T> Observable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Observable<T> {
    return this.onErrorResumeNext { t: Throwable ->
        return@onErrorResumeNext Observable.error(mapper.invoke(t))
    }
}

fun <T> Flowable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Flowable<T> {
    return this.onErrorResumeNext { t: Throwable ->
        return@onErrorResumeNext Flowable.error(mapper.invoke(t))
    }
}
