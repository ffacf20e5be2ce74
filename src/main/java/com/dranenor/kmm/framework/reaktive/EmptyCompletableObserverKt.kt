package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.completable.b

/**
 * Non-blocking Subscribe() implementation that will silently dump any
 * errors/success.
 */
fun b.subscribe() {
    // Each call builds a new observer, so completion and errors are both discarded.
    subscribe(EmptyCompletableObserver())
}
