/*
 * Gives each stored connection type a fixed integer code and looks a type back up from its code;
 * serialization goes through StoredResultConnectionTypeSerializer.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = StoredResultConnectionTypeSerializer::class)
enum class StoredResultConnectionType(val value: Int) {
    UNKNOWN(0),
    UNKNOWN_CELLULAR(1),
    WIFI(2),
    GPRS(3),
    EDGE(4),
    UMTS(5),
    CDMA(6),
    CDMA_EVDO0(7),
    CDMA_EVDOA(8),
    ONEXRTT(9),
    HSDPA(10),
    HSPA(11),
    IDEN(12),
    EHRPD(13),
    EVDOB(14),
    LTE(15),
    HSUPA(16),
    HSPAP(17),
    GSM(18),
    TD_SCDMA(19),
    IW_LAN(20),
    LTE_CA(21),
    ETHERNET(22),
    BLUETOOTH(23),
    NR(24);

    companion object {
        /**
         * Built once; the codes are unique, so no entry is overwritten.
         */
        private val reverseValues = values().associateBy(StoredResultConnectionType::value)
        /**
         * An exact match is needed: 15 gives LTE, while an unmapped code such as 25 makes the !!
         * throw.
         */
        fun enumValueOf(value: Int): StoredResultConnectionType = reverseValues[value]!!
    }
}
