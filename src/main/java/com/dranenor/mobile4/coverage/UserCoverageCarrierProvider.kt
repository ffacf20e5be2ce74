/*
 * Builds the user's coverage carriers from the configuration's user carriers and marks the carrier
 * that serves default data. getUserCarriers fills a cache on its first non-empty build and returns
 * that same mutable list afterwards.
 */
package com.dranenor.mobile4.coverage

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SubscriptionInfo
import com.dranenor.android.subscriptionManager
import com.dranenor.androidcompat.SubscriptionManagerCompat
import com.dranenor.speedtestengine.Carrier
import com.dranenor.speedtestengine.PermissionsChecker
import com.dranenor.speedtestengine.config.ConfigurationHandler

class UserCoverageCarrierProvider(
        private val context: Context,
        private val permissionsChecker: PermissionsChecker,
        private val configurationHandler: ConfigurationHandler
) {

    private val userCarriersCache = mutableListOf<CoverageCarrier>()

    @SuppressLint("NewApi", "MissingPermission")
    private fun isDefault(carrier: Carrier): Boolean {
        var isDefault = false
        // Without telephony permission, every carrier is reported as not default.
        if (permissionsChecker.isTelephonyPermissionGranted()) {
            SubscriptionManagerCompat.getDefaultDataSubscriptionId().value?.apply {
                val appContext = context.applicationContext
                // Looks up the active subscription for the default data subscription id. If there
                // is no id or no info, the result stays false.
                val subscriptionInfo: SubscriptionInfo? = appContext.subscriptionManager()?.getActiveSubscriptionInfo(toInt())
                subscriptionInfo?.let {
                    // Carrier holds MCC/MNC as strings
                    isDefault = it.mcc == carrier.mcc.toInt() && it.mnc == carrier.mnc.toInt()
                }
            }
        }
        return isDefault
    }

    private fun toCoverageCarrier(carrier: Carrier): CoverageCarrier {
        return CoverageCarrier(
                carrier.id.toDouble(),
                0.0,
                carrier.name,
                "",
                true,
                isDefault(carrier)
        )
    }

    fun getUserCarriers(): MutableList<CoverageCarrier> {
        // The cache is refilled only while it is empty, so a configuration with no carriers is
        // read again on every call. The cache list itself is returned, so any change a caller
        // makes to it also changes the cache.
        if (userCarriersCache.isEmpty()) {
            userCarriersCache.addAll(
                    configurationHandler.userCarriers.map { toCoverageCarrier(it) }.toMutableList()
            )
        }
        return userCarriersCache
    }
}
