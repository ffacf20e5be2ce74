/*
 * Two transports, each paired with its lowercase string value for storage.
 */
package com.cyvano.vpn.core.configuration

/**
 * The transport of an OpenVPN connection; protocol is the value stored with each protocol row.
 */
enum class VpnProtocol(val protocol: String) {
    UDP("udp"),
    TCP("tcp")
}
