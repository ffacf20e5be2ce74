/*
 * Carries total and used data in megabytes and a nullable expiry date, which kotlinx.serialization
 * encodes through DateSerializer.
 */
package com.dranenor.mobile4.screens.main.vpn

import com.dranenor.speedtestengine.reporting.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class UiUsageData(
    val dataTotalMB: Double,
    val dataUsedMB: Double,
    @Serializable(with = DateSerializer::class)
    val expireDate: Date?,
)
