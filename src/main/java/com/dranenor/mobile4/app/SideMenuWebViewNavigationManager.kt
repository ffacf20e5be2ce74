/*
 * Declares the side-menu actions that open web-view pages, including account verification for an
 * email.
 */
package com.dranenor.mobile4.app

interface SideMenuWebViewNavigationManager {
    fun onAboutSpeedtest()
    fun onCreateAccount()
    fun onPrivacyPolicy()
    fun onSoftwareAttribution()
    fun onTermsOfUse()
    fun onVerifyAccount(accountEmail: String)
    fun onVpnPrivacyDisclosure()
}
