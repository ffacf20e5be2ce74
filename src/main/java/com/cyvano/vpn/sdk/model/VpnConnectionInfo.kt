package com.cyvano.vpn.sdk.model

/**
 * Information about the VPN connection. It contains
 * the protected identity. If none is given, it is "No Connection"
 */
data class VpnConnectionInfo(
        val name: String = "No Connection",
        val ipAddress: String = "0.0.0.0",
        val city: String = "",
        val countryCode: String = "",
        val country: String = "",
)
