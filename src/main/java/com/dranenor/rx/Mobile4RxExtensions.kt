/*
 * Small RxJava helpers: replace a stream error with a fallback item after raising an alarm, add a
 * disposable to a scope, and turn an Observable or Single into LiveData.
 */
@file:JvmName("Mobile4RxExtensions")

package com.dranenor.rx

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.dranenor.mobile4.rx.DisposableScope
import com.dranenor.tools.logging.O2DevMetrics
import com.dranenor.tools.logging.O2DevMetricsUtil
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The error is reported first and then swallowed, so the stream emits returnOnError and completes.
 */
fun <T> Observable<T>.alarmOnError(returnOnError: T): Observable<T> {
    return this.doOnError { error -> O2DevMetrics.alarm(O2DevMetricsUtil.markLocation(error)) }
            .onErrorReturnItem(returnOnError)
}

fun Disposable.manageWith(disposableScope: DisposableScope) {
    disposableScope.add(this)
}

fun <T : Any> Observable<T>.toLiveData(): LiveData<T> {
    // BUFFER keeps every item a slow observer has not yet read.
    return LiveDataReactiveStreams.fromPublisher(this.toFlowable(BackpressureStrategy.BUFFER))
}

fun <T : Any> Single<T>.toLiveData(): LiveData<T> {
    return LiveDataReactiveStreams.fromPublisher(this.toFlowable())
}
