/*
 * Guard that throws unless isUiThread reports the current thread as the UI thread.
 */
@file:JvmName("UiThreadKt")

package com.dranenor.speedtest.videosdk.core

fun checkMainThread() {
    if (!isUiThread()) {
        throw RuntimeException("Method needs to be called from the UI thread")
    }
}
