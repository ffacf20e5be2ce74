/*
 * Lists the user actions the video test screen can trigger.
 */
package com.dranenor.mobile4.screens.main.video.test

interface VideoTestUserIntents {
    fun cancelTest()

    fun startTest()

    fun openScreen()

    fun closeVpnUsageDisclaimer()

    fun dismissEnticementDialog()
}
