/*
 * Converts speedtest engine types (carriers, permission states, coverage config, permission
 * triples) into the maps SDK's equivalents. The extension functions are independent of one another
 * and share no state. Only toCoverageCarrier needs a Context and PermissionsChecker, which it
 * passes to isDefault to flag the carrier on the default data SIM.
 */
package com.dranenor.mobile4.app.data.maps

import android.content.Context
import android.os.Build
import com.dranenor.android.AndroidVersion
import com.dranenor.android.subscriptionManager
import com.dranenor.androidcompat.SubscriptionManagerCompat
import com.dranenor.mobile4.app.permission.PermissionState
import com.dranenor.mobile4.app.permission.SystemPermissionRequestResult
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtest.consumermapssdk.core.CoverageCarrier
import com.dranenor.speedtest.consumermapssdk.core.CoverageConfig
import com.dranenor.speedtest.consumermapssdk.core.O2MapboxStyle
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.PermissionStateProxy
import com.dranenor.speedtestengine.Carrier
import kotlin.Triple

/**
 * Style id 1 selects VietnamStyle; any other id, including 0 or a negative value, falls back to
 * DefaultStyle.
 */
private fun getMapStyle(styleId: Int): O2MapboxStyle {
    return when(styleId) {
        1 -> O2MapboxStyle.VietnamStyle
        else -> O2MapboxStyle.DefaultStyle
    }
}

/**
 * The carrier id becomes a Double and the default flag comes from isDefault; the 0.0, empty string
 * and true arguments are fixed for every carrier.
 */
fun Carrier.toCoverageCarrier(context: Context, permissionsChecker: PermissionsChecker) = CoverageCarrier(
        this.id.toDouble(),
        0.0,
        this.name,
        "",
        true,
        isDefault(this, context, permissionsChecker))

fun PermissionState.toPermissionStateProxy() = PermissionStateProxy(
        this.permission,
        this.granted
)

fun com.dranenor.speedtestengine.config.CoverageConfig.toSdkCoverageConfig() = CoverageConfig(
        isDeviceCompatible = this.isDeviceCompatible,
        o2MapboxStyle = getMapStyle(this.styleId)
)

/**
 * True only when telephony permission is granted, the SDK is at least 22, and both a default data
 * subscription id and its active SubscriptionInfo exist; if any of these is missing, the result is
 * false.
 */
private fun isDefault(carrier: Carrier, context: Context, permissionsChecker: PermissionsChecker): Boolean {
    if (permissionsChecker.isTelephonyPermissionGranted() && AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        val defaultSubscriptionId = SubscriptionManagerCompat.getDefaultDataSubscriptionId().value
                ?: return false
        val subscriptionInfo = context.applicationContext.subscriptionManager()
                ?.getActiveSubscriptionInfo(defaultSubscriptionId)
                ?: return false
        // Both codes must match. For example, a subscription with MCC 234 and MNC 10 matches only
        // a carrier whose mcc and mnc convert to 234 and 10.
        return (subscriptionInfo.mcc == carrier.mcc.toInt()) && (subscriptionInfo.mnc == carrier.mnc.toInt())
    }
    return false
}

/**
 * The Triple's members are passed in order, first to third, with no renaming or checks.
 */
fun Triple<String, Boolean, Boolean>.toSystemPermissionRequestResult(): SystemPermissionRequestResult {
    return SystemPermissionRequestResult(first, second, third)
}
