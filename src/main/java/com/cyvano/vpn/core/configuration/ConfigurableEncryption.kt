/*
 * Carries an OpenVPN cipher name and port, given directly or taken from a Protocol.
 */
package com.cyvano.vpn.core.configuration

import androidx.annotation.IntRange
import com.cyvano.vpn.models.Protocol
import com.cyvano.vpn.module.openvpn.api.encryption.IOpenVpnEncryption

/**
 * Used for Configurable OpenVPN Protocols
 *
 */
class ConfigurableEncryption(override val cipher: String, @IntRange(from = 0, to = 65535) override val port: Int) : IOpenVpnEncryption {
    /**
     * Copies only the cipher and port from the protocol.
     */
    constructor(protocol: Protocol) : this(protocol.cipher, protocol.port)
}
