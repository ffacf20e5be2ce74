/*
 * Contract for clearing stored consent statuses and reading two explicit user preferences as
 * integers.
 */
package com.dranenor.speedtest.ads

interface LegacyCmpRepository {
    fun clearConsentStatuses()
    fun getUserExplicitAdvancedTrackingPref(): Int
    fun getUserExplicitBehavioralAdsPref(): Int
}
