package com.dranenor.commoncardsframework.adapters

/**
 * Defines the implementation side of a Speedtest-VPN state publisher.  The SpeedtestVpnAdapterDelegate
 * abstracts away the specific implementation of the current state. The SpeedtestVpnListener
 * enables the state publisher to become notified of changes to that state. The Adapter will
 * register a listener upon instantiation thus enabling it to receive subsequent updates.
 */
interface SpeedtestVpnAdapterDelegate {
    /**
     * Sets a listener that will be notified of updates to the State via the implementation
     * side. Implementers will use this to report updates to their subscriptions.
     * The adapter calls setListener upon initialization.
     */
    fun setListener(listener: SpeedtestVpnListener)
}
