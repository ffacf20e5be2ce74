@file:JvmName("NetworkStatusMetricProviderKt")

package com.dranenor.speedtest.app.networkstatus

/**
 * Attribute key for the last network status reported by [NetworkStatusMetricProvider].
 */
const val ATTR_LAST_NETWORK_STATUS = "lastConnectionStatus"
