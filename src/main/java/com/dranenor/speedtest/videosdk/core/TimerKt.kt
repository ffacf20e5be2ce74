/*
 * Indirection used by Timer to create SimpleTimer instances, so the factory can be replaced.
 */
@file:JvmName("TimerKt")

package com.dranenor.speedtest.videosdk.core

internal val fnCreateRealSimpleTimer: (Long, () -> Unit) -> SimpleTimer =
    { durationMs, completion ->
        SimpleTimerImpl(durationMs, completion)
    }

/**
 * Volatile, so a replacement made on one thread is visible to timers created on another.
 */
@Volatile
var fnCreateSimpleTimer: (Long, () -> Unit) -> SimpleTimer =
    fnCreateRealSimpleTimer

// Creates a timer through the replaceable factory.
internal fun createSimpleTimer(durationMs: Long, completion: () -> Unit) =
    fnCreateSimpleTimer(
        durationMs,
        completion
    )
