package com.dranenor.framework.rx

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.atomic.AtomicReference

/**
 * Really not ideal use,
 * you must verify that the underlying source is definitely sync at the time.
 * This will only work for a sync Observable that does have a value at all times
 */
fun <T : Any> Observable<T>.currentSync(): T {
    // Only the first item is used. An empty source yields no value.
    return this.firstOrError().currentSync()
}

fun <T : Any> Single<T>.currentSync(): T {
    val ref = AtomicReference<T>()
    val errorRef = AtomicReference<Throwable>()
    // Disposed right after subscribing, so only a synchronous emission is captured.
    this.subscribe({ value ->
        ref.set(value)
    }, { throwable ->
        errorRef.set(throwable)
    }).dispose()
    errorRef.get()?.let { throw it }
    // Throws IllegalStateException when nothing was emitted synchronously.
    return ref.get() ?: error("Value not available")
}
