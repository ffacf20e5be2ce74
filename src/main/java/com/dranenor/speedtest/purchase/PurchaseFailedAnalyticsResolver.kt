/*
 * Maps a billing error constant to an analytics reason; every input yields "UNDEFINED".
 */
package com.dranenor.speedtest.purchase

object PurchaseFailedAnalyticsResolver {
    @JvmStatic
    fun getFailedReason(billingErrorConst: Int): String {
        return when (billingErrorConst) {
            else -> "UNDEFINED"
        }
    }
}
