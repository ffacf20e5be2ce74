/*
 * Merges purchase token data from three sources into one PurchaseReport per token, kept in a
 * ConcurrentHashMap keyed by token. processPurchase and processPurchaseHistory fill in the current
 * and history parts as they are called. readPurchaseTokensReportData first merges the local
 * receipts from the database, then returns a snapshot of every entry.
 */
package com.dranenor.speedtestengine.reporting

import com.dranenor.speedtest.store.AppDatabase
import java.util.concurrent.ConcurrentHashMap

class PurchaseTokenReportManagerImpl(
    private val appDatabase: AppDatabase
) : PurchaseTokensReportManager {

    private val tokensMap: ConcurrentHashMap<String, PurchaseReport> = ConcurrentHashMap()

    /**
     * Runs a blocking database load on every read. An existing entry keeps its sku and other parts
     * and only gains the local part; a receipt with an unseen token creates a new entry holding
     * just its sku and local state.
     */
    private fun addLocalTokenData() {
        appDatabase.receiptDao().loadAllNonRx().forEach {
            val purchaseReport = if (tokensMap.containsKey(it.token)) {
                val oldToken = tokensMap.getValue(it.token)
                oldToken.copy(localToken = LocalToken(it.synkronized))
            } else {
                PurchaseReport(
                    token = it.token,
                    sku = it.sku,
                    localToken = LocalToken(it.synkronized)
                )
            }
            tokensMap[it.token] = purchaseReport
        }
    }

    private fun getTokensDataFromMap(): List<PurchaseReport> {
        addLocalTokenData()
        // Copies the map's values into a new list, so later updates do not change a list already
        // returned.
        return tokensMap.toList().map { it.second }
    }

    override fun processPurchase(
        purchaseToken: String,
        purchaseTime: Long,
        purchaseSku: String,
        purchaseState: Int,
        purchaseAutoRenewing: Boolean
    ) {
        // An existing entry keeps its first sku even if purchaseSku differs; only currentToken is
        // replaced, so repeated calls for one token leave the latest state.
        val purchaseReport = if (tokensMap.containsKey(purchaseToken)) {
            val oldToken = tokensMap.getValue(purchaseToken)
            oldToken.copy(
                currentToken = CurrentToken(purchaseState, purchaseTime, purchaseAutoRenewing)
            )
        } else {
            PurchaseReport(
                token = purchaseToken,
                sku = purchaseSku,
                currentToken = CurrentToken(
                    purchaseState,
                    purchaseTime,
                    purchaseAutoRenewing
                )
            )
        }
        tokensMap[purchaseToken] = purchaseReport
    }

    override fun processPurchaseHistory(
        purchaseToken: String,
        purchaseTime: Long,
        purchaseSku: String
    ) {
        val purchaseReport = if (tokensMap.containsKey(purchaseToken)) {
            val oldToken = tokensMap.getValue(purchaseToken)
            oldToken.copy(
                historyToken = HistoryToken(purchaseTime)
            )
        } else {
            PurchaseReport(
                token = purchaseToken,
                sku = purchaseSku,
                historyToken = HistoryToken(purchaseTime)
            )
        }
        tokensMap[purchaseToken] = purchaseReport
    }

    override fun readPurchaseTokensReportData(): List<PurchaseReport> {
        return getTokensDataFromMap()
    }

}
