/*
 * Supplies the cipher name and port written into a connection's configuration rows.
 */
package com.cyvano.vpn.module.openvpn.api.encryption

/**
 * Cipher and port of an OpenVPN connection.
 */
interface IOpenVpnEncryption {
    val cipher: String
    val port: Int
}
