/*
 * Sends home-selection analytics to the event log. Each selection method logs its own event name
 * and then sets the shared homeSelection attribute to "downdetector" or "speedtest". The settings
 * variants record the same attribute value as the plain selections. Dismissal logs only an event
 * and leaves the attribute alone. The onboarding screen view goes through the shared open-screen
 * helper instead.
 */
package com.dranenor.mobile4.screens.main.downdetector.dialogs

import com.dranenor.mobile4.app.analytics.sendOpenScreenEvent
import com.dranenor.tools.logging.O2EventLog

class HomeScreenAnalyticsImpl : HomeScreenAnalytics {
    companion object {
        const val ATTR_HOME_SELECTION = "homeSelection"
        const val EVENT_HOME_SELECT_DOWNDETECTOR = "homeSelectDD"
        const val EVENT_HOME_SELECT_DOWNDETECTOR_SETTINGS = "homeSelectDDSettings"
        const val EVENT_HOME_SELECT_SPEEDTEST = "homeSelectSpeedtest"
        const val EVENT_HOME_SELECT_SPEEDTEST_SETTINGS = "homeSelectSpeedtestSettings"
        const val EVENT_HOME_SELECTION_DISMISSED = "homeSelectionDismiss"
        const val HOME_SELECTION_DOWNDETECTOR_VALUE = "downdetector"
        const val HOME_SELECTION_SPEEDTEST_VALUE = "speedtest"
        const val SCREEN_NAME_DOWNDETECTOR_MINI_ONBOARDING = "onboardingHomeSelectionDD"
    }

    /**
     * Logs the event first and then sets the attribute, so each selection leaves homeSelection
     * holding the last choice made.
     */
    private fun sendEventAndUserProperty(
        event: String,
        propertyValue: String
    ) {
        O2EventLog.addEvent(event)
        O2EventLog.addAttr(ATTR_HOME_SELECTION, propertyValue)
    }

    override fun sendHomeSelectDowndetector() {
        sendEventAndUserProperty(
            EVENT_HOME_SELECT_DOWNDETECTOR,
            HOME_SELECTION_DOWNDETECTOR_VALUE
        )
    }

    override fun sendHomeSelectDowndetectorSettings() {
        sendEventAndUserProperty(
            EVENT_HOME_SELECT_DOWNDETECTOR_SETTINGS,
            HOME_SELECTION_DOWNDETECTOR_VALUE
        )
    }

    override fun sendHomeSelectSpeedtest() {
        sendEventAndUserProperty(EVENT_HOME_SELECT_SPEEDTEST, HOME_SELECTION_SPEEDTEST_VALUE)
    }

    override fun sendHomeSelectSpeedtestSettings() {
        sendEventAndUserProperty(
            EVENT_HOME_SELECT_SPEEDTEST_SETTINGS,
            HOME_SELECTION_SPEEDTEST_VALUE
        )
    }

    /**
     * Leaves homeSelection at whatever value was set before.
     */
    override fun sendHomeSelectionDismissed() {
        O2EventLog.addEvent(EVENT_HOME_SELECTION_DISMISSED)
    }

    override fun sendOpenScreenOnboardingHomeDD() {
        sendOpenScreenEvent(SCREEN_NAME_DOWNDETECTOR_MINI_ONBOARDING)
    }
}
