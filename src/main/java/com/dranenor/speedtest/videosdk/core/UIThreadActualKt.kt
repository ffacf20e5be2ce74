/*
 * Main-thread helpers whose handler and thread check are replaceable hooks.
 */
@file:JvmName("UIThreadActualKt")

package com.dranenor.speedtest.videosdk.core

import android.os.Handler
import android.os.Looper

@Volatile
var fnGetHandler: () -> Handler = {
    Handler(
        Looper.getMainLooper()
    )
}

var fnIsUiThread: () -> Boolean = { Looper.getMainLooper() == Looper.myLooper() }

/**
 * Must be called on the UI thread; the lambda runs on a later looper pass, not inline.
 */
fun dispatchAsync(lambda: () -> Unit) {
    checkMainThread()
    fnGetHandler().post { lambda() }
}

fun isUiThread(): Boolean {
    return fnIsUiThread()
}
