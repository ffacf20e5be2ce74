package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.completable.d
import com.badoo.reaktive.disposable.a
import com.badoo.reaktive.disposable.c

/**
 * Basic dummy implementation to throw away the Observers.
 */
class EmptyCompletableObserver : d {
    private val disposable = a()

    /**
     * Success and error are handled alike: both call dispose and drop the outcome.
     */
    override fun onComplete() {
        disposable.dispose()
    }

    override fun onError(error: Throwable) {
        disposable.dispose()
    }

    override fun onSubscribe(disposable: c) {
        this.disposable.b(disposable)
    }
}
