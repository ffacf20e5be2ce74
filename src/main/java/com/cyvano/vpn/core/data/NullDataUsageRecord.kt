/*
 * Gives a record whose counters all read zero and whose timestamp is 0, backed by a zero-valued
 * delegate.
 */
package com.cyvano.vpn.core.data

import com.cyvano.vpn.module.common.api.IVpnDataTransferred

class NullDataUsageRecord : DataUsageRecord(NULL_TRANSFER_RECORD, 0) {

    private class NullDataTransferRecord : IVpnDataTransferred {
        override val up: Long
            get() = 0
        override val upDiff: Long
            get() = 0
        override val down: Long
            get() = 0
        override val downDiff: Long
            get() = 0
    }

    companion object {
        /**
         * This one instance backs every null record.
         */
        private val NULL_TRANSFER_RECORD = NullDataTransferRecord()
    }
}
