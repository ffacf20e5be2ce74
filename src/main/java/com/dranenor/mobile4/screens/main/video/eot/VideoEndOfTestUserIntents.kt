package com.dranenor.mobile4.screens.main.video.eot

/**
 * User actions from the end-of-test screen. The share calls are keyed by the result guid.
 */
interface VideoEndOfTestUserIntents {
    fun dismiss()
    fun runSpeedtest()
    fun navigateToStatusTab()
    fun shareResult(guid: String)
    fun onResultShareErrorShown(guid: String)

    /**
     * This intent must be called only after the share result flow has been
     * complete.
     */
    fun onResultShared(guid: String)
}
