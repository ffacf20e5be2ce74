package com.dranenor.commoncardsframework.adapters

/**
 * Implemented by SpeedtestVpnAdapterImpl, which does not re-emit equal consecutive states.
 */
interface SpeedtestVpnListener {
    /**
     * Called to notify the listener of Speedtest-VPN changes
     */
    fun onPublish(state: SpeedtestVpnState)
}
