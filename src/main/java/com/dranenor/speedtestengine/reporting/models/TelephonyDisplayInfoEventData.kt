/*
 * Pairs a SIM index with a telephony display info report for serialization.
 */
package com.dranenor.speedtestengine.reporting.models

import com.dranenor.speedtestengine.reporting.AutoValueToJSONObjectSerializer
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyDisplayInfoReport
import kotlinx.serialization.Serializable

/**
 * When sim is omitted it defaults to 0; the report goes through AutoValueToJSONObjectSerializer
 * instead of a generated serializer.
 */
@Serializable
data class TelephonyDisplayInfoEventData(
    val sim: Int = 0,
    @Serializable(with = AutoValueToJSONObjectSerializer::class)
    val telephonyDisplayInfo: TelephonyDisplayInfoReport
)
