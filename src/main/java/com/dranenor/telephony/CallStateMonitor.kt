package com.dranenor.telephony

import io.reactivex.Observable

/**
 * Without permission, initialize registers nothing and the observable simply never emits. No error
 * is raised.
 */
interface CallStateMonitor {
    /**
     * Initializes the monitor; Does not register for updates if proper permissions are not granted.
     */
    fun initialize()

    /**
     * Terminates monitoring for changes; Unregisters any connected listeners.
     */
    fun terminate()

    /**
     * Returns an Observable that can be subscribed to in order to receive updates when call state changes are
     * detected.
     *
     * @return Observable emitting CallState values
     */
    fun callStateObservable(): Observable<CallState>
}
