package com.dranenor.framework.rx

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * This handles scenarios where we want for two things to not happen at the same time.
 *
 * e.g. We want to delete something while we are updating its properties.
 *      IE: How do you allow multiple concurrent subscriptions, yet only serialize
 *      one thing that all of them want to do
 *
 * This in RX takes care of it for us with multi calls from multiple places to not occur
 * at the same time.
 */
interface RxSerializer {

    val name: String

    /**
     * Work passed through one instance never overlaps other work passed through the same instance.
     */
    fun <T> execute(work: Observable<T>): Observable<T>

    fun <T> execute(work: Single<T>): Single<T>

    fun execute(work: Completable): Completable
}
