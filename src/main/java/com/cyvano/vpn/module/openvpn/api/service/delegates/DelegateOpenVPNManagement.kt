/*
 * Callback through which a network-state receiver asks its owner to restart the VPN.
 */
package com.cyvano.vpn.module.openvpn.api.service.delegates

interface DelegateOpenVPNManagement {

    fun restartVpn()

}
