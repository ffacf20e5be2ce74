/*
 * Holds the credentials and connection options for a VPN session. You can create it directly
 * through one of three constructors, or step by step through the nested Builder. Every secondary
 * constructor and Builder.build end in the primary constructor, so that is where all fields are
 * set. Defaults differ by path: debugLevel is 5 for the primary and eight-argument constructors, 3
 * for the six-argument one and 0 for the Builder. getVpnUsername derives the login name from
 * username and an optional suffix.
 */
package com.cyvano.vpn.sdk.model

import androidx.annotation.IntRange

data class VpnConnectionConfiguration constructor(
    val username: String,
    val password: String,
    val scrambleOn: Boolean = false,
    val reconnectOn: Boolean = true,
    val port: VpnPortOptions = VpnPortOptions.PORT_443,
    val protocol: VpnProtocolOptions = VpnProtocolOptions.PROTOCOL_UDP,
    val connectionProtocol: VpnConnectionProtocolOptions = VpnConnectionProtocolOptions.OPENVPN,
    @IntRange(from = 0, to = 11) val debugLevel: Int = 5,
    val isLocalLanEnabled: Boolean = false,
    val splitTunnelApps: MutableList<String> = mutableListOf(),
    val shouldOverrideMobileMtu: Boolean = false,
) {

    /**
     * Eight-argument form that fixes local LAN access off, an empty split-tunnel list and no
     * mobile MTU override.
     */
    constructor(
        username: String,
        password: String,
        scrambleOn: Boolean = false,
        reconnectOn: Boolean = true,
        port: VpnPortOptions = VpnPortOptions.PORT_443,
        protocol: VpnProtocolOptions = VpnProtocolOptions.PROTOCOL_UDP,
        connectionProtocol: VpnConnectionProtocolOptions = VpnConnectionProtocolOptions.OPENVPN,
        @IntRange(from = 0, to = 11) debugLevel: Int = 5
    ) : this(
        username,
        password,
        scrambleOn,
        reconnectOn,
        port,
        protocol,
        connectionProtocol,
        debugLevel,
        false,
        mutableListOf(),
        false
    )

    /**
     * Six-argument form with no defaults; it always picks OpenVPN and debug level 3.
     */
    constructor(
        username: String,
        password: String,
        scrambleOn: Boolean,
        reconnectOn: Boolean,
        port: VpnPortOptions,
        protocol: VpnProtocolOptions
    ) : this(username, password, scrambleOn, reconnectOn, port, protocol, VpnConnectionProtocolOptions.OPENVPN, 3, false, mutableListOf(), false)

    /**
     * Only username and password are required up front. Each setter stores its value and returns
     * this same instance, so calls chain in any order before build, and build can be called more
     * than once.
     */
    class Builder(private val username: String, private val password: String) {
        private var scrambleOn: Boolean = false
        private var reconnectOn: Boolean = true
        private var port: VpnPortOptions = VpnPortOptions.PORT_443
        private var protocol: VpnProtocolOptions = VpnProtocolOptions.PROTOCOL_UDP
        private var connectionProtocol: VpnConnectionProtocolOptions = VpnConnectionProtocolOptions.OPENVPN
        // Starts at 0, not the 5 the constructors default to, so a built configuration has debug
        // level 0 unless debugLevel is called.
        private var debugLevel = 0
        private var isLocalLanEnabled = false
        private var splitTunnelApps: MutableList<String> = mutableListOf()
        private var shouldOverrideMobileMtu: Boolean = false

        fun build(): VpnConnectionConfiguration {
            return VpnConnectionConfiguration(
                username,
                password,
                scrambleOn,
                reconnectOn,
                port,
                protocol,
                connectionProtocol,
                debugLevel,
                isLocalLanEnabled,
                splitTunnelApps,
                shouldOverrideMobileMtu
            )
        }

        fun connectionProtocol(connectionProtocol: VpnConnectionProtocolOptions): Builder {
            this.connectionProtocol = connectionProtocol
            return this
        }

        // Stored as given; the 0 to 11 range appears only as an annotation on the constructor
        // parameters.
        fun debugLevel(debugLevel: Int): Builder {
            this.debugLevel = debugLevel
            return this
        }

        fun isLocalLanAllowed(isLocalLanEnabled: Boolean): Builder {
            this.isLocalLanEnabled = isLocalLanEnabled
            return this
        }

        fun port(port: VpnPortOptions): Builder {
            this.port = port
            return this
        }

        fun reconnetOn(reconnectOn: Boolean): Builder {
            this.reconnectOn = reconnectOn
            return this
        }
        
        fun scrambleOn(scrambleOn: Boolean): Builder {
            this.scrambleOn = scrambleOn
            return this
        }

        fun shouldOverrideMobileMtu(shouldOverrideMobileMtu: Boolean): Builder {
            this.shouldOverrideMobileMtu = shouldOverrideMobileMtu
            return this
        }

        // Keeps the caller's list reference, so the built configuration shares that list and sees
        // later changes to it.
        fun splitTunnelApps(splitTunnelApps: MutableList<String>): Builder {
            this.splitTunnelApps = splitTunnelApps
            return this
        }

        // Sets the transport protocol field, not connectionProtocol.
        fun vpnProtocol(vpnProtocol: VpnProtocolOptions): Builder {
            this.protocol = vpnProtocol
            return this
        }
    }

    /**
     * If there is a suffix, the username results like this...
     *
     * Username@SuffixString
     *
     * Otherwise it just returns the plain username
     *
     * @param suffix Nullable string
     * @return String
     */
    internal fun getVpnUsername(suffix: String?) : String {
        // A null, empty or whitespace-only suffix gives the plain username; username "user" with
        // suffix "eu" gives "user@eu".
        return if (suffix.isNullOrBlank()) username else "${username}@$suffix"
    }
}
