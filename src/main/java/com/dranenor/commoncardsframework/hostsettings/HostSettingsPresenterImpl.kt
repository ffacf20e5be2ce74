/*
 * Builds the host settings view state by merging the interactor's device model, provider and VPN
 * flows into one stream. While the provider loads, both host states are loading. Once it is
 * available, the provider card is filled from the VPN state and device model, and the server stays
 * loading.
 */
package com.dranenor.commoncardsframework.hostsettings

import com.dranenor.commoncardsframework.adapters.ProviderState
import com.dranenor.commoncardsframework.adapters.SpeedtestVpnState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

internal class HostSettingsPresenterImpl(
    private val interactor: HostSettingsInteractor
) : HostSettingsPresenter {
    /**
     * flowOn moves the combine and the collection of its three sources onto Dispatchers.Default,
     * while downstream collectors keep their own context.
     */
    override fun observeViewState(): Flow<HostSettingsViewState> {
        // combine emits only after all three sources have emitted once, then emits again with the
        // latest values whenever any of them changes.
        return combine(
            interactor.getDeviceModel(),
            interactor.observeProviderState(),
            interactor.observeSpeedtestVpnState()
        ) { deviceModel, providerState, speedtestVpnState ->
            when (providerState) {
                // Loading ignores the device model and VPN state; both branches fix the unit to
                // MBPS, the scale index to 0 and the scale list to empty.
                ProviderState.Loading -> HostSettingsViewState.LoadingProviderAndServer(
                    unit = UnitType.MBPS,
                    unitList = UnitType.entries,
                    selectedScale = 0,
                    scaleList = emptyList(),
                    providerStateType = HostState.LOADING,
                    serverStateType = HostState.LOADING
                )

                is ProviderState.Available -> {
                    // A connected VpnState replaces the provider name with the fixed label, while
                    // a disconnected VpnState or any other state keeps the provider's own name.
                    val providerName = when (speedtestVpnState) {
                        is SpeedtestVpnState.VpnState -> {
                            if (speedtestVpnState.isConnected) "Speedtest VPN" else providerState.provider.name
                        }

                        else -> providerState.provider.name
                    }
                    // Example: a connected VpnState with endpoint E gives the name "Speedtest
                    // VPN", vpnConnected true and subtitle E. A disconnected one with a null
                    // endpoint gives the provider name, false and the device model.
                    HostSettingsViewState.LoadingServer(
                        unit = UnitType.MBPS,
                        unitList = UnitType.entries,
                        selectedScale = 0,
                        scaleList = emptyList(),
                        providerStateType = HostState.AVAILABLE,
                        serverStateType = HostState.LOADING,
                        provider = UiProvider(
                            connectionType = providerState.provider.connectionType,
                            vpnConnected = speedtestVpnState is SpeedtestVpnState.VpnState && speedtestVpnState.isConnected,
                            providerName = providerName,
                            // Falls back to the device model when no VPN endpoint is known
                            providerSubtitle = ((speedtestVpnState as? SpeedtestVpnState.VpnState)?.vpnEndPoint) ?: deviceModel
                        )
                    )
                }
            }
        }.flowOn(Dispatchers.Default)
    }
}
