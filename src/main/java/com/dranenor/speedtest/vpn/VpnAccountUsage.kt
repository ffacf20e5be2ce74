/*
 * Serializable record of a VPN account's data quota and usage in megabytes, with an optional
 * expiry date written through DateSerializer.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.speedtestengine.reporting.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmStatic

@Serializable
data class VpnAccountUsage(
    val dataTotalMB: Double,
    val dataUsedMB: Double,
    @Serializable(with = DateSerializer::class)
    val expireDate: Date?
) {
    companion object {
        @JvmStatic
        fun createDefault(dataTotal: Double): VpnAccountUsage {
            return VpnAccountUsage(dataTotal, 0.0, null)
        }
    }
}
