/*
 * Turns stored receipts into API purchase receipts for upload. It copies sku and token, resolves
 * the store enum and logs one debug metric per receipt. Output keeps the input order, and an empty
 * list gives an empty list.
 */
package com.dranenor.speedtest.purchase

import com.dranenor.speedtest.ads.AdsDebugMetrics
import com.dranenor.speedtestapi.model.PurchaseReceipt

object ReceiptPurchaseConverter {
    @JvmStatic
    fun convertToPurchaseReceipt(receipts: List<Receipt>): List<PurchaseReceipt> {
        val purchaseReceiptList = ArrayList<PurchaseReceipt>()
        for (receipt in receipts) {
            val purchaseReceipt = PurchaseReceipt()
                .sku(receipt.sku)
                .token(receipt.token)
                .store(getStoreName(receipt.store))
            // Logs only the token's length, not the token itself.
            AdsDebugMetrics.logUploadingReceipt(receipt.sku, receipt.token.length)
            purchaseReceiptList.add(purchaseReceipt)
        }
        return purchaseReceiptList
    }

    private fun getStoreName(storeName: String): PurchaseReceipt.StoreEnum {
        // Every store name currently maps to GOOGLE_PLAY
        if (storeName == "google-play") {
            return PurchaseReceipt.StoreEnum.GOOGLE_PLAY
        } else {
            return PurchaseReceipt.StoreEnum.GOOGLE_PLAY
        }
    }
}
