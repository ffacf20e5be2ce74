/*
 * Concrete maybe observer that hands a success value to a stored callback; empty completion and
 * errors follow the base class.
 */
package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.CompositeDisposable

class AlarmingMaybeObserverOfFunction<T : Any>(
    compositeDisposable: CompositeDisposable,
    private val fnOnSuccess: (T) -> Unit,
) : AlarmingMaybeObserver<T>(compositeDisposable) {
    override fun onSuccess(value: T) {
        fnOnSuccess.invoke(value)
    }
}
