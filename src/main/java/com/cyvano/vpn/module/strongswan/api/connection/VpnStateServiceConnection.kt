package com.cyvano.vpn.module.strongswan.api.connection

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import org.strongswan.android.logic.VpnStateService

/**
 * Links Android service binding to a VpnStateServiceHolder. When the connection opens, the
 * VpnStateService taken from the local binder is handed to the holder. When the service
 * disconnects, the holder receives null instead.
 */
class VpnStateServiceConnection(private val vpnStateServiceHolder: VpnStateServiceHolder) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        // The cast needs the in-process LocalBinder; any other binder throws ClassCastException.
        val vpnStateService = service as VpnStateService.LocalBinder
        vpnStateServiceHolder.setVpnStateService(vpnStateService.service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        vpnStateServiceHolder.setVpnStateService(null)
    }
}
