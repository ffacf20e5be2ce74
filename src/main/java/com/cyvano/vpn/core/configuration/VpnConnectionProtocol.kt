package com.cyvano.vpn.core.configuration

/**
 * The Type of Connection Protocol to use while connecting to the VPN Server
 */
enum class VpnConnectionProtocol(val type: String) {
    /**
     * Default OpenVPN Protocol
     */
    OPENVPN("openvpn"),

    /**
     * IKEV 2 VPN Protocol
     */
    IKEV2("ikev2")
}
