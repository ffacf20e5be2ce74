/*
 * Handles the end of the go transition and presses of the close and share buttons.
 */
package com.dranenor.commoncardsframework.speedtest

interface SpeedtestDelegate {
    fun onGoTransitionDone()
    fun onCloseButtonPressed()
    fun onShareButtonPressed()
}
