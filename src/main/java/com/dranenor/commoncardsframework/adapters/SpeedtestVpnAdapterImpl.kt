/*
 * Keeps the latest VPN state in a state flow that starts as Unavailable. It registers with the
 * delegate during construction, so each onPublish call replaces the value that observers see.
 */
package com.dranenor.commoncardsframework.adapters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SpeedtestVpnAdapterImpl(delegate: SpeedtestVpnAdapterDelegate) : SpeedtestVpnAdapter,
    SpeedtestVpnListener {

    private val _statePublisher = MutableStateFlow<SpeedtestVpnState>(SpeedtestVpnState.Unavailable)

    init {
        delegate.setListener(this)
    }

    override fun observeSpeedtestVpn(): Flow<SpeedtestVpnState> = _statePublisher

    override fun onPublish(state: SpeedtestVpnState) {
        _statePublisher.value = state
    }
}
