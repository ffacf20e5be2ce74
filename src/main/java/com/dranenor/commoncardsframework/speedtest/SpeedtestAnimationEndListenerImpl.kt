/*
 * Receives transition-end callbacks and passes the end of the go transition on to the
 * SpeedtestDelegate supplied at construction, which reacts to it through its own
 * onGoTransitionDone.
 */
package com.dranenor.commoncardsframework.speedtest

class SpeedtestAnimationEndListenerImpl(
    private val speedtestDelegate: SpeedtestDelegate
) : SpeedtestAnimationEndListener {
    override fun onConnectingTransitionDone() {
        TODO("Not yet implemented")
    }

    override fun onGoTransitionDone() {
        speedtestDelegate.onGoTransitionDone()
    }

    override fun onPingTransitionDone() {
        TODO("Not yet implemented")
    }

    override fun onDownloadTransitionDone() {
        TODO("Not yet implemented")
    }

    override fun onUploadTransitionDone() {
        TODO("Not yet implemented")
    }

}
