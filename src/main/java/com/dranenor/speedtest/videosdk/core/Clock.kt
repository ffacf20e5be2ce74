/*
 * Monotonic millisecond clock read through a replaceable volatile function, so a swapped source is
 * visible to every thread.
 */
package com.dranenor.speedtest.videosdk.core

import android.os.SystemClock

@Volatile var fnGetMonotonicMs: () -> Long = { SystemClock.elapsedRealtime() }

fun getMonotonicMs(): Long {
    return fnGetMonotonicMs()
}
