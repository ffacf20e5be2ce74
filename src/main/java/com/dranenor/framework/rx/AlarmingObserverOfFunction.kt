/*
 * Forwards each emitted item to fnOnNext; completion is ignored and errors raise alarms.
 */
package com.dranenor.framework.rx

class AlarmingObserverOfFunction<T>(
    private val fnOnNext: (T) -> Unit
) : AlarmingObserver<T>() {

    override fun onNext(t: T & Any) {
        return fnOnNext(t)
    }
}
