/*
 * Decides when a value is due for refresh and records each refresh.
 */
package com.dranenor.speedtest.refresh

interface RefreshTracker {
    fun reset()
    fun shouldRefresh(): Boolean
    fun shouldRefreshAndSetRefreshedIfDue(): Boolean
    fun valueRefreshed()
}
