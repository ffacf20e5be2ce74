/*
 * Source of ConnectionState updates, plus an initialize hook.
 */
package com.dranenor.speedtest.app.net

import io.reactivex.Observable
interface ConnectivityMonitor {
    fun initialize()

    val connectionState: Observable<ConnectionState>
}
