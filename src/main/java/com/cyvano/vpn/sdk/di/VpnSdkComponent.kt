/*
 * Declares the singleton-scoped Dagger graph built from the three SDK modules, whose only entry
 * point injects a VpnSdk.
 */
package com.cyvano.vpn.sdk.di

import com.cyvano.vpn.http.di.VpnApiModule
import com.cyvano.vpn.sdk.VpnSdk
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [VpnSdkModule::class, VpnApiModule::class, VpnSdkLimitsModule::class])
interface VpnSdkComponent {

    fun inject(target: VpnSdk)

}
