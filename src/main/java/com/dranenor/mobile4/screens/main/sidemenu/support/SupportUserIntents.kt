/*
 * Click handlers that the support layout binds to its three entries.
 */
package com.dranenor.mobile4.screens.main.sidemenu.support

interface SupportUserIntents {

    fun onGetSupport()

    fun onGiveUsFeedback()

    fun onSpeedtestHelp()
}
