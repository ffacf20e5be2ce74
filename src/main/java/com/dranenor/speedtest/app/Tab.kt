/*
 * Closed set of app tabs. None is the one value the selection manager never forwards.
 */
package com.dranenor.speedtest.app

sealed class Tab {
    object None: Tab()
    object Speed: Tab()
    object Video: Tab()
    object Vpn: Tab()
    object Coverage: Tab()
    object Downdetector: Tab()
}
