/*
 * The transport choices an SDK user may pick, each bound to the core VpnProtocol value it stands
 * for.
 */
package com.cyvano.vpn.sdk.model

import com.cyvano.vpn.core.configuration.VpnProtocol

enum class VpnProtocolOptions(val protocol: VpnProtocol) {
    PROTOCOL_UDP(VpnProtocol.UDP),
    PROTOCOL_TCP(VpnProtocol.TCP);

    /**
     * Returns the core transport string, not the enum constant name.
     */
    override fun toString(): String {
        return protocol.protocol
    }
}
