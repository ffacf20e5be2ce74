/*
 * Receives the share and close button presses from the main view.
 */
package com.dranenor.commoncardsframework.mainview

interface MainUserIntent {
    fun onSharePressed()
    fun onClosePressed()
}
