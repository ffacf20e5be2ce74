/*
 * Home tab choices, saved by name; renaming a constant breaks restoring saved choices.
 */
package com.dranenor.mobile4.app.homescreen

public enum class HomeScreenTab {
    SPEEDTEST,
    DOWNDETECTOR
}
