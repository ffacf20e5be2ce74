package com.dranenor.speedtest.vpn

import androidx.annotation.AnyThread
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject

/**
 * Represents an individual connect request. Interruption is signalled through a parallel Rx
 * stream: calling [interrupt] propagates a [VpnConnectInterruptedException] through [interruptedRx].
 */
@AnyThread
internal class ConnectRequest {
    /**
     * The subject replays its terminal error, so subscribers that arrive after an interrupt still
     * fail at once.
     */
    private val interruptedEmitter: CompletableSubject = CompletableSubject.create()

    /**
     * Volatile because it is written and read on different threads.
     */
    @Volatile
    var finalError: Throwable? = null

    val interruptedRx: Completable
        get() = interruptedEmitter

    fun interrupt() {
        interruptedEmitter.onError(VpnConnectInterruptedException())
    }
}
