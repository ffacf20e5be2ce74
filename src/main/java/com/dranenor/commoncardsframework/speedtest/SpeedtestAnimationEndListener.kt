/*
 * Declares one callback per speed-test transition, called when that transition finishes.
 */
package com.dranenor.commoncardsframework.speedtest

interface SpeedtestAnimationEndListener {
    fun onConnectingTransitionDone()
    fun onGoTransitionDone()
    fun onPingTransitionDone()
    fun onDownloadTransitionDone()
    fun onUploadTransitionDone()
}
