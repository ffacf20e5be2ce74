/*
 * Declares the three flows the host settings screen reads: the device model, the provider state
 * and the speedtest VPN state, each observed separately.
 */
package com.dranenor.commoncardsframework.hostsettings

import com.dranenor.commoncardsframework.adapters.ProviderState
import com.dranenor.commoncardsframework.adapters.SpeedtestVpnState

import kotlinx.coroutines.flow.Flow

interface HostSettingsInteractor {
    fun getDeviceModel(): Flow<String>
    fun observeProviderState(): Flow<ProviderState>
    fun observeSpeedtestVpnState(): Flow<SpeedtestVpnState>
}
