package com.dranenor.commoncardsframework.adapters

import kotlinx.coroutines.flow.Flow

/**
 * Defines access to VPN information. The interface location intentionally puts this layer
 * colocated with framework/ui layer. The result is simpler layering for corresponding components.
 * The actual data collection implementation occurs elsewhere. See [SpeedtestVpnAdapterDelegate]
 */
interface SpeedtestVpnAdapter {
    /**
     * Returns an observable that emits the current SpeedtestVpnState when observed.
     * Emitting onto the observable happens when that particular state changes
     */
    fun observeSpeedtestVpn(): Flow<SpeedtestVpnState>
}
