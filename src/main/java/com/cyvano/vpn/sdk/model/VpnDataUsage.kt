/*
 * Copies a DataUsageRecord's up and down byte counts and their diff values into an SDK model.
 */
package com.cyvano.vpn.sdk.model

import com.cyvano.vpn.core.data.DataUsageRecord

data class VpnDataUsage(
        val upBytes: Long,
        val upBytesDiff: Long,
        val downBytes: Long,
        val downBytesDiff: Long) {

    /**
     * The arguments are positional, so up, upDiff, down, downDiff must stay in this order.
     */
    constructor(dataUsageRecord: DataUsageRecord):
            this(
                    dataUsageRecord.up,
                    dataUsageRecord.upDiff,
                    dataUsageRecord.down,
                    dataUsageRecord.downDiff)

}
