/*
 * Actions the side menu calls to open each policy or information page.
 */
package com.dranenor.mobile4.app

interface SideMenuNavigationManager{
    fun onAboutSpeedtest()
    fun onPrivacyPolicy()
    fun onSoftwareAttribution()
    fun onTermsOfUse()
    fun onVpnPrivacyDisclosure()
}
