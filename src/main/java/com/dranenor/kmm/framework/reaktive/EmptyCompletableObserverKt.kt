package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.completable.Completable

/**
 * Non-blocking Subscribe() implementation that will silently dump any
 * errors/success.
 */
fun Completable.subscribe() {
    // Each call builds a new observer, so completion and errors are both discarded.
    subscribe(EmptyCompletableObserver())
}
