/*
 * Maps each public connection protocol choice to its core VpnConnectionProtocol, whose type string
 * toString returns.
 */
package com.cyvano.vpn.sdk.model

import com.cyvano.vpn.core.configuration.VpnConnectionProtocol

enum class VpnConnectionProtocolOptions(val connectionProtocol: VpnConnectionProtocol) {
    IKEV2(VpnConnectionProtocol.IKEV2),
    OPENVPN(VpnConnectionProtocol.OPENVPN);

    override fun toString(): String {
        return connectionProtocol.type
    }
}
