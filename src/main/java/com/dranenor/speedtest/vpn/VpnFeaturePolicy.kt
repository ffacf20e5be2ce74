/*
 * Answers whether the VPN feature is on, both directly and as an RxJava Single built from the same
 * overridable check.
 */
package com.dranenor.speedtest.vpn

import io.reactivex.Single

/**
 * Not final, so a subclass can override the check. This base class reports the feature as enabled
 * in every case, like LiveFeaturePolicy.
 */
open class VpnFeaturePolicy {

    open fun isVpnFeatureEnabled(): Boolean = true

    /**
     * The check runs on each subscription.
     */
    val isVpnFeatureEnabledRx: Single<Boolean>
        get() = Single.fromCallable { isVpnFeatureEnabled() }
}
