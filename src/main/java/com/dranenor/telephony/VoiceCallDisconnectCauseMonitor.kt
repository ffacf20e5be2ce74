package com.dranenor.telephony

import io.reactivex.Observable

/**
 * Monitors a voice call to get the disconnect reason
 */
interface VoiceCallDisconnectCauseMonitor {

    /**
     * Emits disconnect causes reported while monitoring is active.
     */
    fun callDisconnectCauseObservable(): Observable<CallDisconnectCause>

    fun initialize()
    fun terminate()
}
