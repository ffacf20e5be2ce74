/*
 * Pairs a SIM index, defaulting to 0, with a service-state report; the report is encoded through
 * AutoValueToJSONObjectSerializer.
 */
package com.dranenor.speedtestengine.reporting.models

import com.dranenor.speedtestengine.reporting.AutoValueToJSONObjectSerializer
import com.dranenor.speedtestengine.reporting.models.telephony.ServiceStateReport
import kotlinx.serialization.Serializable

@Serializable
data class ServiceStateEventData(
    val sim: Int = 0,
    @Serializable(AutoValueToJSONObjectSerializer::class)
    val serviceState: ServiceStateReport
)
