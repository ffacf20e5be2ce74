/*
 * Pairs a transfer snapshot with a capture time; the counters come from the delegate, and equality
 * covers the four counters plus the timestamp.
 */
package com.cyvano.vpn.core.data

import com.cyvano.vpn.module.common.api.IVpnDataTransferred

open class DataUsageRecord @JvmOverloads constructor(
    private val vpnDataTransferred: IVpnDataTransferred,
    private val timeStamp: Long = System.currentTimeMillis()
) : IVpnDataTransferred by vpnDataTransferred {
    override fun equals(other: Any?): Boolean {
        return other is DataUsageRecord &&
                down == other.down &&
                up == other.up &&
                downDiff == other.downDiff &&
                upDiff == other.upDiff &&
                timeStamp == other.timeStamp
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields that equals compares, so equal records hash alike.
        var result = listOf(down, up, downDiff, upDiff).hashCode()
        result = 31 * result + timeStamp.hashCode()
        return result
    }
}
