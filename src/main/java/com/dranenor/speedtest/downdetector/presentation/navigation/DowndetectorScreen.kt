/*
 * Screens whose current value the navigator tracks; tooltips are not among them.
 */
package com.dranenor.speedtest.downdetector.presentation.navigation

enum class DowndetectorScreen {
    SiteList,
    SiteDetails
}
