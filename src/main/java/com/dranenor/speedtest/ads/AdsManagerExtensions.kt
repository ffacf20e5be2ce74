package com.dranenor.speedtest.ads

/**
 * True when ads are not enabled for the current ads state of this [AdsManager].
 */
fun AdsManager.isAdsFree(): Boolean {
    // adsState is read on every call, so the result follows the manager's current state.
    return !AdsManager.Utils.isAdsEnabled(adsState)
}
