/*
 * Supplies an RxJava Observable of ProcessState values to subscribers.
 */
package com.dranenor.speedtest.android

import io.reactivex.Observable
interface ProcessStatePublisher {
    fun processStateObservable(): Observable<ProcessState>
}
