/*
 * Holds the event and screen-name strings that the side-menu analytics sends, plus the mapping
 * from a selected tab to the screen name it reports.
 */
@file:JvmName("SideMenuAnalyticsManagerKt")

package com.dranenor.speedtest.sidemenu

import com.dranenor.speedtest.app.Tab

const val OPEN_HAMBURGER_MENU = "openHamburgerMenu"
private const val SCREEN_ATTR = "screen"
/**
 * Only the string values reach the logs, so changing a value changes the reported screen name,
 * while renaming a constant does not.
 */
const val SCREEN_NAME_ABOUT = "about"
const val SCREEN_NAME_ABOUT_PRIVACY_TERMS = "aboutPrivacyTerms"
const val SCREEN_NAME_AD_CHOICES = "adChoices"
const val SCREEN_NAME_ANALYTICS = "analytics"
const val SCREEN_NAME_VIDEO_RESULTS = "videoResults"
const val SCREEN_NAME_FEEDBACK = "feedback"
const val SCREEN_NAME_PRIVACY_POLICY = "privacyPolicy"
const val SCREEN_NAME_SETTINGS = "settings"
const val SCREEN_NAME_SOFTWARE_ATTRIBUTION = "softwareAttribution"
const val SCREEN_NAME_SPEED_RESULT_DETAILS = "speedResultDetails"
const val SCREEN_NAME_SPEED_RESULTS = "speedResults"
const val SCREEN_NAME_SUPPORT = "support"
const val SCREEN_NAME_SUPPORT_HELP = "supportHelp"
const val SCREEN_NAME_TERMS_OF_USE = "terms"
const val SCREEN_NAME_VIDEO_RESULT_DETAILS = "videoResultDetails"
const val SCREEN_NAME_VPN_LEARN_MORE = "vpnLearnMore"
const val SCREEN_NAME_VPN_PRIVACY = "vpnPrivacy"
const val SCREEN_NAME_VPN_SUPPORT = "getVPNSupport"
const val MAPS_SCREEN_NAME = "coverage"

/**
 * Tabs not listed here, including Tab.None, fall to the else branch and report an empty string.
 */
fun Tab.toScreenName() : String = when(this) {
    Tab.Coverage -> MAPS_SCREEN_NAME //"coverage"
    Tab.Speed -> "speedtest"
    Tab.Vpn -> "vpn"
    Tab.Video -> "videoTest"
    else -> ""
}
