/*
 * Starts reacting to push notification results when initialize is called.
 */
package com.dranenor.speedtest.downdetector.presentation.navigation

interface DowndetectorPushNavigator {
    fun initialize()
}
