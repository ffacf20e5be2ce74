/*
 * Holds the probe timeout, endpoints, interval and report batch size, decoded from JSON by the
 * generated serializer.
 */
package com.dranenor.networkstatus.business.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class NetworkStatusConfig(
    val probeTimeout: Long,
    val probeEndpoints: List<String>,
    val probeInterval: Long,
    val probeReportBatchSize: Int
) {
    companion object {
        /**
         * Uses default Json settings, so unknown keys or missing fields throw instead of being
         * ignored.
         */
        fun fromJson(json: String): NetworkStatusConfig {
            return Json.decodeFromString(NetworkStatusConfig.serializer(), json)
        }
    }
}
