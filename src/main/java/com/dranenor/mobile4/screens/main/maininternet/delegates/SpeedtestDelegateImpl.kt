/*
 * Forwards the card's close, share and transition callbacks to the suite engine and the share
 * manager.
 */
package com.dranenor.mobile4.screens.main.maininternet.delegates

import com.dranenor.commoncardsframework.speedtest.SpeedtestDelegate
import com.dranenor.mobile4.app.UserSuiteEngine
import com.dranenor.mobile4.useractions.sharing.ShareResultManager
import com.dranenor.tools.logging.O2EventLog

class SpeedtestDelegateImpl(
        private val userSuiteEngine: UserSuiteEngine,
        private val shareResultManager: ShareResultManager
) : SpeedtestDelegate {
    override fun onCloseButtonPressed() {
        // The cancel request goes first and the tapTestClear event follows without any condition,
        // so every close press is logged.
        userSuiteEngine.onCancelTestRequested()
        // Report event
        O2EventLog.addEvent("tapTestClear")
    }

    override fun onGoTransitionDone() {
        userSuiteEngine.goTransitionDone()
    }

    override fun onShareButtonPressed() {
        shareResultManager.shareCurrentResult()
    }
}
