package com.cyvano.vpn.core.connection

import com.cyvano.vpn.core.configuration.VpnConnectionProtocol
import com.cyvano.vpn.core.configuration.VpnPort
import com.cyvano.vpn.core.configuration.VpnProtocol
import com.cyvano.vpn.models.Server

data class VpnConfiguration(
        val server: Server,
        val scrambleOn: Boolean,
        val reconnectOn: Boolean,
        val port: VpnPort,
        val protocol: VpnProtocol,
        val connectionProtocol: VpnConnectionProtocol,
        val debugLevel: Int,
        val splitTunnelApps: List<String>,
        val isLocalLanAllowed: Boolean,
        val shouldOverrideMobileMtu: Boolean
) {
    /**
     * Defaults are port 443, UDP over OpenVPN, reconnect on, scramble off, debug level 0, no
     * split-tunnel apps, and local LAN and mobile MTU override off.
     */
    class Builder(private val server: Server) {
        // All these values are default values.
        val DEFAULT_PORT = 443

        private var scrambleOn = false
        private var reconnectOn = true
        private var port = VpnPort(DEFAULT_PORT)
        private var protocol = VpnProtocol.UDP
        private var connectionProtocol = VpnConnectionProtocol.OPENVPN
        private var debugLevel = 0
        private var splitTunnelApps: List<String> = mutableListOf<String>()
        private var isLocalLanAllowed = false

        private var shouldOverrideMobileMtu: Boolean = false

        /**
         * Applies the changes in the builder and creates a current configurtion
         *
         * @return a configuration based on our builder configurations
         */
        fun build(): VpnConfiguration {
            // Each build takes the builder's current values, so the builder can be changed and
            // reused for further configurations.
            return VpnConfiguration(
                    server, scrambleOn, reconnectOn, port, protocol, connectionProtocol, debugLevel,
                    splitTunnelApps, isLocalLanAllowed, shouldOverrideMobileMtu)
        }

        /**
         * Sets the connection protocol
         */
        fun connectionProtocol(connectionProtocol: VpnConnectionProtocol): Builder {
            // Inside apply, this is the builder, so the builder's field is set. Returning this
            // allows chained calls.
            apply {
                this.connectionProtocol = connectionProtocol
            }

            return this
        }

        /**
         * Sets the debug level
         */
        fun debugLevel(debugLevel: Int): Builder {
            apply { this.debugLevel = debugLevel }

            return this
        }

        /**
         * Sets the VPN port
         */
        fun port(port: VpnPort): Builder {
            apply { this.port = port }

            return this
        }

        /**
         * Sets whether we should always reconnect
         */
        fun reconnetOn(reconnectOn: Boolean): Builder {
            apply { this.reconnectOn = reconnectOn }

            return this
        }

        /**
         * Sets whether we scramble the VPN connection
         */
        fun scrambleOn(scrambleOn: Boolean): Builder {
            apply { this.scrambleOn = scrambleOn }

            return this
        }

        fun shouldOverrideMobileMtu(shouldOverrideMobileMtu: Boolean): Builder {
            apply { this.shouldOverrideMobileMtu = shouldOverrideMobileMtu }

            return this
        }

        /**
         * Sets the apps that we want to be effected by split tunnel
         */
        fun splitTunnelApps(splitTunnelApps: List<String>): Builder {
            // The list is stored as given, not copied. Later changes to a mutable list passed here
            // appear in every configuration built from it.
            apply { this.splitTunnelApps = splitTunnelApps }

            return this
        }
    }
}
