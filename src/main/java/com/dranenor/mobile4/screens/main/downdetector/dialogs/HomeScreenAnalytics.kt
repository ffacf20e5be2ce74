/*
 * Analytics hooks for the home screen's choice between downdetector and speedtest, and for its
 * onboarding screen.
 */
package com.dranenor.mobile4.screens.main.downdetector.dialogs

interface HomeScreenAnalytics {
    fun sendHomeSelectDowndetector()
    fun sendHomeSelectDowndetectorSettings()
    fun sendHomeSelectSpeedtest()
    fun sendHomeSelectSpeedtestSettings()
    fun sendHomeSelectionDismissed()
    fun sendOpenScreenOnboardingHomeDD()
}
