/*
 * Concrete completable observer that runs a stored callback on completion; the callback defaults
 * to doing nothing.
 */
package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.CompositeDisposable

class AlarmingCompletableObserverOfFunction(
    compositeDisposable: CompositeDisposable,
    private val fnOnComplete: () -> Unit = {},
) : AlarmingCompletableObserver(compositeDisposable) {
    override fun onComplete() {
        fnOnComplete.invoke()
    }
}
