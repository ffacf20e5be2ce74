/*
 * Passes the single success value to fnOnSuccess; errors go to the alarm path.
 */
package com.dranenor.framework.rx

class AlarmingSingleObserverOfFunction<T>(
    private val fnOnSuccess: (T) -> Unit
) : AlarmingSingleObserver<T>() {

    override fun onSuccess(t: T & Any) = fnOnSuccess(t)
}
