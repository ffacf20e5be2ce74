/*
 * Supplies the latest network status as a string, which may be null.
 */
package com.dranenor.speedtest.app.networkstatus

interface NetworkStatusMetricProvider {
    fun getLastNetworkStatus(): String?
}
