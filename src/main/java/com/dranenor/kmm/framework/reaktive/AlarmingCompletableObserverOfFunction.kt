package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.a

class AlarmingCompletableObserverOfFunction(
    compositeDisposable: a,
    private val fnOnComplete: () -> Unit = {},
) : AlarmingCompletableObserver(compositeDisposable) {
    // fnOnComplete defaults to a no-op, so completion may run nothing.
    override fun onComplete() {
        fnOnComplete.invoke()
    }
}
