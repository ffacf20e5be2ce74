/*
 * Implementers must accept null, which the parameter type allows.
 */
package com.cyvano.vpn.module.strongswan.api.connection

import org.strongswan.android.logic.VpnStateService

/**
 * Receives the bound VpnStateService, or null once the binding is lost.
 */
interface VpnStateServiceHolder {
    fun setVpnStateService(vpnStateService: VpnStateService?)
}
