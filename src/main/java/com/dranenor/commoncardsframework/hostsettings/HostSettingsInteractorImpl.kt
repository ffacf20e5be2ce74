/*
 * Implements the host settings interactor by handing each request straight to its adapter: the
 * device model, provider and VPN calls each return the adapter's flow unchanged. The class holds
 * no state and adds no operators, so emission timing, threading and errors are whatever each
 * adapter flow provides.
 */
package com.dranenor.commoncardsframework.hostsettings

import com.dranenor.commoncardsframework.adapters.DeviceModelAdapter
import com.dranenor.commoncardsframework.adapters.ProviderAdapter
import com.dranenor.commoncardsframework.adapters.ProviderState
import com.dranenor.commoncardsframework.adapters.SpeedtestVpnAdapter
import com.dranenor.commoncardsframework.adapters.SpeedtestVpnState

import kotlinx.coroutines.flow.Flow

internal class HostSettingsInteractorImpl(
    private val deviceModelAdapter: DeviceModelAdapter,
    private val providerAdapter: ProviderAdapter,
    private val speedtestVpnAdapter: SpeedtestVpnAdapter
) : HostSettingsInteractor {
    override fun getDeviceModel(): Flow<String> {
        return deviceModelAdapter.getDeviceModel()
    }

    override fun observeProviderState(): Flow<ProviderState> {
        return providerAdapter.observeProviderState()
    }

    override fun observeSpeedtestVpnState(): Flow<SpeedtestVpnState> {
        return speedtestVpnAdapter.observeSpeedtestVpn()
    }
}
