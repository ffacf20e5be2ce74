/*
 * Concrete single observer that hands the one success value to a stored callback; errors reach the
 * alarm through the base class.
 */
package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.CompositeDisposable

class AlarmingSingleObserverOfFunction<T : Any>(
    compositeDisposable: CompositeDisposable,
    private val fnOnSuccess: (T) -> Unit,
) : AlarmingSingleObserver<T>(compositeDisposable) {
    override fun onSuccess(value: T) {
        fnOnSuccess.invoke(value)
    }
}
