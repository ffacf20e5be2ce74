package com.dranenor.speedtest.vpn

import com.dranenor.speedtest.ads.AdsManager

/**
 * An ads-free state source that is set up from an account manager via initialize.
 */
interface StAccountAdsFreePublisher: AdsManager.AdsFreeSource {

    fun initialize(accountManager: AccountManager)

}
