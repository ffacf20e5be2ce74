/*
 * Runnable that, when run, hands its stored IVpnLog to the IVpnStateManager's notifyVpnLog.
 */
package com.cyvano.vpn.module.common.api

class LogNotifier(
        private val vpnStateManager: IVpnStateManager,
        private val vpnLog: IVpnLog) : Runnable {
    override fun run() {
        vpnStateManager.notifyVpnLog(vpnLog)
    }
}
