package com.dranenor.speedtest.purchase.google

/**
 * storeAdsFreePurchaseTokens Stores the sets of purchase tokens, keyed by product.
 *
 * getIsUserAdFreeV0 Tracked the ad free state with a boolean value.
 *
 * retrieveAdsFreePurchaseTokens Retrieve the ad free set of tokens.
 *
 * storeLegacyAdFreeState Store the state of ad free that does not use purchase tokens.
 * */
interface GooglePurchaseDataStore {
    fun storeAdsFreePurchaseTokens(purchaseTokens: Map<String, Set<String>>)

    @Deprecated(
        message = "version 4.4.11 and below used this to check the ad-free status." +
                " You should not call this function. " +
                "Instead call isUserAdFree() from Kotlin or PurchaseDataCompat.isUserAdFree() from Java.",
        replaceWith = ReplaceWith(expression = "isUserAdFree()")
    )
    fun getIsUserAdFreeV0(): Boolean

    /**
     * Keyed by product. An empty set means no purchase token for that product.
     */
    fun retrieveAdsFreePurchaseTokens(): Map<String, Set<String>>

    /**
     * Values below 1 mean the legacy boolean scheme. See useLegacyTracking().
     */
    fun retrieveTrackingVersion(): Int
    fun storeLegacyAdFreeState(isAdFree: Boolean)
}
