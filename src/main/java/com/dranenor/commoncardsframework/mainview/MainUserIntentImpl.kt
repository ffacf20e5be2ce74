/*
 * Handles the main view's close and share presses by passing each one straight to the speed test
 * delegate, with no other work.
 */
package com.dranenor.commoncardsframework.mainview

import com.dranenor.commoncardsframework.speedtest.SpeedtestDelegate

class MainUserIntentImpl(
    private val speedtestDelegate: SpeedtestDelegate,
) : MainUserIntent {
    override fun onClosePressed() {
        speedtestDelegate.onCloseButtonPressed()
    }

    override fun onSharePressed() {
        speedtestDelegate.onShareButtonPressed()
    }
}
