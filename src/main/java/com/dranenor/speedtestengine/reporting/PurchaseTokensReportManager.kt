/*
 * Declares how per-token purchase and history data are fed in and read back as PurchaseReport
 * lists, plus helpers that turn those reports into org.json values.
 */
package com.dranenor.speedtestengine.reporting

import org.json.JSONArray
import org.json.JSONObject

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

/**
 * Each report's toJson output is parsed into a JSONObject and appended in list order; an empty
 * list gives an empty array.
 */
internal fun List<PurchaseReport>.toJSONArray(): JSONArray =
    fold(JSONArray()) { acc, purchase -> acc.put(purchase.toJSONObject()) }

internal fun PurchaseReport.toJSONObject(): JSONObject =
    JSONObject(toJson())
