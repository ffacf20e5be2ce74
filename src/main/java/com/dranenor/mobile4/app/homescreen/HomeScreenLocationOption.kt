/*
 * Tags the source of a home-screen change; it is saved by constant name.
 */
package com.dranenor.mobile4.app.homescreen

public enum class HomeScreenLocationOption {
    SETTINGS,
    DOWNDETECTOR_ONBOARDING_PROMPT,
    INSTALL_REFERRER
}
