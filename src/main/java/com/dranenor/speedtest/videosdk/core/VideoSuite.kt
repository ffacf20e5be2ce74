package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.VideoTestConfig

interface VideoSuite {
    fun configureAndStartTest(provideConfig: ((VideoTestConfig) -> Unit)?)

    /**
     * The flag separates a user cancel from other stops; results still come back.
     */
    fun cancelTestWithResult(isUserCancelled: Boolean): VideoSuiteResult
}
