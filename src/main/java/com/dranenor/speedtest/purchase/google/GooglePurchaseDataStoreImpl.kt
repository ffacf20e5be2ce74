package com.dranenor.speedtest.purchase.google

import android.content.SharedPreferences

/**
 * Stores the ad free state as sets of purchase tokens, alongside the legacy boolean
 * state used by older versions.
 */
class GooglePurchaseDataStoreImpl(private val prefs: SharedPreferences) : GooglePurchaseDataStore {

    /**
     * Merges into the stored sets rather than replacing them, so earlier tokens are kept and
     * duplicates collapse. Keys other than the two product keys are ignored.
     */
    override fun storeAdsFreePurchaseTokens(purchaseTokens: Map<String, Set<String>>) {
        // Copies, since the sets returned by SharedPreferences must not be modified
        val inAppSet = prefs.getStringSet("purchase/in_app", mutableSetOf())!!.toMutableSet()
        val subsSet = prefs.getStringSet("purchase/subs", mutableSetOf())!!.toMutableSet()

        purchaseTokens["feature.ad_free"]?.run { inAppSet.addAll(this) }
        purchaseTokens["feature.ad_free.sub_yr"]?.run { subsSet.addAll(this) }

        // Version 1 is written in the same edit as the token sets, so they are committed together.
        prefs.edit()
            .putInt("purchase/v", 1)
            .putStringSet("purchase/in_app", inAppSet)
            .putStringSet("purchase/subs", subsSet)
            .apply()
    }

    /**
     * version 4.4.11 and below used this to check the ad-free status. Call isUserAdFree() from
     * Kotlin or PurchaseDataCompat.isUserAdFree() from java to check for Ad Free status instead.
     *
     * @return True if we have an ad free user under the old mechanism,
     *      False otherwise.
     */
    @Deprecated(
        message = "version 4.4.11 and below used this to check the ad-free status. You should not call this function. Instead call isUserAdFree() from Kotlin or PurchaseDataCompat.isUserAdFree() from Java.",
        replaceWith = ReplaceWith("isUserAdFree()")
    )
    override fun getIsUserAdFreeV0(): Boolean {
        // False when the key was never written.
        return prefs.getBoolean("purchase/feature.ad_free", false)
    }

    /**
     * Both product keys are always present, with an empty set when nothing is stored.
     */
    override fun retrieveAdsFreePurchaseTokens(): Map<String, Set<String>> {
        return mapOf(
            "feature.ad_free" to prefs.getStringSet("purchase/in_app", setOf())!!,
            "feature.ad_free.sub_yr" to prefs.getStringSet("purchase/subs", setOf())!!
        )
    }

    override fun retrieveTrackingVersion(): Int = prefs.getInt("purchase/v", 0)

    /**
     * Resets the version to 0 but leaves the token sets untouched, so isUserAdFree() still returns
     * true if tokens exist.
     */
    override fun storeLegacyAdFreeState(isAdFree: Boolean) {
        prefs.edit()
            .putBoolean("purchase/feature.ad_free", isAdFree)
            .putInt("purchase/v", 0)
            .apply()
    }
}
