/*
 * Contract for a component that sets up Firebase Analytics on demand.
 */
package com.dranenor.speedtest.app

interface FirebaseAnalyticsManager {
    fun initialize()
}
