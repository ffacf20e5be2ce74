/*
 * Concrete observable observer that passes every emitted value to a stored callback, possibly many
 * times per subscription.
 */
package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.CompositeDisposable

class AlarmingObserverOfFunction<T : Any>(
    compositeDisposable: CompositeDisposable,
    private val fnOnNext: (T) -> Unit,
) : AlarmingObserver<T>(compositeDisposable) {
    override fun onNext(value: T) {
        fnOnNext.invoke(value)
    }
}
