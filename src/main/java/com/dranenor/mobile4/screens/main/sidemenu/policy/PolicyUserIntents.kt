/*
 * Declares the five policy-screen actions a user can trigger, one per method.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy

interface PolicyUserIntents {
    fun onPrivacyPolicy()
    fun onTermsOfUse()
    fun onVpnPrivacyDisclosure()
    fun onSoftwareAttribution()
    fun onAboutSpeedtest()
}
