/*
 * Holds a network operator's long name, short name and numeric code, built from an Android
 * ServiceState.
 */
package com.dranenor.speedtestengine

import android.telephony.ServiceState

data class SpeedTestSimOperator(
        val longName: String?,
        val shortName: String?,
        val code: String?
) {

    fun duplicate(): SpeedTestSimOperator {
        return SpeedTestSimOperator(longName, shortName, code)
    }

    /**
     * Compares only code, so operators with different names but the same code are equal. A null
     * argument gives false, and two null codes are equal.
     */
    fun isEqualTo(other: SpeedTestSimOperator?): Boolean {
        return other != null && code == other.code
    }

    companion object {
        @JvmStatic
        fun fromServiceState(serviceState: ServiceState?): SpeedTestSimOperator {
            var result: SpeedTestSimOperator
            // A null ServiceState yields an operator with all three fields null, never a null
            // result.
            result = if (serviceState != null) {
                SpeedTestSimOperator(serviceState.operatorAlphaLong, serviceState.operatorAlphaShort, serviceState.operatorNumeric)
            } else {
                SpeedTestSimOperator(null, null, null)
            }
            return result
        }
    }
}
