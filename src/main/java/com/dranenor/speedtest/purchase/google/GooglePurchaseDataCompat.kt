@file:JvmName("GooglePurchaseDataCompat")

package com.dranenor.speedtest.purchase.google

// 4.4.11 and below tracked ad-free status in SharedPreferences
private const val KEY_AD_FREE = "purchase/feature.ad_free"

// Tracking version (v) of the data stored related to purchases
// default will return 0 if not set
private const val KEY_TRACKING_VERSION = "purchase/v"

// Active purchase token set(s)
private const val KEY_IN_APP_TOKENS = "purchase/in_app"
private const val KEY_SUBS_TOKENS = "purchase/subs"

/**
 * Ad-free if either the in-app token set or the annual subscription token set holds at least one
 * token.
 */
private fun GooglePurchaseDataStore.hasPurchaseToken(): Boolean {
    val tokens = retrieveAdsFreePurchaseTokens()
    return !tokens["feature.ad_free"].isNullOrEmpty()
            || !tokens["feature.ad_free.sub_yr"].isNullOrEmpty()
}

/**
 * Retrieves current ad-free status, as either state from older scheme or possession of a
 * purchase token. The lack of either indicating they do not have an ad-free entitlement.
 */
fun GooglePurchaseDataStore.isUserAdFree(): Boolean =
    getIsUserAdFreeV0() || hasPurchaseToken()

/**
 * Version 0, the default when nothing is stored, means the legacy boolean scheme is still in use.
 */
fun GooglePurchaseDataStore.useLegacyTracking(): Boolean =
    retrieveTrackingVersion() < 1
