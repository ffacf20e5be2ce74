/*
 * Offers an open initialize hook for the purchase-token report manager; its body is empty, so
 * calling it does nothing.
 */
package com.dranenor.speedtest.mapireceipts

import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtestengine.reporting.PurchaseTokensReportManager

@OpenForTesting
open class PurchaseTokenReportShimInitializer {
    open fun initialize(purchaseTokensReportManager: PurchaseTokensReportManager) {

    }
}
