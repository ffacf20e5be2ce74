/*
 * Fire-and-forget completable observer that keeps its own subscription in a private composite and
 * disposes it on completion or error, dropping the error without reporting it.
 */
package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.completable.CompletableObserver
import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.disposable.Disposable

/**
 * Basic dummy implementation to throw away the Observers.
 */
class EmptyCompletableObserver : CompletableObserver {
    private val disposable = CompositeDisposable()

    override fun onComplete() {
        disposable.dispose()
    }

    override fun onError(error: Throwable) {
        disposable.dispose()
    }

    override fun onSubscribe(disposable: Disposable) {
        // The field is named with this because the parameter shadows it.
        this.disposable.add(disposable)
    }
}
