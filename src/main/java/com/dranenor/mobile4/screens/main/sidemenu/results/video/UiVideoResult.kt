/*
 * Holds one video test result for the history list, and three of its fields stay mutable after
 * creation. Equality and hashing are overridden so the row item wrapping it can compare results.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video

data class UiVideoResult(
    val guid: String,
    val date: Long?,
    val type : Int,
    var isSpeedtestVpn: Boolean?,
    var loadTime: Int?,
    var resolution: String?
) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o?.javaClass !== UiVideoResult::class.java) return false
        val that = o as UiVideoResult?
        if (date != that!!.date) return false
        if (type != that.type) return false
        if (loadTime != that.loadTime) return false
        if (resolution != that.resolution) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes on the guid alone.
        return guid.hashCode()
    }

    override fun toString(): String {
        return "UiVideoResult(" +
                "guid=$guid, " +
                "date=$date, " +
                "type=$type, " +
                "isSpeedtestVpn=$isSpeedtestVpn, " +
                "loadTime=$loadTime, " +
                "resolution=$resolution)"
    }

}
