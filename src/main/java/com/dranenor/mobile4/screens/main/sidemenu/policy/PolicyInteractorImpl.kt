/*
 * Adapts the app version manager and the VPN feature policy to PolicyInteractor, returning their
 * Singles unchanged.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy

import com.dranenor.speedtest.app.AppVersionManagerRx
import com.dranenor.speedtest.vpn.VpnFeaturePolicy
import io.reactivex.Single

class PolicyInteractorImpl (
    private val appVersionManagerRx: AppVersionManagerRx,
    private val vpnFeaturePolicy: VpnFeaturePolicy
) : PolicyInteractor {
    override fun getAppVersionExtended(): Single<String> {
        return appVersionManagerRx.getAppVersionExtended()
    }

    override fun isVpnEnabled(): Single<Boolean> {
        // Reads a Single-valued property of the policy rather than calling a method.
        return vpnFeaturePolicy.isVpnFeatureEnabledRx
    }
}
