package com.dranenor.speedtestengine.reporting

/**
 * Collects purchase data per token and returns it as one merged report list.
 */
interface PurchaseTokensReportManager {
    fun processPurchase(
        purchaseToken: String,
        purchaseTime: Long,
        purchaseSku: String,
        purchaseState: Int,
        purchaseAutoRenewing: Boolean
    )

    fun processPurchaseHistory(purchaseToken: String, purchaseTime: Long, purchaseSku: String)

    fun readPurchaseTokensReportData(): List<PurchaseReport>
}
