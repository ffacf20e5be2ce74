/*
 * Records purchase and purchase-modal analytics as named O2EventLog events, one static method per
 * event; only the two failure trackers attach an attribute map.
 */
package com.dranenor.mobile4.screens.main.vpn

import com.dranenor.mobile4.app.analytics.attrMapOf
import com.dranenor.speedtest.purchase.PurchaseFailedAnalyticsResolver
import com.dranenor.tools.logging.O2EventLog
import com.dranenor.utils.CollectionUtils

object VpnAnalytics {

    /**
     * The resolved reason is passed to the event attributes unchanged.
     */
    private fun getPurchaseFailedValue(billingErrorConst: Int): String {
        return PurchaseFailedAnalyticsResolver.getFailedReason(billingErrorConst)
    }

    @JvmStatic
    fun trackVpnPremiumPurchaseSuccessful() {
        O2EventLog.addEvent("premiumVPNPurchase")
    }

    @JvmStatic
    fun trackVpnPremiumPurchaseFailed(billingErrorConst: Int) {
        // The billing error code becomes a reason string through the resolver and is sent under
        // the premiumVPNFailCause attribute.
        O2EventLog.addEvent(
            "premiumVPNFailure",
            attrMapOf(
                "premiumVPNFailCause",
                getPurchaseFailedValue(billingErrorConst)
            )
        )
    }

    @JvmStatic
    fun trackAdFreePurchaseFailed(detailedLog: String?) {
        // detailedLog is nullable and is passed to the map unchanged under the message key.
        O2EventLog.addEvent(
            "removeAdsFailure",
            CollectionUtils.toMap("message", detailedLog)
        )
    }

    @JvmStatic
    fun trackPurchaseModalOpened() {
        O2EventLog.addEvent("purchaseInfoModal")
    }

    @JvmStatic
    fun trackPurchaseModalDismissed() {
        O2EventLog.addEvent("purchaseInfoModalDismiss")
    }

    @JvmStatic
    fun trackPurchaseModalCanceled() {
        O2EventLog.addEvent("purchaseInfoModalCancel")
    }

    @JvmStatic
    fun trackUpgradeNowClicked() {
        O2EventLog.addEvent("purchaseInfoModalUpgradeNow")
    }
}
